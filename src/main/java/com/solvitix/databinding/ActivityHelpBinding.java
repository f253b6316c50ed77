/*
 * Gathers the help form's back icon, three text inputs and send button, and offers static
 * factories. The inflate overloads build the tree from R.layout.activity_help, and the bind
 * overloads wrap an inflated root. Calls without a component use
 * DataBindingUtil.getDefaultComponent() and pass through to the deprecated variants, which reach
 * ViewDataBinding.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of activity_help: the back icon, the three inquiry fields and the send button.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backPressed;

  /**
   * Comes from slot 4, the edt_description view, even though it is the second view argument.
   */
  @NonNull
  public final TextInputEditText edtDescription;

  @NonNull
  public final TextInputEditText edtEmailId;

  /**
   * Filled from slot 2, edt_name, which the parent receives fourth.
   */
  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final MaterialButton signupbtn;

  /**
   * The view parameters follow field-name order, not layout order. The subclass must cast each
   * slot to the matching position.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backPressed, TextInputEditText edtDescription, TextInputEditText edtEmailId,
      TextInputEditText edtName, MaterialButton signupbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backPressed = backPressed;
    this.edtDescription = edtDescription;
    this.edtEmailId = edtEmailId;
    this.edtName = edtName;
    this.signupbtn = signupbtn;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the parent. Otherwise the parent only supplies
    // layout params.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the root's XML layout params go unresolved.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id. The view is expected to be that layout's
    // root.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
