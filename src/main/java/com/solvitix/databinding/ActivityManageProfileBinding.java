/*
 * Declares the fifteen views of the activity_manage_profile layout as final public fields, along
 * with the static methods that produce a binding for that layout. The inflate and bind overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to their
 * deprecated twins, which pass R.layout.activity_manage_profile to ViewDataBinding. A concrete
 * subclass builds the instance and hands each view to the protected constructor, so callers read
 * widgets from the fields without looking them up by id.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of activity_manage_profile: the photo and its edit icon, the profile fields, the gender
 * radio group, and the e-mail and password layouts whose end icons open the change screen.
 */
public abstract class ActivityManageProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText allergies;

  @NonNull
  public final ImageView backPressed;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final TextInputEditText edtAge;

  @NonNull
  public final TextInputEditText edtDate;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final ImageView imgEditProfileImg;

  @NonNull
  public final TextInputLayout layoutEdtEmailId;

  @NonNull
  public final TextInputLayout layoutEdtPassword;

  @NonNull
  public final RadioGroup maleFemale;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final RadioButton rdbFemale;

  @NonNull
  public final RadioButton rdbMale;

  @NonNull
  public final ImageView roundedUserImage;

  /**
   * Views come in alphabetical order of field name. Several share a type (six TextInputEditText,
   * three ImageView), so swapping two arguments still compiles and puts a view in the wrong field.
   */
  protected ActivityManageProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText allergies, ImageView backPressed, MaterialButton btnUpdate,
      TextInputEditText edtAge, TextInputEditText edtDate, TextInputEditText edtPassword,
      TextInputEditText emailEditText, ImageView imgEditProfileImg,
      TextInputLayout layoutEdtEmailId, TextInputLayout layoutEdtPassword, RadioGroup maleFemale,
      TextInputEditText nameEditText, RadioButton rdbFemale, RadioButton rdbMale,
      ImageView roundedUserImage) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ActivityManageProfileBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.allergies = allergies;
    this.backPressed = backPressed;
    this.btnUpdate = btnUpdate;
    this.edtAge = edtAge;
    this.edtDate = edtDate;
    this.edtPassword = edtPassword;
    this.emailEditText = emailEditText;
    this.imgEditProfileImg = imgEditProfileImg;
    this.layoutEdtEmailId = layoutEdtEmailId;
    this.layoutEdtPassword = layoutEdtPassword;
    this.maleFemale = maleFemale;
    this.nameEditText = nameEditText;
    this.rdbFemale = rdbFemale;
    this.rdbMale = rdbMale;
    this.roundedUserImage = roundedUserImage;
  }

  @NonNull
  public static ActivityManageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // lends its layout parameters, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManageProfileBinding>inflateInternal(inflater, R.layout.activity_manage_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManageProfileBinding>inflateInternal(inflater, R.layout.activity_manage_profile, null, false, component);
  }

  @NonNull
  public static ActivityManageProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the cast
    // relies on that layout id yielding this binding type.
    return (ActivityManageProfileBinding)bind(component, view, R.layout.activity_manage_profile);
  }
}
