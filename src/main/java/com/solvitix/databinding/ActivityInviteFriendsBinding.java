/*
 * Exposes the invite screen's back icon, copy button and referral code input, with static
 * factories for them. The inflate overloads create the tree from R.layout.activity_invite_friends,
 * and the bind overloads wrap an existing root. The overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which call into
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
 * Binding for activity_invite_friends: the referral code field and the copy button.
 */
public abstract class ActivityInviteFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backPressed;

  /**
   * Taken from slot 3, btn_copy, though the parent receives it as the second view.
   */
  @NonNull
  public final MaterialButton btnCopy;

  /**
   * Taken from slot 2, ref_code.
   */
  @NonNull
  public final TextInputEditText refCode;

  /**
   * Each view arrives already cast by the subclass, and the fields are fixed after this.
   */
  protected ActivityInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backPressed, MaterialButton btnCopy, TextInputEditText refCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backPressed = backPressed;
    this.btnCopy = btnCopy;
    this.refCode = refCode;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the parent. With false, the parent only provides layout
    // params.
    return ViewDataBinding.<ActivityInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_invite_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and its XML layout params are not resolved.
    return ViewDataBinding.<ActivityInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_invite_friends, null, false, component);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic bind result. The view should be the root of this layout.
    return (ActivityInviteFriendsBinding)bind(component, view, R.layout.activity_invite_friends);
  }
}
