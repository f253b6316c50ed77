/*
 * Supplies the typed factories for the layout dialog_message_pass_refunds_cancel_booking, on a
 * binding class that exposes no views. The inflate overloads build the view tree through
 * inflateInternal, and the bind overloads wrap a tree that already exists. The overloads without a
 * component argument pass DataBindingUtil's default component, so each pair reaches the same call.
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
 * Binding for dialog_message_pass_refunds_cancel_booking. Its caller sets the layout on a Dialog
 * and finds the two buttons by id, so there are no fields.
 */
public abstract class DialogMessagePassRefundsCancelBookingBinding extends ViewDataBinding {
  protected DialogMessagePassRefundsCancelBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only forwards to the parent; no view is stored because this type exposes none.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogMessagePassRefundsCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMessagePassRefundsCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMessagePassRefundsCancelBookingBinding>inflateInternal(inflater, R.layout.dialog_message_pass_refunds_cancel_booking, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessagePassRefundsCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMessagePassRefundsCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout params on the root that depend on one are not applied, and the
    // caller must attach the root.
    return ViewDataBinding.<DialogMessagePassRefundsCancelBookingBinding>inflateInternal(inflater, R.layout.dialog_message_pass_refunds_cancel_booking, null, false, component);
  }

  @NonNull
  public static DialogMessagePassRefundsCancelBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMessagePassRefundsCancelBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (DialogMessagePassRefundsCancelBookingBinding)bind(component, view, R.layout.dialog_message_pass_refunds_cancel_booking);
  }
}
