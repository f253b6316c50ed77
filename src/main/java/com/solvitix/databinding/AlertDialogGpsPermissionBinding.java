/*
 * Provides typed entry points for alert_dialog_gps_permission. The inflate overloads end in
 * inflateInternal with that layout id, and the bind overloads end in the library's bind. They use
 * the default binding component unless the caller passes one, and results are cast to this
 * abstract type.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

/**
 * Binding for alert_dialog_gps_permission. No view has an id, so only the root is bound.
 */
public abstract class AlertDialogGpsPermissionBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount.
   */
  protected AlertDialogGpsPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AlertDialogGpsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params and receives the view only when attachToRoot is true; root may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogGpsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogGpsPermissionBinding>inflateInternal(inflater, R.layout.alert_dialog_gps_permission, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogGpsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogGpsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<AlertDialogGpsPermissionBinding>inflateInternal(inflater, R.layout.alert_dialog_gps_permission, null, false, component);
  }

  @NonNull
  public static AlertDialogGpsPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogGpsPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated alert_dialog_gps_permission.
    return (AlertDialogGpsPermissionBinding)bind(component, view, R.layout.alert_dialog_gps_permission);
  }
}
