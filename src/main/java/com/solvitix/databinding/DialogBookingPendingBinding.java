/*
 * Gives typed entry points for the pending booking dialog layout. Each inflate overload inflates
 * R.layout.dialog_booking_pending through inflateInternal, and each bind overload wraps an
 * existing view of that layout. The short overloads pass DataBindingUtil's default component to
 * the long ones, so both paths end in the same library call.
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
 * Binding for dialog_booking_pending. No view has an id, so only the root is bound.
 */
public abstract class DialogBookingPendingBinding extends ViewDataBinding {
  protected DialogBookingPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is forwarded unchanged; the subclass passes 0 since nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBookingPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBookingPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBookingPendingBinding>inflateInternal(inflater, R.layout.dialog_booking_pending, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBookingPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBookingPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached root, which the caller must add to a
    // window or parent itself.
    return ViewDataBinding.<DialogBookingPendingBinding>inflateInternal(inflater, R.layout.dialog_booking_pending, null, false, component);
  }

  @NonNull
  public static DialogBookingPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBookingPendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (DialogBookingPendingBinding)bind(component, view, R.layout.dialog_booking_pending);
  }
}
