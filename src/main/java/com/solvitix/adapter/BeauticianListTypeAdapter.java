/*
 * Shows a paged Firestore list of BeauticianType entries, each with its name and an image fitted
 * to its view. Tapping one opens AllBeauticianListActivity with the type's name and document id.
 * onLoadingStateChanged only logs paging progress, and onCreateViewHolder inflates one row layout
 * per holder.
 */
package com.solvitix.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;
import com.solvitix.activity.AllBeauticianListActivity;
import com.solvitix.databinding.RowLayoutBeauticianTypeListBinding;
import com.solvitix.modal.BeauticianType;
import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.firebase.ui.firestore.paging.LoadingState;
import com.squareup.picasso.Picasso;

public class BeauticianListTypeAdapter extends FirestorePagingAdapter<BeauticianType, BeauticianListTypeAdapter.BeauticianListTypeHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;


    /**
     * The paging options go to the base class. The context is used to start
     * AllBeauticianListActivity on tap.
     */
    public BeauticianListTypeAdapter(@NonNull FirestorePagingOptions<BeauticianType> options, Context mContext) {
        super(options);
        this.mContext = mContext;
    }

    @Override
    protected void onBindViewHolder(@NonNull BeauticianListTypeHolder beauticianListTypeHolder, int i, @NonNull BeauticianType beauticianType) {
        beauticianListTypeHolder.mRowLayoutBeauticianTypeListBinding.txtBeauticianTypeName.setText(beauticianType.getType_name());
        // fit() makes Picasso wait until the ImageView is measured, then resizes the image to that
        // size.
        Picasso.get().load(beauticianType.getImg()).fit().placeholder(R.drawable.feign_placeholder).into(beauticianListTypeHolder.mRowLayoutBeauticianTypeListBinding.typeImg);
        beauticianListTypeHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AllBeauticianListActivity.class);
                // type_name comes from the model bound here.
                intent.putExtra("type_name", beauticianType.getType_name());
                // type_id is the Firestore document id of the snapshot that getItem(i) returns at
                // tap time, not a field of beauticianType.
                intent.putExtra("type_id", getItem(i).getId());
                mContext.startActivity(intent);
            }
        });

        // A row bound before its first layout reports width 0 here.
        Log.d("my_tag", "onBindViewHolder: width: " + beauticianListTypeHolder.mRowLayoutBeauticianTypeListBinding.cardView.getWidth());
    }

    @Override
    protected void onLoadingStateChanged(@NonNull LoadingState state) {
        super.onLoadingStateChanged(state);

        switch (state) {

            case LOADING_INITIAL:
                Log.d("PAGING_LOG_BeauticianListTypeAdapter", "Loading Initial Data");
                break;

            case LOADING_MORE:
                Log.d("PAGING_LOG_BeauticianListTypeAdapter", "Loading Next Page");
                break;

            case FINISHED:
                Log.d("PAGING_LOG_BeauticianListTypeAdapter", "All Data Loaded");
                break;

            case ERROR:
                Log.d("PAGING_LOG_BeauticianListTypeAdapter", "Error Loading Data");
                break;

            case LOADED:
                Log.d("PAGING_LOG_BeauticianListTypeAdapter", "Total Items Loaded : " + getItemCount());
                break;
        }
    }

    @NonNull
    @Override
    public BeauticianListTypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused. attachToRoot is
        // false because RecyclerView attaches the row.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        RowLayoutBeauticianTypeListBinding itemBinding = DataBindingUtil.inflate(mLayoutInflater,
                R.layout.row_layout_beautician_type_list, parent, false);
        return new BeauticianListTypeHolder(itemBinding);
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the name, image and card views
     * directly.
     */
    class BeauticianListTypeHolder extends RecyclerView.ViewHolder {

        RowLayoutBeauticianTypeListBinding mRowLayoutBeauticianTypeListBinding;

        BeauticianListTypeHolder(@NonNull RowLayoutBeauticianTypeListBinding rowLayoutBeauticianTypeListBinding) {
            super(rowLayoutBeauticianTypeListBinding.getRoot());
            mRowLayoutBeauticianTypeListBinding = rowLayoutBeauticianTypeListBinding;
        }
    }

}
