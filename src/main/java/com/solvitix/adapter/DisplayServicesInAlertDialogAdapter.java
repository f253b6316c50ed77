/*
 * Lists a beautician's services in a RecyclerView, one row per BeauticianService, showing its
 * name, note and price. The list is kept by reference, so later changes to it appear only after
 * the caller notifies the adapter. The list must not be null, because getItemCount reads its size
 * directly.
 */
package com.solvitix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;
import com.solvitix.databinding.RowLayoutServiceListInAlertBinding;
import com.solvitix.modal.BeauticianService;

import java.util.List;

public class DisplayServicesInAlertDialogAdapter extends RecyclerView.Adapter<DisplayServicesInAlertDialogAdapter.DisplayServicesInAlertHolder> {

    Context mContext;
    private List<BeauticianService> mBeauticianServiceList;
    LayoutInflater mLayoutInflater;

    /**
     * The context is stored but rows are inflated from the parent's context; the list is not
     * copied.
     */
    public DisplayServicesInAlertDialogAdapter(Context mContext,List<BeauticianService> mBeauticianServiceList) {
        this.mContext = mContext;
        this.mBeauticianServiceList = mBeauticianServiceList;
    }

    @NonNull
    @Override
    public DisplayServicesInAlertHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created lazily from the first parent and reused for all later rows.
        if(mLayoutInflater == null)
            mLayoutInflater = LayoutInflater.from(parent.getContext());

        RowLayoutServiceListInAlertBinding mRowLayoutServiceListInAlertBinding = DataBindingUtil.inflate(mLayoutInflater,
                R.layout.row_layout_service_list_in_alert,parent,false);
        DisplayServicesInAlertHolder mDisplayServicesInAlertHolder = new DisplayServicesInAlertHolder(mRowLayoutServiceListInAlertBinding);

        return mDisplayServicesInAlertHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DisplayServicesInAlertHolder holder, int position) {
        // Each position maps straight to the list index, and getItemCount keeps positions inside
        // the list.
        BeauticianService mBeauticianService = mBeauticianServiceList.get(position);
        holder.mRowLayoutServiceListInAlertBinding.serviceName.setText(mBeauticianService.getService_name());
        holder.mRowLayoutServiceListInAlertBinding.serviceNote.setText(mBeauticianService.getNote());
        // String.valueOf prints the price as a bare number, with no currency symbol or locale
        // formatting.
        holder.mRowLayoutServiceListInAlertBinding.servicePrice.setText(String.valueOf(mBeauticianService.getPrice()));

    }

    @Override
    public int getItemCount() {
            // Reads the size straight from the list, so the row count follows the list's current
            // length.
            return  mBeauticianServiceList.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder can set its three text views without looking them
     * up again.
     */
    class DisplayServicesInAlertHolder extends RecyclerView.ViewHolder{
        RowLayoutServiceListInAlertBinding mRowLayoutServiceListInAlertBinding;

        DisplayServicesInAlertHolder(RowLayoutServiceListInAlertBinding mRowLayoutServiceListInAlertBinding) {
            super(mRowLayoutServiceListInAlertBinding.getRoot());

            this.mRowLayoutServiceListInAlertBinding = mRowLayoutServiceListInAlertBinding;
        }
    }
}
