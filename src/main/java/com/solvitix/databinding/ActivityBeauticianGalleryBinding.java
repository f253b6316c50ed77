/*
 * Holds typed references to eight views of the activity_beautician_gallery layout and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Each inflate or bind overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart calls
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_beautician_gallery.
 * ActivityBeauticianGalleryBindingImpl passes the views to the protected constructor, which stores
 * them in public final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityBeauticianGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backPressed;

  @NonNull
  public final TextView beauticianName;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerViewImgs;

  @NonNull
  public final LinearLayout recyclerViewLayout;

  @NonNull
  public final ImageView roundedUserImage;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Views arrive in alphabetical field order, not in the slot order of the id map, so a subclass
   * must put each slot's view in the matching parameter position or the casts fail.
   */
  protected ActivityBeauticianGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backPressed, TextView beauticianName, LinearLayout emptyView, RatingBar ratingBar,
      RecyclerView recyclerViewImgs, LinearLayout recyclerViewLayout, ImageView roundedUserImage,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backPressed = backPressed;
    this.beauticianName = beauticianName;
    this.emptyView = emptyView;
    this.ratingBar = ratingBar;
    this.recyclerViewImgs = recyclerViewImgs;
    this.recyclerViewLayout = recyclerViewLayout;
    this.roundedUserImage = roundedUserImage;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static ActivityBeauticianGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeauticianGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated root is
    // not added to it.
    return ViewDataBinding.<ActivityBeauticianGalleryBinding>inflateInternal(inflater, R.layout.activity_beautician_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeauticianGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeauticianGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent.
    return ViewDataBinding.<ActivityBeauticianGalleryBinding>inflateInternal(inflater, R.layout.activity_beautician_gallery, null, false, component);
  }

  public static ActivityBeauticianGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeauticianGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBeauticianGalleryBinding)bind(component, view, R.layout.activity_beautician_gallery);
  }
}
