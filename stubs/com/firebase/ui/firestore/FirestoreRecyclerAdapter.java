// Stand-in for FirebaseUI's FirestoreRecyclerAdapter: keeps a query's live results in a RecyclerView.
package com.firebase.ui.firestore;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final FirestoreRecyclerOptions<T> mOptions;
    private final List<DocumentSnapshot> mSnapshots = new ArrayList<>();
    private ListenerRegistration mRegistration;

    public FirestoreRecyclerAdapter(@NonNull FirestoreRecyclerOptions<T> options) {
        mOptions = options;
    }

    public void startListening() {
        if (mRegistration != null) return;
        mRegistration = mOptions.query.addSnapshotListener((snapshot, error) -> {
            // Listen errors are dropped with no callback, whereas FirebaseUI reports them through
            // onError.
            if (snapshot == null) return;
            for (DocumentChange change : snapshot.getDocumentChanges()) {
                switch (change.getType()) {
                    case ADDED:
                        mSnapshots.add(change.getNewIndex(), change.getDocument());
                        notifyItemInserted(change.getNewIndex());
                        break;
                    case MODIFIED:
                        mSnapshots.remove(change.getOldIndex());
                        mSnapshots.add(change.getNewIndex(), change.getDocument());
                        if (change.getOldIndex() != change.getNewIndex()) notifyItemMoved(change.getOldIndex(), change.getNewIndex());
                        notifyItemChanged(change.getNewIndex());
                        break;
                    case REMOVED:
                        mSnapshots.remove(change.getOldIndex());
                        notifyItemRemoved(change.getOldIndex());
                        break;
                }
            }
            onDataChanged();
        });
    }

    public void stopListening() {
        if (mRegistration == null) return;
        mRegistration.remove();
        mRegistration = null;
        mSnapshots.clear();
        notifyDataSetChanged();
    }

    @NonNull
    public T getItem(int position) {
        return mSnapshots.get(position).toObject(mOptions.modelClass);
    }

    @Override
    public int getItemCount() {
        return mSnapshots.size();
    }

    public void onDataChanged() {
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    protected abstract void onBindViewHolder(@NonNull VH holder, int position, @NonNull T model);
}
