/*
 * Gives typed access to three views of the selected-type list row, built either by inflating the
 * row layout or by attaching to a view that is already inflated. Each overload without a component
 * argument fetches the default component from DataBindingUtil and hands off to its deprecated
 * counterpart. That counterpart passes this row's layout id to ViewDataBinding. A concrete
 * subclass supplies the view references through the protected constructor.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public abstract class RowLayoutSelectedTypeListAllBeauticianBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linType;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final View view;

  /**
   * _localFieldCount is passed to the base class unchanged so it can size its observable-field
   * tracking.
   */
  protected RowLayoutSelectedTypeListAllBeauticianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linType, TextView typeName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linType = linType;
    this.typeName = typeName;
    this.view = view;
  }

  @NonNull
  public static RowLayoutSelectedTypeListAllBeauticianBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the row is added to root; when it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutSelectedTypeListAllBeauticianBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RowLayoutSelectedTypeListAllBeauticianBinding>inflateInternal(inflater, R.layout.row_layout_selected_type_list_all_beautician, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayoutSelectedTypeListAllBeauticianBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutSelectedTypeListAllBeauticianBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowLayoutSelectedTypeListAllBeauticianBinding>inflateInternal(inflater, R.layout.row_layout_selected_type_list_all_beautician, null, false, component);
  }

  public static RowLayoutSelectedTypeListAllBeauticianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLayoutSelectedTypeListAllBeauticianBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class that belongs to this row layout.
    return (RowLayoutSelectedTypeListAllBeauticianBinding)bind(component, view, R.layout.row_layout_selected_type_list_all_beautician);
  }
}
