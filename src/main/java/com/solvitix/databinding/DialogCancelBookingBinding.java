/*
 * Wraps the cancel booking dialog layout in a binding type with no view fields. Every factory
 * resolves to R.layout.dialog_cancel_booking. The inflate overloads go through inflateInternal
 * with or without a parent, and the bind overloads attach to a view already inflated from that
 * layout. Overloads without a component supply DataBindingUtil's default one.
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
 * Binding for dialog_cancel_booking. Its caller sets the layout on a Dialog and finds the reason
 * box and the buttons by id, so there are no fields.
 */
public abstract class DialogCancelBookingBinding extends ViewDataBinding {
  protected DialogCancelBookingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The parent gets the component, the root and the observed field count; nothing else is kept
    // here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root at once, and the returned binding still points at
    // the inflated layout root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCancelBookingBinding>inflateInternal(inflater, R.layout.dialog_cancel_booking, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCancelBookingBinding>inflateInternal(inflater, R.layout.dialog_cancel_booking, null, false, component);
  }

  @NonNull
  public static DialogCancelBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from this layout.
    return (DialogCancelBookingBinding)bind(component, view, R.layout.dialog_cancel_booking);
  }
}
