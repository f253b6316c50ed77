/*
 * Builds the bottom_sheet_service_list_update binding from a root view. It finds three views by
 * id, passes them with the root to BottomSheetServiceListUpdateBinding's constructor, tags the
 * root with this binding and schedules a rebind. Without variables or observed fields, a rebind
 * only clears the dirty flag.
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

public class BottomSheetServiceListUpdateBindingImpl extends BottomSheetServiceListUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three ids take slots 1 to 3 in listing order; slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_view_service_list, 1);
        sViewsWithIds.put(R.id.total_price, 2);
        sViewsWithIds.put(R.id.layout_empty, 3);
    }

    public BottomSheetServiceListUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetServiceListUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the abstract constructor's order: slot 3 (layoutEmpty) comes before slot 1
        // (RecyclerView) and slot 2 (totalPrice).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tag left on the root by inflation.
        this.bottomSheetServiceList.setTag(null);
        // Stores this binding on the root so lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting from the all-bits-set initial value, this sets the flag to 1, so
                // hasPendingBindings is true until executeBindings clears it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
