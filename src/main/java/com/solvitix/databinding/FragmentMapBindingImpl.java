/*
 * Builds the fragment_map binding: a static table gives each view id a slot number, mapBindings
 * walks the root once to fill an array indexed by those slots, and the private constructor casts
 * the slots into the parent's fields. With no variables and no observed fields, the dirty flag
 * only moves from pending at construction to cleared when executeBindings runs.
 */
package com.solvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public class FragmentMapBindingImpl extends FragmentMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array; slot 0 is left for the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        // The two fragment containers (slots 1 and 2) are mapped but bound to no field.
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.autocomplete_fragment, 2);
        sViewsWithIds.put(R.id.clear_filter_btn, 3);
        sViewsWithIds.put(R.id.txt_clear_filter, 4);
        sViewsWithIds.put(R.id.back_drop, 5);
        sViewsWithIds.put(R.id.lyt_filter_beautician, 6);
        sViewsWithIds.put(R.id.lyt_all_beautician, 7);
        sViewsWithIds.put(R.id.bottom_menu_button, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root in slot 0 plus slots 1 through 8 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; backDrop, for example,
        // comes from slot 5 because R.id.back_drop is mapped to 5.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
