/*
 * Gives typed access to the views of the alert_display_total_service_list_and_amount layout: a
 * close button, a RecyclerView for the service list and a TextView for the total price. An
 * instance comes from one of two paths. An inflate overload inflates that layout, while bind wraps
 * a view already inflated from it. Each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The protected constructor is reached only through
 * a subclass, which locates the views and passes them in to be kept in final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;
import com.google.android.material.button.MaterialButton;

public abstract class AlertDisplayTotalServiceListAndAmountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final RecyclerView recyclerViewServiceList;

  @NonNull
  public final TextView totalServicePrice;

  /**
   * The three view arguments are stored as given and never reassigned, so they must be the views
   * belonging to this layout instance.
   */
  protected AlertDisplayTotalServiceListAndAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, RecyclerView recyclerViewServiceList,
      TextView totalServicePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.recyclerViewServiceList = recyclerViewServiceList;
    this.totalServicePrice = totalServicePrice;
  }

  @NonNull
  public static AlertDisplayTotalServiceListAndAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default binding component and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDisplayTotalServiceListAndAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the new view.
    return ViewDataBinding.<AlertDisplayTotalServiceListAndAmountBinding>inflateInternal(inflater, R.layout.alert_display_total_service_list_and_amount, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDisplayTotalServiceListAndAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDisplayTotalServiceListAndAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // gets no layout parameters from a parent; the caller must place it in a container.
    return ViewDataBinding.<AlertDisplayTotalServiceListAndAmountBinding>inflateInternal(inflater, R.layout.alert_display_total_service_list_and_amount, null, false, component);
  }

  @NonNull
  public static AlertDisplayTotalServiceListAndAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDisplayTotalServiceListAndAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id so the superclass builds the binding for it; view is expected to be
    // the root of a layout inflated from that id.
    return (AlertDisplayTotalServiceListAndAmountBinding)bind(component, view, R.layout.alert_display_total_service_list_and_amount);
  }
}
