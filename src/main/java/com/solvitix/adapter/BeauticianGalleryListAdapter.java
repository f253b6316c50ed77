/*
 * Shows a beautician's gallery images from a fixed list of ImgList items, loading each image with
 * Picasso and a placeholder. Tapping an image opens FullImageDisplayActivity with the beautician
 * id given to the constructor and the tapped position.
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
import com.solvitix.activity.FullImageDisplayActivity;
import com.solvitix.databinding.RowLayoutBeauticianGalleryBinding;
import com.solvitix.modal.ImgList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BeauticianGalleryListAdapter extends RecyclerView.Adapter<BeauticianGalleryListAdapter.BeauticianGalleryHolder> {

    private LayoutInflater mLayoutInflater;
    Context mContext;
    private List<ImgList> mImgLists;

    /**
     * Beautician id sent to the full-image screen under the "uid" extra.
     */
    private String beautyId;

    public BeauticianGalleryListAdapter(List<ImgList> mImgLists, Context mContext, String beautyId) {
        this.mImgLists = mImgLists;
        this.mContext = mContext;
        this.beautyId = beautyId;
    }

    @NonNull
    @Override
    public BeauticianGalleryListAdapter.BeauticianGalleryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        RowLayoutBeauticianGalleryBinding itemBinding = DataBindingUtil.inflate(mLayoutInflater,
                R.layout.row_layout_beautician_gallery, parent, false);
        return new BeauticianGalleryListAdapter.BeauticianGalleryHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BeauticianGalleryListAdapter.BeauticianGalleryHolder holder, int position) {
        // position indexes mImgLists directly, so the adapter must be notified of any change to
        // that list.
        ImgList mImgList = mImgLists.get(position);
        Picasso.get().load(mImgList.getImg()).placeholder(R.drawable.feign_placeholder).into(holder.mRowLayoutBeauticianGalleryBinding.imgGallery);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mContext, FullImageDisplayActivity.class);
                mIntent.putExtra("uid", beautyId);
                // "img" carries the tapped index, not a URL; tapping the third image sends 2.
                mIntent.putExtra("img", position);
                mContext.startActivity(mIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no cells.
        return mImgLists.size();
    }

    public class BeauticianGalleryHolder extends RecyclerView.ViewHolder {
        RowLayoutBeauticianGalleryBinding mRowLayoutBeauticianGalleryBinding;

        public BeauticianGalleryHolder(@NonNull RowLayoutBeauticianGalleryBinding rowLayoutBeauticianGalleryBinding) {
            super(rowLayoutBeauticianGalleryBinding.getRoot());
            mRowLayoutBeauticianGalleryBinding = rowLayoutBeauticianGalleryBinding;
        }
    }
}
