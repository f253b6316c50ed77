/*
 * Provides typed entry points for activity_update_user_password. Every inflate overload ends in
 * inflateInternal with that layout id, and every bind overload ends in the library's bind. The
 * default binding component is substituted when the caller passes none, and the instance returned
 * is cast to this abstract type.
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
 * Binding for activity_update_user_password. Nothing in the layout has an id, so the binding holds
 * only the root.
 */
public abstract class ActivityUpdateUserPasswordBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount, having nothing to observe.
   */
  protected ActivityUpdateUserPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUpdateUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the new root its layout params and adopts it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateUserPasswordBinding>inflateInternal(inflater, R.layout.activity_update_user_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateUserPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ActivityUpdateUserPasswordBinding>inflateInternal(inflater, R.layout.activity_update_user_password, null, false, component);
  }

  @NonNull
  public static ActivityUpdateUserPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateUserPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_update_user_password.
    return (ActivityUpdateUserPasswordBinding)bind(component, view, R.layout.activity_update_user_password);
  }
}
