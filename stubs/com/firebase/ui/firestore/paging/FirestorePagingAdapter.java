// Stand-in for FirebaseUI's FirestorePagingAdapter: pages a query's results into a RecyclerView through androidx.paging.
package com.firebase.ui.firestore.paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.BiConsumer;

public abstract class FirestorePagingAdapter<T, VH extends RecyclerView.ViewHolder> extends PagedListAdapter<DocumentSnapshot, VH> {
    private static final DiffUtil.ItemCallback<DocumentSnapshot> DIFF = new DiffUtil.ItemCallback<DocumentSnapshot>() {
        @Override
        public boolean areItemsTheSame(@NonNull DocumentSnapshot a, @NonNull DocumentSnapshot b) {
            return a.getId().equals(b.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull DocumentSnapshot a, @NonNull DocumentSnapshot b) {
            return Objects.equals(a.getData(), b.getData());
        }
    };

    private final FirestorePagingOptions<T> mOptions;
    private final LiveData<PagedList<DocumentSnapshot>> mPages;
    private final Observer<PagedList<DocumentSnapshot>> mObserver = this::submitList;

    public FirestorePagingAdapter(@NonNull FirestorePagingOptions<T> options) {
        super(DIFF);
        mOptions = options;
        // Pages load through Query.get(), whose results arrive on the main thread, so the fetch executor can run inline.
        mPages = new LivePagedListBuilder<>(new DataSource.Factory<Integer, DocumentSnapshot>() {
            @NonNull
            @Override
            public DataSource<Integer, DocumentSnapshot> create() {
                return new QueryDataSource();
            }
        }, options.config).setFetchExecutor(Runnable::run).build();
        if (options.owner != null) {
            options.owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_START) startListening();
                else if (event == Lifecycle.Event.ON_STOP) stopListening();
            });
        }
    }

    public void startListening() {
        mPages.observeForever(mObserver);
    }

    public void stopListening() {
        mPages.removeObserver(mObserver);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position).toObject(mOptions.modelClass));
    }

    protected abstract void onBindViewHolder(@NonNull VH holder, int position, @NonNull T model);

    protected void onLoadingStateChanged(@NonNull LoadingState state) {
    }

    private class QueryDataSource extends PageKeyedDataSource<Integer, DocumentSnapshot> {
        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, DocumentSnapshot> callback) {
            onLoadingStateChanged(LoadingState.LOADING_INITIAL);
            load(0, params.requestedLoadSize, (page, next) -> callback.onResult(page, null, next));
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, DocumentSnapshot> callback) {
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, DocumentSnapshot> callback) {
            onLoadingStateChanged(LoadingState.LOADING_MORE);
            load(params.key, params.requestedLoadSize, callback::onResult);
        }

        private void load(int from, int size, BiConsumer<List<DocumentSnapshot>, Integer> result) {
            // Fetches the whole query for every page and slices it in memory, unlike FirebaseUI,
            // which queries one page using a limit and a start-after cursor; after a failed fetch
            // the callback is never called, so loading stops there.
            mOptions.query.get().addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    onLoadingStateChanged(LoadingState.ERROR);
                    return;
                }
                List<DocumentSnapshot> all = task.getResult().getDocuments();
                int to = Math.min(all.size(), from + size);
                Integer next = to < all.size() ? to : null;
                result.accept(new ArrayList<>(all.subList(Math.min(from, to), to)), next);
                onLoadingStateChanged(next == null ? LoadingState.FINISHED : LoadingState.LOADED);
            });
        }
    }
}
