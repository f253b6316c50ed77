/*
 * Builds the concrete gallery binding in two steps: the public constructor lets mapBindings walk
 * the inflated tree into a nine-slot array, and the private constructor casts those slots into the
 * parent's view fields. The layout has no variables or observed fields, so the dirty flag is the
 * only state. invalidateAll sets the flag and asks for a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is still set.
 */
package com.solvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;
import com.google.android.material.appbar.MaterialToolbar;

public class ActivityBeauticianGalleryBindingImpl extends ActivityBeauticianGalleryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout, so
   * ids start at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.topAppBar, 1);
    sViewsWithIds.put(R.id.back_pressed, 2);
    sViewsWithIds.put(R.id.beautician_name, 3);
    sViewsWithIds.put(R.id.rounded_user_image, 4);
    sViewsWithIds.put(R.id.rating_bar, 5);
    sViewsWithIds.put(R.id.recycler_view_layout, 6);
    sViewsWithIds.put(R.id.recycler_view_imgs, 7);
    sViewsWithIds.put(R.id.empty_view, 8);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityBeauticianGalleryBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots means eight ids from sViewsWithIds plus the root in slot 0; sIncludes is null
    // because this layout has no included binding layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityBeauticianGalleryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[8]
        , (RatingBar) bindings[5]
        , (RecyclerView) bindings[7]
        , (LinearLayout) bindings[6]
        , (ImageView) bindings[4]
        , (MaterialToolbar) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root layout's tag once mapBindings has used it; setRootTag then records this
    // binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; the value 1 marks a full rebind as pending until executeBindings
        // sets it back to 0.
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
