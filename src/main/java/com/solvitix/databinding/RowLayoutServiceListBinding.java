/*
 * Exposes the checkbox and three text views of a service list row. Callers get an instance by
 * inflating the service row layout or by binding an existing row view. Component-free overloads
 * look up DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * the layout id to ViewDataBinding. The protected constructor stores the concrete views that a
 * subclass has found in the tree.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public abstract class RowLayoutServiceListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox serviceCheckbox;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView serviceNote;

  @NonNull
  public final TextView servicePrice;

  protected RowLayoutServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox serviceCheckbox, TextView serviceName, TextView serviceNote, TextView servicePrice) {
    // The base constructor runs first, so the final view fields are set only after the root is
    // registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceCheckbox = serviceCheckbox;
    this.serviceName = serviceName;
    this.serviceNote = serviceNote;
    this.servicePrice = servicePrice;
  }

  @NonNull
  public static RowLayoutServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the row to root and only taking layout parameters from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLayoutServiceListBinding>inflateInternal(inflater, R.layout.row_layout_service_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayoutServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row carries no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<RowLayoutServiceListBinding>inflateInternal(inflater, R.layout.row_layout_service_list, null, false, component);
  }

  public static RowLayoutServiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLayoutServiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout id is the one the inflate overloads use, so bind and inflate resolve the same
    // binding class.
    return (RowLayoutServiceListBinding)bind(component, view, R.layout.row_layout_service_list);
  }
}
