/*
 * Gives typed access to activity_update_booking. The constructor stores the views and the nested
 * service-list binding handed over by the subclass. Every inflate or bind overload resolves to
 * inflateInternal or the library's bind with R.layout.activity_update_booking. serviceLayout is
 * itself a binding, not a view, so the included layout's views are reached through its own fields.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of activity_update_booking: the scroll view with the map, address, date, time and comment
 * fields, the included service list (bottom_sheet_service_list_update) and the submit button.
 */
public abstract class ActivityUpdateBookingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText edtAddress;

  @NonNull
  public final TextInputEditText edtComment;

  @NonNull
  public final TextInputEditText edtDate;

  @NonNull
  public final TextInputEditText edtTime;

  @NonNull
  public final ScrollView mainScrollview;

  /**
   * Holds the binding of the included layout; its root view comes from serviceLayout.getRoot().
   */
  @NonNull
  public final BottomSheetServiceListUpdateBinding serviceLayout;

  @NonNull
  public final ImageView transparentImage;

  /**
   * The subclass passes 1 for _localFieldCount, the slot it keeps for serviceLayout.
   */
  protected ActivityUpdateBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, TextInputEditText edtAddress, TextInputEditText edtComment,
      TextInputEditText edtDate, TextInputEditText edtTime, ScrollView mainScrollview,
      BottomSheetServiceListUpdateBinding serviceLayout, ImageView transparentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtAddress = edtAddress;
    this.edtComment = edtComment;
    this.edtDate = edtDate;
    this.edtTime = edtTime;
    this.mainScrollview = mainScrollview;
    this.serviceLayout = serviceLayout;
    this.transparentImage = transparentImage;
  }

  @NonNull
  public static ActivityUpdateBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new root and receives it only when attachToRoot is true.
    return ViewDataBinding.<ActivityUpdateBookingBinding>inflateInternal(inflater, R.layout.activity_update_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityUpdateBookingBinding>inflateInternal(inflater, R.layout.activity_update_booking, null, false, component);
  }

  @NonNull
  public static ActivityUpdateBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_update_booking; the returned binding is cast
    // to this type.
    return (ActivityUpdateBookingBinding)bind(component, view, R.layout.activity_update_booking);
  }
}
