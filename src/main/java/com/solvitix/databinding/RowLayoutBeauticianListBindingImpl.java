/*
 * Builds the row_layout_beautician_list binding: ids get slots 1 to 7, and mapBindings walks the
 * row once into an eight-entry array with the root CardView at 0. The private constructor then
 * casts each slot into the parent's matching field. No variables or observed fields exist, so the
 * dirty flag is only set by invalidateAll and cleared by executeBindings.
 */
package com.solvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public class RowLayoutBeauticianListBindingImpl extends RowLayoutBeauticianListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the bindings array and must match a cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_profile, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.like_btn, 3);
        sViewsWithIds.put(R.id.rating_bar, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.type_list, 6);
        sViewsWithIds.put(R.id.btn_start_chat, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowLayoutBeauticianListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: root at 0 and the seven table entries at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowLayoutBeauticianListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: address is first but reads slot 5, as
        // R.id.address is mapped to 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RatingBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets one dirty bit so the first rebind clears it.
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
            // No view is written here; the flag reset is what makes hasPendingBindings turn false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
