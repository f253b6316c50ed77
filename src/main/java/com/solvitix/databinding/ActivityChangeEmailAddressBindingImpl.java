/*
 * Turns an inflated change-email layout into a binding. mapBindings walks the tree into a
 * twelve-slot array keyed by sViewsWithIds, and the private constructor casts slots 1 to 11 into
 * the parent's fields and slot 0 into rootLayout. The layout has no variables or observed fields,
 * so the binding's only state is mDirtyFlags. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each inside synchronized(this).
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class ActivityChangeEmailAddressBindingImpl extends ActivityChangeEmailAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers run in id order, from update_email_txt at 1 to change_password at 11. The
   * constructor casts rely on these numbers, so changing an entry means changing the matching
   * cast.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.update_email_txt, 1);
    sViewsWithIds.put(R.id.update_pass_txt, 2);
    sViewsWithIds.put(R.id.old_credential, 3);
    sViewsWithIds.put(R.id.password, 4);
    sViewsWithIds.put(R.id.verify_btn, 5);
    sViewsWithIds.put(R.id.update_email, 6);
    sViewsWithIds.put(R.id.new_email_id, 7);
    sViewsWithIds.put(R.id.send_email, 8);
    sViewsWithIds.put(R.id.update_passw, 9);
    sViewsWithIds.put(R.id.new_password_id, 10);
    sViewsWithIds.put(R.id.change_password, 11);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityChangeEmailAddressBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots means eleven ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityChangeEmailAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The zero tells the base class there are no observable fields to watch, which matches
    // onFieldChange returning false for every change.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[11]
        , (TextInputEditText) bindings[7]
        , (TextInputEditText) bindings[10]
        , (LinearLayout) bindings[3]
        , (TextInputEditText) bindings[4]
        , (MaterialButton) bindings[8]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[9]
        , (MaterialButton) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
