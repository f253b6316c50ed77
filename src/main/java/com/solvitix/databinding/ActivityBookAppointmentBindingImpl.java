/*
 * Builds the book-appointment binding from an inflated view tree. mapBindings fills an eight-slot
 * array using the id map in sViewsWithIds; the private constructor hands slots 1 to 7 to the
 * parent's fields and keeps slot 0 as the root LinearLayout. The layout has no variables or
 * expressions, so binding work reduces to a dirty flag. invalidateAll sets that flag,
 * executeBindings clears it and hasPendingBindings reads it, each inside synchronized(this).
 */
package com.solvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class ActivityBookAppointmentBindingImpl extends ActivityBookAppointmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.txt_category, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.edt_address, 3);
    sViewsWithIds.put(R.id.edt_date, 4);
    sViewsWithIds.put(R.id.edt_time, 5);
    sViewsWithIds.put(R.id.edt_comment, 6);
    sViewsWithIds.put(R.id.btn_submit, 7);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityBookAppointmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots means seven mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityBookAppointmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[7]
        , (TextInputEditText) bindings[3]
        , (TextInputEditText) bindings[6]
        , (TextInputEditText) bindings[4]
        , (TextInputEditText) bindings[5]
        , (ScrollView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the new binding dirty and schedules its first rebind once all fields are assigned.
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
      // Clears the flag under the same lock that invalidateAll uses; an invalidation arriving
      // after this point sets it to 1 again, and hasPendingBindings reports true.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
