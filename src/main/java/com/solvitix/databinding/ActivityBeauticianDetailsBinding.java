/*
 * Holds the views of activity_beautician_details as final fields, together with the binding of the
 * layout included in it. It builds instances by inflating that layout or by binding a root already
 * inflated from it. Factories without a component argument call their deprecated twins with
 * DataBindingUtil.getDefaultComponent(). Those pass the layout id to ViewDataBinding, which
 * constructs the matching concrete subclass, and the constructor only stores what the subclass
 * hands it.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solvitix.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Views of activity_beautician_details. serviceLayout is the included bottom_sheet_service_list,
 * bound as its own binding; its root sits directly in the CoordinatorLayout so that
 * BottomSheetBehavior.from can find the behavior.
 */
public abstract class ActivityBeauticianDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backPressed;

  @NonNull
  public final TextView beauticianType;

  @NonNull
  public final TextView beauticianTypeCategoryTitle;

  @NonNull
  public final MaterialButton btnChat;

  @NonNull
  public final MaterialButton btnGallery;

  @NonNull
  public final MaterialButton btnService;

  @NonNull
  public final LinearLayout offlineLayout;

  @NonNull
  public final LinearLayout onlineLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView roundedUserImage;

  /**
   * Unlike the other fields, this is a binding rather than a view: reach the sheet's views through
   * its own fields and its root view through getRoot().
   */
  @NonNull
  public final BottomSheetServiceListBinding serviceLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtProfileDescription;

  @NonNull
  public final ViewPager viewPagerImages;

  /**
   * Parameters are in alphabetical order of the fields; the subclass passes 1 as _localFieldCount,
   * which reserves one observable slot for serviceLayout.
   */
  protected ActivityBeauticianDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backPressed, TextView beauticianType,
      TextView beauticianTypeCategoryTitle, MaterialButton btnChat, MaterialButton btnGallery,
      MaterialButton btnService, LinearLayout offlineLayout, LinearLayout onlineLayout,
      RatingBar ratingBar, ImageView roundedUserImage, BottomSheetServiceListBinding serviceLayout,
      MaterialToolbar topAppBar, TextView txtAddress, TextView txtEmail, TextView txtName,
      TextView txtPhoneNumber, TextView txtProfileDescription, ViewPager viewPagerImages) {
    // The base records the root and the component before any field is set, so getRoot() is ready
    // once the constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.backPressed = backPressed;
    this.beauticianType = beauticianType;
    this.beauticianTypeCategoryTitle = beauticianTypeCategoryTitle;
    this.btnChat = btnChat;
    this.btnGallery = btnGallery;
    this.btnService = btnService;
    this.offlineLayout = offlineLayout;
    this.onlineLayout = onlineLayout;
    this.ratingBar = ratingBar;
    this.roundedUserImage = roundedUserImage;
    this.serviceLayout = serviceLayout;
    this.topAppBar = topAppBar;
    this.txtAddress = txtAddress;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtProfileDescription = txtProfileDescription;
    this.viewPagerImages = viewPagerImages;
  }

  @NonNull
  public static ActivityBeauticianDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeauticianDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the overload below, and each names
    // R.layout.activity_beautician_details so that the right subclass is built.
    return ViewDataBinding.<ActivityBeauticianDetailsBinding>inflateInternal(inflater, R.layout.activity_beautician_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeauticianDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeauticianDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBeauticianDetailsBinding>inflateInternal(inflater, R.layout.activity_beautician_details, null, false, component);
  }

  @NonNull
  public static ActivityBeauticianDetailsBinding bind(@NonNull View view) {
    // Expects the root of an inflated activity_beautician_details, since bind reads the layout tag
    // on that view to choose the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeauticianDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed here selects this class's subclass.
    return (ActivityBeauticianDetailsBinding)bind(component, view, R.layout.activity_beautician_details);
  }
}
