/*
 * Lists a beautician's services with a checkbox on each row and keeps a running total of the
 * checked prices in a bottom sheet. The selection list mCheckBoxList comes from the caller and is
 * changed in place, so the caller sees every add and remove. Because the selection lives there, it
 * survives row recycling, and onBindViewHolder reads it to restore each box. Each check change
 * updates that list, recomputes totalAmount over every selected service and writes it to the
 * bottom sheet's totalPrice view.
 */
package com.solvitix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;
import com.solvitix.databinding.BottomSheetServiceListBinding;
import com.solvitix.databinding.RowLayoutServiceListBinding;
import com.solvitix.modal.BeauticianService;

import java.util.List;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ServiceListHolder> {
    /**
     * Sum of getPrice over mCheckBoxList, rebuilt in full on each change rather than adjusted by
     * one price.
     */
    int totalAmount = 0;
    /**
     * Shared with the caller; contains and remove depend on BeauticianService's equals.
     */
    List<BeauticianService> mCheckBoxList;
    /**
     * Binding of the bottom sheet that hosts this list; only its totalPrice view is written here.
     */
    BottomSheetServiceListBinding mBottomSheetServiceListBinding;
    private List<BeauticianService> mBeauticianServiceList;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public ServiceListAdapter(Context mContext, List<BeauticianService> mBeauticianServiceList, List<BeauticianService> mBeauticianServiceListCheckBox, BottomSheetServiceListBinding serviceLayout) {
        this.mContext = mContext;
        this.mBeauticianServiceList = mBeauticianServiceList;
        this.mCheckBoxList = mBeauticianServiceListCheckBox;
        this.mBottomSheetServiceListBinding = serviceLayout;
    }

    @Override
    public ServiceListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }

        RowLayoutServiceListBinding rowLayoutServiceListBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.row_layout_service_list, parent, false);

        return new ServiceListHolder(rowLayoutServiceListBinding);
    }

    @Override
    public void onBindViewHolder(ServiceListHolder holder, int position) {
        BeauticianService mBeauticianService = mBeauticianServiceList.get(position);

        // Price is shown as a bare number through String.valueOf, with no currency or formatting.
        holder.mRowLayoutServiceListBinding.servicePrice.setText(String.valueOf(mBeauticianService.getPrice()));
        holder.mRowLayoutServiceListBinding.serviceName.setText(mBeauticianService.getService_name());
        holder.mRowLayoutServiceListBinding.serviceNote.setText(mBeauticianService.getNote());

        // A recycled holder's listener is dropped before its box is set, and the box shows whether
        // this row's service is in the selection.
        holder.mRowLayoutServiceListBinding.serviceCheckbox.setOnCheckedChangeListener(null);
        // With the listener removed, this call cannot add to or remove from the selection.
        holder.mRowLayoutServiceListBinding.serviceCheckbox.setChecked(mCheckBoxList.contains(mBeauticianService));

        holder.mRowLayoutServiceListBinding.serviceCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // b is the new checked state: true adds this row's service, false removes it.
                if (b) {
                    mCheckBoxList.add(mBeauticianService);
                    totalAmount = 0;
                    // Summing the whole list keeps the total independent of click order: checking
                    // prices 300 and 150 gives 450, and unchecking the 300 one leaves 150.
                    for (int i = 0; i < mCheckBoxList.size(); i++) {
                        totalAmount = totalAmount + mCheckBoxList.get(i).getPrice();
                    }
                    mBottomSheetServiceListBinding.totalPrice.setText(String.valueOf(totalAmount));

                } else {
                    // List.remove deletes only the first element equal to this service.
                    mCheckBoxList.remove(mBeauticianService);
                    totalAmount = 0;
                    for (int i = 0; i < mCheckBoxList.size(); i++) {
                        totalAmount = totalAmount + mCheckBoxList.get(i).getPrice();
                    }
                    mBottomSheetServiceListBinding.totalPrice.setText(String.valueOf(totalAmount));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts every offered service, not just the checked ones.
        return mBeauticianServiceList.size();
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ServiceListHolder extends RecyclerView.ViewHolder {
        RowLayoutServiceListBinding mRowLayoutServiceListBinding;

        public ServiceListHolder(RowLayoutServiceListBinding mRowLayoutServiceListBinding) {
            super(mRowLayoutServiceListBinding.getRoot());
            this.mRowLayoutServiceListBinding = mRowLayoutServiceListBinding;
        }
    }
}
