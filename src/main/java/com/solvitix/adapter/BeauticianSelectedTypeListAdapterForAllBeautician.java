package com.solvitix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;
import com.solvitix.databinding.RowLayoutSelectedTypeListAllBeauticianBinding;
import com.solvitix.modal.BeauticianDetails;
import com.solvitix.modal.BeauticianType;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

/**
 * Same fetch-per-row type list, plus a separator view that is hidden after the last entry. The
 * count of entries is passed in separately as size.
 */
public class BeauticianSelectedTypeListAdapterForAllBeautician extends RecyclerView.Adapter<BeauticianSelectedTypeListAdapterForAllBeautician.BeauticianTypeListHolder> {

    List<String> mTypeList,mBeauticianTypeName;
    Context mContext;
    private LayoutInflater mLayoutInflater;
    DocumentReference mDocumentReferenceTypeList;
    BeauticianDetails mBeauticianDetails;
    String ids;
    String finalname;
    int size;
    DocumentReference mDocReferenceBeauticicanList;

    /**
     * size should equal typeList.size() so the separator hides on the final row. For example, 3
     * types gives size 3, and only position 2 hides its separator.
     */
    public BeauticianSelectedTypeListAdapterForAllBeautician(List<String> typeList, Context context, int size) {

        this.mTypeList=typeList;
        this.mContext=context;
        this.size=size;
    }

    @NonNull
    @Override
    public BeauticianTypeListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mLayoutInflater == null){

            mLayoutInflater=LayoutInflater.from(parent.getContext());


        }
        RowLayoutSelectedTypeListAllBeauticianBinding mRowLayoutBeauticianSelectedTypeListBinding= DataBindingUtil.inflate(mLayoutInflater, R.layout.row_layout_selected_type_list_all_beautician,parent,false);

        return new BeauticianTypeListHolder(mRowLayoutBeauticianSelectedTypeListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BeauticianTypeListHolder holder, int position) {
        String typeId=mTypeList.get(position);

        // Every bind issues a fresh Firestore read; nothing is cached between binds.
        mDocumentReferenceTypeList=FirebaseFirestore.getInstance().collection("beautician_type_list").document(typeId);

        mDocumentReferenceTypeList.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {


                BeauticianType mBeauticianType=documentSnapshot.toObject(BeauticianType.class);

                // A missing document gives null, and the row's text is left as it was.
                if (mBeauticianType != null){

                    holder.mRowLayoutBeauticianSelectedTypeListBinding.typeName.setText(mBeauticianType.getType_name());

                    Log.d("my_tag", "onSuccess: "+mBeauticianType.getType_name());

                }
            }
        });

        // Hide the separator after the last type
        if (position == size-1){

            Log.d("my_tag", "onBindViewHolder: "+position+"  type: "+(size-1));

            // Both branches set visibility because holders are recycled. Without the VISIBLE
            // branch, a holder that once showed the last type would keep its separator hidden.
            holder.mRowLayoutBeauticianSelectedTypeListBinding.view.setVisibility(View.GONE);
        }else
            holder.mRowLayoutBeauticianSelectedTypeListBinding.view.setVisibility(View.VISIBLE);


    }

    @Override
    public int getItemCount() {
        // The row count comes from the list, not from size.
        return mTypeList.size();
    }

    public static class BeauticianTypeListHolder extends RecyclerView.ViewHolder{

        RowLayoutSelectedTypeListAllBeauticianBinding mRowLayoutBeauticianSelectedTypeListBinding;
        public BeauticianTypeListHolder(@NonNull RowLayoutSelectedTypeListAllBeauticianBinding itemView) {
            super(itemView.getRoot());
            mRowLayoutBeauticianSelectedTypeListBinding=itemView;
        }
    }

}
