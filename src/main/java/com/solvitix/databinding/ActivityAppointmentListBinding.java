/*
 * Exposes the views of activity_appointment_list as final fields and provides static factories
 * that return a binding, either by inflating that layout or by wrapping a view already inflated
 * from it. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin hands the layout id to ViewDataBinding, which
 * constructs the matching concrete subclass. The constructor only stores the views the subclass
 * found and never looks any up itself.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;

/**
 * Binding for activity_appointment_list: the order id search box, the date filter icons and the
 * booking list with its empty view.
 */
public abstract class ActivityAppointmentListBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoCompleteText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clearDate;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView date;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerViewAppointmentList;

  @NonNull
  public final TextView searchDate;

  /**
   * _localFieldCount tells the base how many observable slots to reserve; the subclass for this
   * layout passes 0 because it observes nothing.
   */
  protected ActivityAppointmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView autoCompleteText, ImageView back,
      ImageView clearDate, ImageView close, ImageView date, LinearLayout emptyView,
      RecyclerView recyclerViewAppointmentList, TextView searchDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteText = autoCompleteText;
    this.back = back;
    this.clearDate = clearDate;
    this.close = close;
    this.date = date;
    this.emptyView = emptyView;
    this.recyclerViewAppointmentList = recyclerViewAppointmentList;
    this.searchDate = searchDate;
  }

  @NonNull
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: true adds the new tree to root, while false uses
    // root only to compute the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentListBinding>inflateInternal(inflater, R.layout.activity_appointment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout params
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentListBinding>inflateInternal(inflater, R.layout.activity_appointment_list, null, false, component);
  }

  @NonNull
  public static ActivityAppointmentListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_appointment_list, since bind reads the
    // layout tag on it to pick the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAppointmentListBinding)bind(component, view, R.layout.activity_appointment_list);
  }
}
