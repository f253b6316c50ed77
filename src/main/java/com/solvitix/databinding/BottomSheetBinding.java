/*
 * Gives typed access to the nine LinearLayouts of the bottom_sheet layout. These are the root and
 * eight child layouts, named for profile, manage booking, chat system, terms and conditions,
 * privacy policies, help, logout and a user name and email header. Inflate overloads create the
 * layout from R.layout.bottom_sheet, and bind wraps an existing root; both end in ViewDataBinding
 * with that id. The protected constructor sets every reference once, and the fields are final, so
 * a binding always points at the views it was built with.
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

public abstract class BottomSheetBinding extends ViewDataBinding {
  /**
   * The layout's root; BottomSheetBindingImpl fills it from slot 0 of its bindings array, the slot
   * mapBindings reserves for the root view.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout bottomSheetChatSystem;

  @NonNull
  public final LinearLayout bottomSheetHelp;

  @NonNull
  public final LinearLayout bottomSheetLogout;

  @NonNull
  public final LinearLayout bottomSheetManageBooking;

  @NonNull
  public final LinearLayout bottomSheetMyProfile;

  @NonNull
  public final LinearLayout bottomSheetPrivacypolices;

  @NonNull
  public final LinearLayout bottomSheetTermsconditions;

  @NonNull
  public final LinearLayout lyHeaderUserNameEmail;

  /**
   * Parameters follow alphabetical field order, not the slot order used in BottomSheetBindingImpl.
   * Each argument there is therefore cast from a specific slot, and since all nine share one type,
   * a swapped slot would still compile but point a field at the wrong layout.
   */
  protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, LinearLayout bottomSheetChatSystem, LinearLayout bottomSheetHelp,
      LinearLayout bottomSheetLogout, LinearLayout bottomSheetManageBooking,
      LinearLayout bottomSheetMyProfile, LinearLayout bottomSheetPrivacypolices,
      LinearLayout bottomSheetTermsconditions, LinearLayout lyHeaderUserNameEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetChatSystem = bottomSheetChatSystem;
    this.bottomSheetHelp = bottomSheetHelp;
    this.bottomSheetLogout = bottomSheetLogout;
    this.bottomSheetManageBooking = bottomSheetManageBooking;
    this.bottomSheetMyProfile = bottomSheetMyProfile;
    this.bottomSheetPrivacypolices = bottomSheetPrivacypolices;
    this.bottomSheetTermsconditions = bottomSheetTermsconditions;
    this.lyHeaderUserNameEmail = lyHeaderUserNameEmail;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the sheet is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no parent layout parameters; the caller
    // must attach it.
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, null, false, component);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout inflated from R.layout.bottom_sheet.
    return (BottomSheetBinding)bind(component, view, R.layout.bottom_sheet);
  }
}
