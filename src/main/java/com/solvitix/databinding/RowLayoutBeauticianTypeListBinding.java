/*
 * Gives typed access to the three views of the beautician-type row layout: a LinearLayout
 * container, a name TextView and an ImageView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with row_layout_beautician_type_list, and every bind overload
 * ends in the base bind with that same id. Either path yields a subclass that finds the views and
 * fixes them in the final fields for the life of the binding.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public abstract class RowLayoutBeauticianTypeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView txtBeauticianTypeName;

  @NonNull
  public final ImageView typeImg;

  /**
   * The views arrive already found in the inflated hierarchy. _localFieldCount tells the base
   * class how many observable fields it must track for change notifications.
   */
  protected RowLayoutBeauticianTypeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardView, TextView txtBeauticianTypeName,
      ImageView typeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.txtBeauticianTypeName = txtBeauticianTypeName;
    this.typeImg = typeImg;
  }

  @NonNull
  public static RowLayoutBeauticianTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, which is null unless one has been
    // installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutBeauticianTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_layout_beautician_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayoutBeauticianTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutBeauticianTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached, and the root's
    // layout params are not resolved against any parent. A list adapter then adds the row to its
    // own container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_layout_beautician_type_list, null, false, component);
  }

  public static RowLayoutBeauticianTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLayoutBeauticianTypeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this row layout, because the layout id chooses
    // which concrete binding is built.
    return (RowLayoutBeauticianTypeListBinding)bind(component, view, R.layout.row_layout_beautician_type_list);
  }
}
