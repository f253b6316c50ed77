/*
 * Gives typed access to the four views of the activity_create_account layout: the btnCreate Button
 * and the email, name and password EditTexts, each held in a final field. Instances come from the
 * static inflate methods, which inflate the layout through ViewDataBinding.inflateInternal, or
 * from bind, which wraps a view that already exists. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public abstract class ActivityCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPassword;

  protected ActivityCreateAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreate, EditText edtEmail, EditText edtName,
      EditText edtPassword) {
    // edtEmail, edtName and edtPassword are all EditText, so the arguments are matched only by
    // position. Passing them in another order compiles but binds the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id activity_create_account, whether
    // or not a parent is given.
    return ViewDataBinding.<ActivityCreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, null, false, component);
  }

  public static ActivityCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view is expected to come from activity_create_account.
    return (ActivityCreateAccountBinding)bind(component, view, R.layout.activity_create_account);
  }
}
