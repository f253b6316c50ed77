/*
 * Declares the views of the GPS permission screen as final fields and offers static ways to get an
 * instance. The inflate overloads build the tree from R.layout.activity_display_gps_permission,
 * and bind wraps a tree that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call the ViewDataBinding
 * helpers with the layout id.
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
import com.google.android.material.button.MaterialButton;

/**
 * Binding for activity_display_gps_permission. The settings button and the two policy links are
 * the only views with ids.
 */
public abstract class ActivityDisplayGpsPermissionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClick;

  @NonNull
  public final TextView txtPrivacyPolicies;

  @NonNull
  public final TextView txtTermsConditions;

  /**
   * Subclasses pass in views already cast from the mapped array. Each field is assigned once here
   * and never changes.
   */
  protected ActivityDisplayGpsPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClick, TextView txtPrivacyPolicies,
      TextView txtTermsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClick = btnClick;
    this.txtPrivacyPolicies = txtPrivacyPolicies;
    this.txtTermsConditions = txtTermsConditions;
  }

  @NonNull
  public static ActivityDisplayGpsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplayGpsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to the given parent. If it is false, the
    // parent only supplies layout params.
    return ViewDataBinding.<ActivityDisplayGpsPermissionBinding>inflateInternal(inflater, R.layout.activity_display_gps_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisplayGpsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplayGpsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is attached nowhere and its XML layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityDisplayGpsPermissionBinding>inflateInternal(inflater, R.layout.activity_display_gps_permission, null, false, component);
  }

  @NonNull
  public static ActivityDisplayGpsPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplayGpsPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the cast narrows it.
    // The view is expected to be the root of a tree inflated from this layout.
    return (ActivityDisplayGpsPermissionBinding)bind(component, view, R.layout.activity_display_gps_permission);
  }
}
