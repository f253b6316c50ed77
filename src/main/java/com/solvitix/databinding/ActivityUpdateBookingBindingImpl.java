/*
 * Concrete binding for activity_update_booking that also owns the binding of an included layout.
 * The constructor has mapBindings build a nine-slot array, with the include table telling it to
 * put the binding of bottom_sheet_service_list_update in slot 7. It then casts the slots into the
 * superclass fields, links the included binding and schedules a first pass. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding and then on serviceLayout, so a
 * pass here also runs the included one.
 */
package com.solvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvitix.BR;
import com.solvitix.R;

public class ActivityUpdateBookingBindingImpl extends ActivityUpdateBookingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 9 like the slot array. setIncludes index 0 means the include sits directly
        // under the slot-0 root. Its name, slot 7 and layout id are matched by position across the
        // three arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"bottom_sheet_service_list_update"},
            new int[] {7},
            new int[] {R.layout.bottom_sheet_service_list_update});
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout and each id below keeps its slot; the count passed to
        // mapBindings is 9.
        sViewsWithIds.put(R.id.main_scrollview, 1);
        sViewsWithIds.put(R.id.transparent_image, 2);
        sViewsWithIds.put(R.id.edt_address, 3);
        sViewsWithIds.put(R.id.edt_date, 4);
        sViewsWithIds.put(R.id.edt_time, 5);
        sViewsWithIds.put(R.id.edt_comment, 6);
        // btn_submit gets slot 8 because slot 7 holds the include.
        sViewsWithIds.put(R.id.btn_submit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdateBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The map and place search are fragment containers without slots. transparentImage covers
        // the map so that touches on it can stop mainScrollview from scrolling.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, which onFieldChange maps to
        // serviceLayout.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ScrollView) bindings[1]
            , (com.solvitix.databinding.BottomSheetServiceListUpdateBinding) bindings[7]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links serviceLayout to this binding so its rebind requests go through this one.
        setContainedBinding(this.serviceLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 belongs to the included binding; bit 1 asks for a full rebind.
                mDirtyFlags = 0x2L;
        }
        // Also marks the included binding, so one pass refreshes both.
        serviceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here.
        if (serviceLayout.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeServiceLayout((com.solvitix.databinding.BottomSheetServiceListUpdateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceLayout(com.solvitix.databinding.BottomSheetServiceListUpdateBinding ServiceLayout, int fieldId) {
        // BR._all means the whole object changed. The flags go from 0x0 to 0x1, the method returns
        // true and a rebind follows. Any other field id changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the included pass, so changes that arrive during it stay set
            // for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(serviceLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
