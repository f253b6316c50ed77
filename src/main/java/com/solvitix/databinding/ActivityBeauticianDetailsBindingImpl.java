/*
 * Concrete binding for activity_beautician_details that also owns the binding of the bottom-sheet
 * layout included in it. The constructor collects 19 slots in one walk of the tree: 17 views by
 * id, the root in slot 0 and the included binding in slot 18. It then ties that child to this
 * binding. Invalidating, checking or executing this binding always reaches the child too, so
 * callers can drive both through this one object.
 */
package com.solvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvitix.BR;
import com.solvitix.R;

public class ActivityBeauticianDetailsBindingImpl extends ActivityBeauticianDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 19 to match the slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The three arrays line up by index: the include's tag name, the slot it fills and its
        // layout resource.
        sIncludes.setIncludes(0,
            new String[] {"bottom_sheet_service_list"},
            new int[] {18},
            new int[] {R.layout.bottom_sheet_service_list});
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root CoordinatorLayout and each id below keeps its slot; the count passed
        // to mapBindings is 19.
        sViewsWithIds.put(R.id.topAppBar, 1);
        sViewsWithIds.put(R.id.back_pressed, 2);
        sViewsWithIds.put(R.id.beautician_type_category_title, 3);
        sViewsWithIds.put(R.id.view_pager_images, 4);
        sViewsWithIds.put(R.id.rounded_user_image, 5);
        sViewsWithIds.put(R.id.txt_name, 6);
        sViewsWithIds.put(R.id.rating_bar, 7);
        sViewsWithIds.put(R.id.online_layout, 8);
        sViewsWithIds.put(R.id.offline_layout, 9);
        sViewsWithIds.put(R.id.beautician_type, 10);
        sViewsWithIds.put(R.id.txt_address, 11);
        sViewsWithIds.put(R.id.txt_email, 12);
        sViewsWithIds.put(R.id.txt_phone_number, 13);
        sViewsWithIds.put(R.id.txt_profile_description, 14);
        sViewsWithIds.put(R.id.btn_gallery, 15);
        sViewsWithIds.put(R.id.btn_chat, 16);
        sViewsWithIds.put(R.id.btn_service, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityBeauticianDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The include is not in sViewsWithIds: sIncludes binds it under the root (slot 0) into slot
        // 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityBeauticianDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which onFieldChange maps to
        // serviceLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.solvitix.databinding.BottomSheetServiceListBinding) bindings[18]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the included binding send its rebind requests to this one, so both run in a single
        // pass. It must come after super, which is what sets serviceLayout.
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
        // Invalidating the child as well means a full rebind refreshes the sheet, and the child's
        // own request is passed up to this binding.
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
        // Pending work in the sheet alone still counts, so this returns true even when this
        // binding's own flags are 0.
        if (serviceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id is not observed and falls
                // through to false.
                return onChangeServiceLayout((com.solvitix.databinding.BottomSheetServiceListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceLayout(com.solvitix.databinding.BottomSheetServiceListBinding ServiceLayout, int fieldId) {
        // Only a change to all of the child's properties sets bit 0; a single-property change
        // returns false. Example: with 0x2 still pending, a BR._all change makes the flags 0x3,
        // and the next executeBindings sets them back to 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's pending bindings run inside this pass, after this binding's own flags have
        // been cleared.
        executeBindingsOn(serviceLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
