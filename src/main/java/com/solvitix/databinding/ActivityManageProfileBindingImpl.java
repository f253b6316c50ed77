/*
 * Fills sixteen numbered slots from a manage-profile view tree and passes fifteen of them to
 * ActivityManageProfileBinding, keeping the root LinearLayout for itself. The static id map
 * decides which slot each id lands in, and the private constructor casts each slot to its widget
 * type. There are no variables or observed fields, so the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.solvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public class ActivityManageProfileBindingImpl extends ActivityManageProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and never written again, so every instance shares the
        // same id-to-slot map.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout and each id below keeps its slot; the count passed to
        // mapBindings is 16.
        sViewsWithIds.put(R.id.back_pressed, 1);
        sViewsWithIds.put(R.id.rounded_user_image, 2);
        sViewsWithIds.put(R.id.img_edit_profile_img, 3);
        sViewsWithIds.put(R.id.name_edit_text, 4);
        sViewsWithIds.put(R.id.layout_edt_email_id, 5);
        sViewsWithIds.put(R.id.email_edit_text, 6);
        sViewsWithIds.put(R.id.layout_edt_password, 7);
        sViewsWithIds.put(R.id.edt_password, 8);
        sViewsWithIds.put(R.id.edt_date, 9);
        sViewsWithIds.put(R.id.edt_age, 10);
        sViewsWithIds.put(R.id.male_female, 11);
        sViewsWithIds.put(R.id.rdb_male, 12);
        sViewsWithIds.put(R.id.rdb_female, 13);
        sViewsWithIds.put(R.id.allergies, 14);
        sViewsWithIds.put(R.id.btn_update, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityManageProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // rdbMale and rdbFemale sit inside maleFemale, so they follow it in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityManageProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 14 (allergies)
        // comes first, slot 1 (back_pressed) second, and slot 13 comes before slot 12 for the two
        // radio buttons. A view of the wrong type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.RadioGroup) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 rather than OR-ing replaces the all-bits value set by the field
                // initializer; bit 0 is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later instead of immediately.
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
        // Accepts any id and ignores the value; the result is true on every call.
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
            // There are no expressions to evaluate, so this pass only clears the flag, and
            // hasPendingBindings then turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
