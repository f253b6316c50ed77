/*
 * Gives the login layout a binding type with no view fields, because nothing in it carries an id,
 * so only the root is reachable through the binding. The inflate overloads create the tree from
 * R.layout.activity_login, and the bind overloads wrap an existing root. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and hand off to the deprecated variants,
 * which call ViewDataBinding.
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
 * Binding for activity_login. No view in the layout has an id, so only the root is bound.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Passes only the component, root and local field count upward, as there are no views to keep.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the root joins the parent, otherwise the parent only sets layout
    // params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the root's XML layout params are not resolved.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind's generic result is cast to this type. The view should be the root of this
    // layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
