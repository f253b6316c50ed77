/*
 * Binds the full-image layout's root and its single pager. mapBindings fills a 2-slot array, with
 * the root in slot 0 and the pager in slot 1, and the private constructor hands the pager to the
 * parent. The layout has no expressions, so the only state is the dirty flag: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.solvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public class ActivityFullImageDisplayBindingImpl extends ActivityFullImageDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout and each id below keeps its slot; the count passed to
        // mapBindings is 2.
        sViewsWithIds.put(R.id.view_paget_full_img, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFullImageDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityFullImageDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is only one view argument, so slot 1 maps straight to viewPagetFullImg.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag once mapping has used it. The next line records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first rebind pass run, so hasPendingBindings starts out true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit this layout uses. Every writer takes the same lock as the readers.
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
            // Reports success for any id while keeping nothing, since no variable is declared.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means nothing is observed, so the answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no view to update from data, so resetting the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
