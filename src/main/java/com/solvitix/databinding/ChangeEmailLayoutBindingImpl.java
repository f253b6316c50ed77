/*
 * Binds the email change layout, which has two LinearLayout sections, three EditTexts and two
 * Buttons. mapBindings places the root and the seven id views in slots 0 to 7, and the private
 * constructor passes all seven non-root views to the parent. With no variables, the only binding
 * work is the dirty flag cycle of set, check and clear.
 */
package com.solvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public class ChangeEmailLayoutBindingImpl extends ChangeEmailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 7 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.old_credential, 1);
        sViewsWithIds.put(R.id.old_email_id, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.verify_btn, 4);
        sViewsWithIds.put(R.id.update_email, 5);
        sViewsWithIds.put(R.id.new_email_id, 6);
        sViewsWithIds.put(R.id.send_email, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChangeEmailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers root slot 0 and slots 1 to 7; mapBindings fills only slots whose ids are
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChangeEmailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order starts with new_email_id (slot 6) and ends with verify_btn (slot 4);
        // swapping two EditText casts would still compile but bind the wrong input.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Returns true for every id yet stores nothing, since no field exists to hold a value.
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
            // Only the flag resets; no view value is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
