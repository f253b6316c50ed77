/*
 * Gives typed access to eleven views of the activity_change_email_address layout: three buttons,
 * three text inputs and five LinearLayout containers. It also offers static factories that inflate
 * the layout or attach to an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated counterparts, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_change_email_address.
 * ActivityChangeEmailAddressBindingImpl supplies every view through the protected constructor,
 * which assigns each public final field once.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityChangeEmailAddressBinding extends ViewDataBinding {
  /**
   * changePassword, sendEmail and verifyBtn are MaterialButton views from ids change_password,
   * send_email and verify_btn, which the subclass finds in slots 11, 8 and 5.
   */
  @NonNull
  public final MaterialButton changePassword;

  @NonNull
  public final TextInputEditText newEmailId;

  @NonNull
  public final TextInputEditText newPasswordId;

  /**
   * oldCredential, updateEmail, updateEmailTxt, updatePassTxt and updatePassw are LinearLayout
   * groups filled from slots 3, 6, 1, 2 and 9.
   */
  @NonNull
  public final LinearLayout oldCredential;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final MaterialButton sendEmail;

  @NonNull
  public final LinearLayout updateEmail;

  @NonNull
  public final LinearLayout updateEmailTxt;

  @NonNull
  public final LinearLayout updatePassTxt;

  @NonNull
  public final LinearLayout updatePassw;

  @NonNull
  public final MaterialButton verifyBtn;

  /**
   * The eleven views arrive in alphabetical field order. Because several share a type, swapping
   * two of them still compiles and casts without error, so check the argument order against the
   * slot map by eye.
   */
  protected ActivityChangeEmailAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton changePassword, TextInputEditText newEmailId,
      TextInputEditText newPasswordId, LinearLayout oldCredential, TextInputEditText password,
      MaterialButton sendEmail, LinearLayout updateEmail, LinearLayout updateEmailTxt,
      LinearLayout updatePassTxt, LinearLayout updatePassw, MaterialButton verifyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.newEmailId = newEmailId;
    this.newPasswordId = newPasswordId;
    this.oldCredential = oldCredential;
    this.password = password;
    this.sendEmail = sendEmail;
    this.updateEmail = updateEmail;
    this.updateEmailTxt = updateEmailTxt;
    this.updatePassTxt = updatePassTxt;
    this.updatePassw = updatePassw;
    this.verifyBtn = verifyBtn;
  }

  @NonNull
  public static ActivityChangeEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeEmailAddressBinding>inflateInternal(inflater, R.layout.activity_change_email_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityChangeEmailAddressBinding>inflateInternal(inflater, R.layout.activity_change_email_address, null, false, component);
  }

  public static ActivityChangeEmailAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeEmailAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChangeEmailAddressBinding)bind(component, view, R.layout.activity_change_email_address);
  }
}
