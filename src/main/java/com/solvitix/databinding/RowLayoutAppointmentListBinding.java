/*
 * Holds the 23 views of row_layout_appointment_list as public final fields, with static factories
 * that inflate the layout or wrap a view already inflated from it. Overloads without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads taking one,
 * which call ViewDataBinding with R.layout.row_layout_appointment_list. The concrete subclass
 * locates every view and passes them all to the protected constructor in one call.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of row_layout_appointment_list, one booking row: its texts, the status, payment and rating
 * parts that callers show or hide, and the profile, update and cancel buttons.
 */
public abstract class RowLayoutAppointmentListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final MaterialButton cancelBooking;

  @NonNull
  public final TextView cancelledBooking;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutStatusCancelled;

  @NonNull
  public final LinearLayout liOrderId;

  @NonNull
  public final LinearLayout liUpdateStatus;

  @NonNull
  public final LinearLayout linearLayoutRating;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView paymentStatusClickToPay;

  @NonNull
  public final TextView paymentStatusClickToPayTxt;

  @NonNull
  public final TextView paymentStatusPeding;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingTxt;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBeauticianName;

  @NonNull
  public final TextView txtBookingStatus;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtServiceList;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUpdateStatus;

  @NonNull
  public final MaterialButton viewProfile;

  /**
   * Parameters are sorted by field name, and many neighbours share a type (three MaterialButtons,
   * five LinearLayouts, fourteen TextViews), so passing two of them in swapped order still
   * compiles but wires the wrong view into a field.
   */
  protected RowLayoutAppointmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnUpdate, MaterialButton cancelBooking,
      TextView cancelledBooking, LinearLayout layoutStatus, LinearLayout layoutStatusCancelled,
      LinearLayout liOrderId, LinearLayout liUpdateStatus, LinearLayout linearLayoutRating,
      TextView orderId, TextView paymentStatusClickToPay, TextView paymentStatusClickToPayTxt,
      TextView paymentStatusPeding, RatingBar ratingBar, TextView ratingTxt, TextView txtAddress,
      TextView txtBeauticianName, TextView txtBookingStatus, TextView txtComment, TextView txtDate,
      TextView txtServiceList, TextView txtTime, TextView txtUpdateStatus,
      MaterialButton viewProfile) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.cancelBooking = cancelBooking;
    this.cancelledBooking = cancelledBooking;
    this.layoutStatus = layoutStatus;
    this.layoutStatusCancelled = layoutStatusCancelled;
    this.liOrderId = liOrderId;
    this.liUpdateStatus = liUpdateStatus;
    this.linearLayoutRating = linearLayoutRating;
    this.orderId = orderId;
    this.paymentStatusClickToPay = paymentStatusClickToPay;
    this.paymentStatusClickToPayTxt = paymentStatusClickToPayTxt;
    this.paymentStatusPeding = paymentStatusPeding;
    this.ratingBar = ratingBar;
    this.ratingTxt = ratingTxt;
    this.txtAddress = txtAddress;
    this.txtBeauticianName = txtBeauticianName;
    this.txtBookingStatus = txtBookingStatus;
    this.txtComment = txtComment;
    this.txtDate = txtDate;
    this.txtServiceList = txtServiceList;
    this.txtTime = txtTime;
    this.txtUpdateStatus = txtUpdateStatus;
    this.viewProfile = viewProfile;
  }

  @NonNull
  public static RowLayoutAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, passing the RecyclerView as root with attachToRoot false gives the row its
    // layout params while leaving the adding to the RecyclerView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil resolves the layout id to this binding's concrete subclass.
    return ViewDataBinding.<RowLayoutAppointmentListBinding>inflateInternal(inflater, R.layout.row_layout_appointment_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayoutAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null when none has been set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root's layout_ attributes get no parent to apply
    // against.
    return ViewDataBinding.<RowLayoutAppointmentListBinding>inflateInternal(inflater, R.layout.row_layout_appointment_list, null, false, component);
  }

  @NonNull
  public static RowLayoutAppointmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutAppointmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a tree inflated from row_layout_appointment_list, since the
    // binding is chosen by that layout id.
    return (RowLayoutAppointmentListBinding)bind(component, view, R.layout.row_layout_appointment_list);
  }
}
