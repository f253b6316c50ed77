/*
 * Builds the concrete chat-history row binding by walking the inflated view tree once and passing
 * the views it finds to the base class. Each view whose id is listed in sViewsWithIds is placed at
 * that fixed index. The binding stores no variables and observes no fields, so its rebind cycle
 * only moves a dirty flag. The constructor calls invalidateAll, which sets bit 0x1 and schedules a
 * rebind. executeBindings clears the flag, and after that hasPendingBindings reports false until
 * the next invalidateAll.
 */
package com.solvitix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvitix.R;

public class RowLayoutChatHistoryListBindingImpl extends RowLayoutChatHistoryListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 belongs to the root card, so the id-mapped views take indices 1 through 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rounded_user_image, 1);
        sViewsWithIds.put(R.id.name_oof_beautician, 2);
        sViewsWithIds.put(R.id.type_list, 3);
        sViewsWithIds.put(R.id.name_of_beautician_type, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.txt_online_offline, 6);
        sViewsWithIds.put(R.id.unread_msg_count, 7);
        sViewsWithIds.put(R.id.last_msg, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public RowLayoutChatHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed: the root card at index 0 and the eight id-mapped views at indices
        // 1 to 8. A new id added to the table needs a higher slot count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowLayoutChatHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. Each cast reads the slot assigned in
        // sViewsWithIds: R.id.date was put at 5, so bindings[5] becomes date, and unread_msg_count
        // at 7 becomes unreadMsgCount.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the marker tag left on the root card while its views were mapped, which frees the
        // tag. setRootTag then records this binding on the root, so a later bind or lookup on that
        // view returns this instance.
        this.rootCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets, and any nonzero value counts as pending.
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
        // No value is stored for any variableId, and the result is true whatever id is passed.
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
            // The reset happens under the same lock that invalidateAll and hasPendingBindings use,
            // so each of them reads a whole value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
