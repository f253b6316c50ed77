/*
 * Ties a layout whose only bound view is its ViewPager root to a binding object, with no data
 * variables or expressions. mapBindings returns a one-slot array holding the root, which the
 * parent stores as viewpagerProfileImages. mDirtyFlags then tracks only whether a rebind is
 * pending.
 */
package com.solvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewPagerProfileImagesBindingImpl extends ViewPagerProfileImagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is the only view with an id and always takes slot 0, so no id needs mapping.
        sViewsWithIds = null;
    }

    public ViewPagerProfileImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, which mapBindings fills with the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewPagerProfileImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[0]
            );
        // The root is reached through the parent's field, since slot 0 and the ViewPager are the
        // same view and no separate root field exists.
        this.viewpagerProfileImages.setTag(null);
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

    /**
     * Reports true for any id without storing the value.
     */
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
