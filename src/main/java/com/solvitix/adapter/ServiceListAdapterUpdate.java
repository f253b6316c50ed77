/*
 * Provides the same checkbox list and running total as the plain service list, for editing an
 * earlier selection. update_service_name_intent holds the names of the services chosen before. On
 * each bind, the row's box is first restored from the shared mCheckBoxList. If the service's name
 * is in the earlier list and the service is not yet selected, it is then checked, added and the
 * total recomputed. Services from the earlier selection join mCheckBoxList only as their rows are
 * bound, so the total reflects the rows bound so far.
 */
package com.solvitix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;
import com.solvitix.databinding.BottomSheetServiceListUpdateBinding;
import com.solvitix.databinding.RowLayoutServiceListBinding;
import com.solvitix.modal.BeauticianService;

import java.util.ArrayList;
import java.util.List;

public class ServiceListAdapterUpdate extends RecyclerView.Adapter<ServiceListAdapterUpdate.ServiceListHolder> {
    /**
     * Rebuilt in full from mCheckBoxList whenever the selection changes, either in the binding
     * pre-check or in a checkbox callback.
     */
    int totalAmount = 0;
    List<BeauticianService> mCheckBoxList;
    BottomSheetServiceListUpdateBinding mBottomSheetServiceListBinding;
    /**
     * Compared to getService_name with equals, so names must match exactly, case included.
     */
    ArrayList<String> update_service_name_intent;
    private List<BeauticianService> mBeauticianServiceList;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public ServiceListAdapterUpdate(Context mContext, List<BeauticianService> mBeauticianServiceList, List<BeauticianService> mBeauticianServiceListCheckBox, BottomSheetServiceListUpdateBinding serviceLayout, ArrayList<String> update_service_name_intent) {
        this.mContext = mContext;
        this.mBeauticianServiceList = mBeauticianServiceList;
        this.mCheckBoxList = mBeauticianServiceListCheckBox;
        this.mBottomSheetServiceListBinding = serviceLayout;
        this.update_service_name_intent = update_service_name_intent;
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

        holder.mRowLayoutServiceListBinding.servicePrice.setText(String.valueOf(mBeauticianService.getPrice()));
        holder.mRowLayoutServiceListBinding.serviceName.setText(mBeauticianService.getService_name());
        holder.mRowLayoutServiceListBinding.serviceNote.setText(mBeauticianService.getNote());

        // Both logs run on every bind, writing the earlier names and this row's service name.
        Log.d("asdasd", "seviceAdapterUpdae: "+update_service_name_intent);

        Log.d("devuser", "mBeauticianService.getService_name(): " + mBeauticianService.getService_name());

        // A recycled holder's listener is dropped before its box is set, and the box shows whether
        // this row's service is in the selection.
        holder.mRowLayoutServiceListBinding.serviceCheckbox.setOnCheckedChangeListener(null);
        holder.mRowLayoutServiceListBinding.serviceCheckbox.setChecked(mCheckBoxList.contains(mBeauticianService));

        // Pre-check services that were already selected, once each, and recompute the total
        for (int i = 0; i < update_service_name_intent.size(); i++) {
            // The contains check keeps this to one add per service: on a later rebind the service
            // is already selected and skipped, and a name listed twice adds it only once.
            if (mBeauticianService.getService_name().equals(update_service_name_intent.get(i)) && !mCheckBoxList.contains(mBeauticianService)) {
                // The listener is still null here, so checking the box fires no callback and the
                // service is added only by the next line.
                holder.mRowLayoutServiceListBinding.serviceCheckbox.setChecked(true);
                mCheckBoxList.add(mBeauticianService);
                // For example, a selection holding a 200 service plus a newly matched 100 service
                // gives a total of 300.
                totalAmount = 0;
                for (int j = 0; j < mCheckBoxList.size(); j++) {
                    totalAmount = totalAmount + mCheckBoxList.get(j).getPrice();
                }
                mBottomSheetServiceListBinding.totalPrice.setText(String.valueOf(totalAmount));
            }
        }

        // Attached last, so neither the restore nor the pre-check above reaches it.
        holder.mRowLayoutServiceListBinding.serviceCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mCheckBoxList.add(mBeauticianService);
                    totalAmount = 0;
                    for (int i = 0; i < mCheckBoxList.size(); i++) {
                        totalAmount = totalAmount + mCheckBoxList.get(i).getPrice();
                    }
                    mBottomSheetServiceListBinding.totalPrice.setText(String.valueOf(totalAmount));

                } else {
                    // The total is then recomputed over the services left, just as in the add
                    // case.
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


    public class ServiceListHolder extends RecyclerView.ViewHolder {
        RowLayoutServiceListBinding mRowLayoutServiceListBinding;

        public ServiceListHolder(RowLayoutServiceListBinding mRowLayoutServiceListBinding) {
            super(mRowLayoutServiceListBinding.getRoot());
            this.mRowLayoutServiceListBinding = mRowLayoutServiceListBinding;
        }
    }
}
