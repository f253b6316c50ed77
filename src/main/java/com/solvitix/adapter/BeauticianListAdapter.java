/*
 * Shows a fixed list of BeauticianDetails in the same row layout as the paged beautician list. It
 * fills only name, address, rating and the photo through CircleTransform, and opens
 * BeauticianDetailsActivity when a row is tapped. The list and context come from the constructor,
 * and the row count always equals the list size.
 */
package com.solvitix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;
import com.solvitix.activity.BeauticianDetailsActivity;
import com.solvitix.databinding.RowLayoutBeauticianListBinding;
import com.solvitix.modal.BeauticianDetails;
import com.solvitix.utils.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BeauticianListAdapter extends RecyclerView.Adapter<BeauticianListAdapter.BeauticianListHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<BeauticianDetails> mBeauticianDetailsList;


    /**
     * The list is kept by reference, so the caller's later changes appear only after the adapter
     * is notified.
     */
    public BeauticianListAdapter(List<BeauticianDetails> mBeauticianDetailsList, Context mContext) {
        this.mBeauticianDetailsList = mBeauticianDetailsList;
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public BeauticianListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is built once from the first parent's context and reused. attachToRoot is
        // false because RecyclerView attaches the row.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        RowLayoutBeauticianListBinding itemBinding = DataBindingUtil.inflate(mLayoutInflater,
                R.layout.row_layout_beautician_list, parent, false);
        return new BeauticianListHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BeauticianListHolder beauticianListHolder, int i) {
        // i indexes the stored list directly.
        BeauticianDetails mBeauticianDetails = mBeauticianDetailsList.get(i);
        beauticianListHolder.mRowLayoutBeauticianListBinding.address.setText(mBeauticianDetails.getAddress());
        beauticianListHolder.mRowLayoutBeauticianListBinding.name.setText(mBeauticianDetails.getName());
        beauticianListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details screen gets the beautician id under "uid" and the photo URL under
                // "img".
                Intent intent = new Intent(mContext, BeauticianDetailsActivity.class);
                intent.putExtra("uid", mBeauticianDetails.getId());
                intent.putExtra("img", mBeauticianDetails.getImg());
                mContext.startActivity(intent);
            }
        });
        beauticianListHolder.mRowLayoutBeauticianListBinding.ratingBar.setRating(mBeauticianDetails.getAvg_rating());
        // The placeholder is shown until the image loads, and CircleTransform is applied to the
        // loaded bitmap. Unlike the paged adapter, this call is not wrapped in a try block.
        Picasso.get().load(mBeauticianDetails.getImg())
                .transform(new CircleTransform())
                .placeholder(R.drawable.feign_placeholder)
                .into(beauticianListHolder.mRowLayoutBeauticianListBinding.imageViewProfile);

    }

    @Override
    public int getItemCount() {
        return mBeauticianDetailsList.size();
    }


    class BeauticianListHolder extends RecyclerView.ViewHolder {

        RowLayoutBeauticianListBinding mRowLayoutBeauticianListBinding;

        BeauticianListHolder(@NonNull RowLayoutBeauticianListBinding rowLayoutBeauticianListBinding) {
            super(rowLayoutBeauticianListBinding.getRoot());
            mRowLayoutBeauticianListBinding = rowLayoutBeauticianListBinding;
        }
    }

}
