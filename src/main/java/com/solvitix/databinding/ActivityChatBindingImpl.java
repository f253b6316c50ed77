/*
 * Concrete binding for activity_chat. One walk of the tree fills ten slots, the root in slot 0 and
 * nine views by id, and the private constructor passes slots 1 to 9 to the base. setVariable
 * stores nothing and onFieldChange handles nothing, so the flag methods only note that a pass is
 * due. executeBindings clears that note without touching a view.
 */
package com.solvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout and each id below keeps its slot; the count passed to
        // mapBindings is 10.
        sViewsWithIds.put(R.id.rounded_beauti_image, 1);
        sViewsWithIds.put(R.id.txt_beauty_name, 2);
        sViewsWithIds.put(R.id.online_layout, 3);
        sViewsWithIds.put(R.id.offline_layout, 4);
        sViewsWithIds.put(R.id.msg_not_found, 5);
        sViewsWithIds.put(R.id.msg_list_layout, 6);
        sViewsWithIds.put(R.id.msg_list, 7);
        sViewsWithIds.put(R.id.edt_msg, 8);
        sViewsWithIds.put(R.id.btn_sent_msg, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array is built before delegating, because super must come first and both its arguments
     * and mboundView0 read the same array.
     */
    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // msgNotFound and msgListLayout swap visibility, as do onlineLayout and offlineLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters, so slot 9 is passed first and slot 2 last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root that mapping used; setRootTag then keeps the binding
        // under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pass pending and scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings take, since a rebind
            // may be requested from another thread.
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
