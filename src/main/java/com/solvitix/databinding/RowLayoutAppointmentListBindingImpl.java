/*
 * Builds the row_layout_appointment_list binding: a static table numbers the 23 ids from 1 to 23,
 * and mapBindings walks the row once to fill a 24-entry array with the root CardView at 0. The
 * private constructor then casts each entry into the parent's matching field. No variables or
 * observed fields exist, so executeBindings has no views to update and only clears the dirty flag
 * that invalidateAll set.
 */
package com.solvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public class RowLayoutAppointmentListBindingImpl extends RowLayoutAppointmentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no included bindings to map.
        sIncludes = null;
        // Each number is an index into the bindings array; changing one means changing the
        // matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.li_order_id, 1);
        sViewsWithIds.put(R.id.order_id, 2);
        sViewsWithIds.put(R.id.txt_beautician_name, 3);
        sViewsWithIds.put(R.id.txt_address, 4);
        sViewsWithIds.put(R.id.txt_date, 5);
        sViewsWithIds.put(R.id.txt_time, 6);
        sViewsWithIds.put(R.id.txt_comment, 7);
        sViewsWithIds.put(R.id.txt_service_list, 8);
        sViewsWithIds.put(R.id.layout_status, 9);
        sViewsWithIds.put(R.id.txt_booking_status, 10);
        sViewsWithIds.put(R.id.payment_status_peding, 11);
        sViewsWithIds.put(R.id.payment_status_click_to_pay, 12);
        sViewsWithIds.put(R.id.payment_status_click_to_pay_txt, 13);
        sViewsWithIds.put(R.id.layout_status_cancelled, 14);
        sViewsWithIds.put(R.id.cancelled_booking, 15);
        sViewsWithIds.put(R.id.li_update_status, 16);
        sViewsWithIds.put(R.id.txt_update_status, 17);
        sViewsWithIds.put(R.id.linear_layout_rating, 18);
        sViewsWithIds.put(R.id.rating_txt, 19);
        sViewsWithIds.put(R.id.rating_bar, 20);
        sViewsWithIds.put(R.id.view_profile, 21);
        sViewsWithIds.put(R.id.btn_update, 22);
        sViewsWithIds.put(R.id.cancel_booking, 23);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowLayoutAppointmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: slot 0 for the root plus the 23 table entries; a new id needs
        // this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private RowLayoutAppointmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent's parameter order: btnUpdate comes first but reads slot
        // 22, because R.id.btn_update is mapped to 22, and viewProfile comes last from slot 21.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RatingBar) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag after mapping; setRootTag on the next line then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set so the next rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for every change matches the zero observed fields passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
