/*
 * Builds the bottom_sheet binding from a root view. It finds each registered view by id, hands
 * them to BottomSheetBinding's constructor, tags the root with this binding and schedules a first
 * rebind. No variables are stored and no fields are observed. The dirty-flag cycle therefore
 * updates no view: invalidateAll sets the flag, hasPendingBindings checks it and executeBindings
 * clears it.
 */
package com.solvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public class BottomSheetBindingImpl extends BottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the
        // ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_header_user_name_email, 1);
        sViewsWithIds.put(R.id.bottom_sheet_my_profile, 2);
        sViewsWithIds.put(R.id.bottom_sheet_manage_booking, 3);
        sViewsWithIds.put(R.id.bottom_sheet_chat_system, 4);
        sViewsWithIds.put(R.id.bottom_sheet_termsconditions, 5);
        sViewsWithIds.put(R.id.bottom_sheet_privacypolices, 6);
        sViewsWithIds.put(R.id.bottom_sheet_help, 7);
        sViewsWithIds.put(R.id.bottom_sheet_logout, 8);
    }

    public BottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight mapped ids; mapBindings walks the tree under
        // root and stores each matching view in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the abstract constructor's parameter order. For example, chat system
        // is slot 4 but the second view argument, and help is slot 7 but the third.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            );
        // Clears the tag left on the root view by inflation.
        this.bottomSheet.setTag(null);
        // Records this binding on the root so later lookups from that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag field starts with all 64 bits set; this drops it to 1, executeBindings
                // then sets it to 0, after which hasPendingBindings returns false.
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
        // The local field count passed up is 0, so no observed field exists to report a change.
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
