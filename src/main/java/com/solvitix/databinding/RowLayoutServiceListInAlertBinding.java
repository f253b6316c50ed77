/*
 * Wraps the name, note and price text views of the service row shown in an alert, and creates the
 * wrapper by inflating that row or by binding an inflated one. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads. Those
 * overloads alone give ViewDataBinding the layout id. A subclass hands in the found text views
 * through the protected constructor, and they are stored in final fields.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public abstract class RowLayoutServiceListInAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView serviceNote;

  @NonNull
  public final TextView servicePrice;

  protected RowLayoutServiceListInAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView serviceName, TextView serviceNote, TextView servicePrice) {
    // The local field count goes straight to the base class, which uses it to track observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceName = serviceName;
    this.serviceNote = serviceNote;
    this.servicePrice = servicePrice;
  }

  @NonNull
  public static RowLayoutServiceListInAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true adds the inflated row to root; passing false leaves it detached but sized with
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutServiceListInAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLayoutServiceListInAlertBinding>inflateInternal(inflater, R.layout.row_layout_service_list_in_alert, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayoutServiceListInAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutServiceListInAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the row gets no layout parameters from a container.
    return ViewDataBinding.<RowLayoutServiceListInAlertBinding>inflateInternal(inflater, R.layout.row_layout_service_list_in_alert, null, false, component);
  }

  public static RowLayoutServiceListInAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLayoutServiceListInAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup depends on this id matching the layout the view was inflated from.
    return (RowLayoutServiceListInAlertBinding)bind(component, view, R.layout.row_layout_service_list_in_alert);
  }
}
