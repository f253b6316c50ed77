/*
 * Locates the views of activity_check_out and tracks whether a rebind is pending. A static table
 * maps each view id to a slot, and mapBindings fills an array of 17 slots from the root view, with
 * slot 0 holding the root LinearLayout. The private constructor casts each slot to its view type
 * and passes them to the parent constructor in that constructor's parameter order. All rebind
 * state lives in mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero.
 */
package com.solvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public class ActivityCheckOutBindingImpl extends ActivityCheckOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 16 with no gaps, so the size 17 given to mapBindings is the sixteen
        // ids plus slot 0 for the root. Each slot must match the bindings index the constructor
        // reads: R.id.ammount_to_pay goes to slot 10, and bindings[10] is cast to TextView and
        // passed as ammountToPay.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topAppBar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.txt_category, 3);
        sViewsWithIds.put(R.id.recycler_view_service_list, 4);
        sViewsWithIds.put(R.id.edt_discount_code, 5);
        sViewsWithIds.put(R.id.li_discount_layout, 6);
        sViewsWithIds.put(R.id.discount_code_apply, 7);
        sViewsWithIds.put(R.id.discount_code__cancel, 8);
        sViewsWithIds.put(R.id.li_cost, 9);
        sViewsWithIds.put(R.id.ammount_to_pay, 10);
        sViewsWithIds.put(R.id.li_discount, 11);
        sViewsWithIds.put(R.id.discount, 12);
        sViewsWithIds.put(R.id.total_service_price, 13);
        sViewsWithIds.put(R.id.cardInputWidget, 14);
        sViewsWithIds.put(R.id.payButton, 15);
        sViewsWithIds.put(R.id.txt_error, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCheckOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts are mapped, because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCheckOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.stripe.android.view.CardInputWidget) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carried, then setRootTag links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer right after super returns, so this call changes
        // the flags from all ones to 1 and requests the first rebind.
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
            // Returns true from construction until executeBindings first runs, because both the
            // initial value and invalidateAll leave the flags nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set. Nothing is stored, and executeBindings
        // assigns no view values.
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
            // Clearing the flags is all a rebind does here, so hasPendingBindings returns false
            // until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
