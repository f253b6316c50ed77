/*
 * Builds the bottom_sheet_service_list binding. It locates seven views by id plus the root, passes
 * them to BottomSheetServiceListBinding's constructor, tags the root and requests a first rebind.
 * No variables or observable fields exist, so executeBindings only clears the dirty flag and
 * leaves the views untouched. List contents and price text must be set through the public fields.
 */
package com.solvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;
import com.google.android.material.button.MaterialButton;

public class BottomSheetServiceListBindingImpl extends BottomSheetServiceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are built.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order the ids are listed here, starting at 1 because slot 0 is
        // the root.
        sViewsWithIds.put(R.id.li, 1);
        sViewsWithIds.put(R.id.service_layout_bottom, 2);
        sViewsWithIds.put(R.id.li_recy, 3);
        sViewsWithIds.put(R.id.recycler_view_service_list, 4);
        sViewsWithIds.put(R.id.total_price, 5);
        sViewsWithIds.put(R.id.btn_book_appointment, 6);
        sViewsWithIds.put(R.id.layout_empty, 7);
    }

    public BottomSheetServiceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetServiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the abstract constructor's order, not slot order. For example, li is slot 1
        // but the fourth view argument, and totalPrice is slot 5 but the last.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (MaterialButton) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            );
        // Clears the tag left on the root by inflation.
        this.bottomSheetServiceList.setTag(null);
        // Stores this binding on the root so lookups from that view return it.
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting from the all-bits-set initial value, this sets the flag to 1;
                // executeBindings later resets it to 0.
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
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
