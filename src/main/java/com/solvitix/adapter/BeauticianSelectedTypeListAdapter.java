package com.solvitix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;
import com.solvitix.databinding.RowLayoutBeaticianSelectedTypeListBinding;
import com.solvitix.modal.BeauticianType;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

/**
 * Shows type names for a list of type ids. Each row reads its name from the "beautician_type_list"
 * document with that id when it is bound.
 */
public class BeauticianSelectedTypeListAdapter extends RecyclerView.Adapter<BeauticianSelectedTypeListAdapter.BeauticianTypeListHolder> {

    List<String> mTypeList;
    Context mContext;
    private LayoutInflater mLayoutInflater;
    DocumentReference mDocumentReferenceTypeList;



    public BeauticianSelectedTypeListAdapter(List<String> typeList, Context context) {

        this.mTypeList=typeList;
        this.mContext=context;
    }

    @NonNull
    @Override
    public BeauticianTypeListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once, from the first parent's context, and reused for every
        // later row.
        if (mLayoutInflater == null){

            mLayoutInflater=LayoutInflater.from(parent.getContext());


        }
        RowLayoutBeaticianSelectedTypeListBinding mRowLayoutBeauticianSelectedTypeListBinding= DataBindingUtil.inflate(mLayoutInflater, R.layout.row_layout_beatician_selected_type_list,parent,false);


        return new BeauticianTypeListHolder(mRowLayoutBeauticianSelectedTypeListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BeauticianTypeListHolder holder, int position) {

        String typeId=mTypeList.get(position);

        // This field is overwritten on every bind. The listener only uses the holder it captured,
        // so the field carries no per-row state.
        mDocumentReferenceTypeList= FirebaseFirestore.getInstance().collection("beautician_type_list").document(typeId);

        mDocumentReferenceTypeList.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                BeauticianType mBeauticianType=documentSnapshot.toObject(BeauticianType.class);

                // toObject returns null when the document does not exist. In that case the name
                // view is left unchanged.
                if (mBeauticianType != null){

                    Log.d("asdasdasd", "setTypeList: "+mBeauticianType.getType_name());


                    holder.mRowLayoutBeauticianSelectedTypeListBinding.typeName.setText(mBeauticianType.getType_name());

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the id list, so a null list throws here.
        return mTypeList.size();
    }

    public static class BeauticianTypeListHolder extends RecyclerView.ViewHolder{

        RowLayoutBeaticianSelectedTypeListBinding mRowLayoutBeauticianSelectedTypeListBinding;
        public BeauticianTypeListHolder(@NonNull RowLayoutBeaticianSelectedTypeListBinding itemView) {
            super(itemView.getRoot());
            mRowLayoutBeauticianSelectedTypeListBinding=itemView;
        }
    }

}
