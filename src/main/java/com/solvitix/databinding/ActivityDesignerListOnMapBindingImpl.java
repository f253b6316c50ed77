/*
 * Links an inflated activity_designer_list_on_map tree to its binding. The static table maps six
 * view ids to array slots, the public constructor has mapBindings fill a 7-slot array from the
 * root, and the private constructor casts each slot into the parent's view fields. The layout has
 * no variables or observables, so the dirty flag is the only state: invalidateAll sets it and asks
 * for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.solvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public class ActivityDesignerListOnMapBindingImpl extends ActivityDesignerListOnMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 6 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topAppBar, 1);
        sViewsWithIds.put(R.id.back_pressed, 2);
        sViewsWithIds.put(R.id.txt_category, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.fram_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDesignerListOnMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root slot plus the six ids. A smaller count would leave no room for
        // the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDesignerListOnMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in its own parameter order, not in slot order, so the indices
        // jump. back_pressed is in slot 2 but is the first view argument. A wrong index either
        // fails the cast or, when two slots share a type, sets the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind or lookup on that view finds it.
        // invalidateAll then marks the binding dirty, so the first rebind pass runs
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock is the same one hasPendingBindings and executeBindings take, so a flag written
        // on one thread is seen by a read on another.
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
