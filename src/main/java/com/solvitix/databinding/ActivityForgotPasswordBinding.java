/*
 * Holds the e-mail input and the send button of the forgot-password layout, and offers static
 * factories. The inflate overloads create the tree from R.layout.activity_forgot_password, and the
 * bind overloads wrap an existing root. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated variant, which does the work
 * through ViewDataBinding.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for activity_forgot_password: the e-mail field and the send button.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped array, which holds the view with id email.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final MaterialButton sendResetEmail;

  /**
   * Both views arrive already cast by the subclass, and the fields stay fixed after this.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText email, MaterialButton sendResetEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.sendResetEmail = sendResetEmail;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root joins the given parent. With false, the parent is only
    // used for layout params.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not applied
    // through a parent.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type. The view should be the root of a tree inflated
    // from this layout.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
