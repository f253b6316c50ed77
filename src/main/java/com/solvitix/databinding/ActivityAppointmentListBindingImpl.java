/*
 * Concrete binding for activity_appointment_list. Its constructor walks the inflated tree once to
 * collect views into a nine-slot array, passes slots 1 to 8 to the base fields and keeps slot 0 as
 * the root. setVariable stores nothing and no field is observed, so the dirty-flag methods only
 * record that one pass is owed. executeBindings then clears that mark without writing to any view.
 */
package com.solvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public class ActivityAppointmentListBindingImpl extends ActivityAppointmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout and each id below keeps its slot; the count passed to
        // mapBindings is 9.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.auto_complete_text, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.clear_date, 5);
        sViewsWithIds.put(R.id.search_date, 6);
        sViewsWithIds.put(R.id.recycler_view_appointment_list, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The public constructor builds the slot array first and then delegates. super must be the
     * first call, and both the super arguments and mboundView0 need that same array.
     */
    public ActivityAppointmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // close and clearDate start hidden in the layout; the activity shows them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, which is alphabetical by field
        // name rather than slot order; for example autoCompleteText comes from slot 2, ahead of
        // back from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read on the root; setRootTag then stores this
        // binding under its own key so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending right after construction, so hasPendingBindings returns true
        // until that pass runs.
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
        // Returns true for any id and keeps nothing, so calling setVariable never changes what the
        // views show.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observable slots, so this method has no slot to handle.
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
