/*
 * Gives typed access to seven views of the change_email_layout layout. These are three EditTexts
 * (newEmailId, oldEmailId, password), two Buttons (sendEmail, verifyBtn) and two LinearLayouts
 * (oldCredential, updateEmail). An instance comes from an inflate overload or from bind on an
 * existing root, and each ends in ViewDataBinding with that layout id. Nothing here reads text,
 * sets visibility or wires clicks; that is left to whoever holds the binding.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public abstract class ChangeEmailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText newEmailId;

  @NonNull
  public final LinearLayout oldCredential;

  @NonNull
  public final EditText oldEmailId;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button sendEmail;

  @NonNull
  public final LinearLayout updateEmail;

  @NonNull
  public final Button verifyBtn;

  /**
   * Parameters follow alphabetical field order. Three of them are EditTexts and two are Buttons,
   * so a subclass that passed them in the wrong order would still compile but leave a field
   * pointing at the wrong view.
   */
  protected ChangeEmailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText newEmailId, LinearLayout oldCredential, EditText oldEmailId, EditText password,
      Button sendEmail, LinearLayout updateEmail, Button verifyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newEmailId = newEmailId;
    this.oldCredential = oldCredential;
    this.oldEmailId = oldEmailId;
    this.password = password;
    this.sendEmail = sendEmail;
    this.updateEmail = updateEmail;
    this.verifyBtn = verifyBtn;
  }

  @NonNull
  public static ChangeEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ChangeEmailLayoutBinding>inflateInternal(inflater, R.layout.change_email_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ChangeEmailLayoutBinding>inflateInternal(inflater, R.layout.change_email_layout, null, false, component);
  }

  @NonNull
  public static ChangeEmailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeEmailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout inflated from change_email_layout.
    return (ChangeEmailLayoutBinding)bind(component, view, R.layout.change_email_layout);
  }
}
