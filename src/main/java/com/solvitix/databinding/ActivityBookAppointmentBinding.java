/*
 * Exposes the submit button, four text inputs, the scroll view and the category label of the
 * activity_book_appointment layout as public final fields. It also supplies static factories that
 * create the binding. Inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and reach ViewDataBinding.inflateInternal with
 * R.layout.activity_book_appointment; bind does the same for a view that is already inflated.
 * ActivityBookAppointmentBindingImpl calls the protected constructor with the views it mapped.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityBookAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * The four TextInputEditText fields come from ids edt_address, edt_comment, edt_date and
   * edt_time, which the subclass reads from slots 3, 6, 4 and 5.
   */
  @NonNull
  public final TextInputEditText edtAddress;

  @NonNull
  public final TextInputEditText edtComment;

  @NonNull
  public final TextInputEditText edtDate;

  @NonNull
  public final TextInputEditText edtTime;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtCategory;

  /**
   * Parameters follow alphabetical field order, so the subclass passes slot 7 first, then slots 3,
   * 6, 4, 5, 2 and 1; reordering a parameter means reordering those casts too.
   */
  protected ActivityBookAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSubmit, TextInputEditText edtAddress,
      TextInputEditText edtComment, TextInputEditText edtDate, TextInputEditText edtTime,
      ScrollView scrollView, TextView txtCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtAddress = edtAddress;
    this.edtComment = edtComment;
    this.edtDate = edtDate;
    this.edtTime = edtTime;
    this.scrollView = scrollView;
    this.txtCategory = txtCategory;
  }

  @NonNull
  public static ActivityBookAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityBookAppointmentBinding>inflateInternal(inflater, R.layout.activity_book_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookAppointmentBinding>inflateInternal(inflater, R.layout.activity_book_appointment, null, false, component);
  }

  public static ActivityBookAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBookAppointmentBinding)bind(component, view, R.layout.activity_book_appointment);
  }
}
