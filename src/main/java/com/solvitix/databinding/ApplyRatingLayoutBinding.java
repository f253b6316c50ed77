/*
 * Gives typed access to the submit button and RatingBar of the apply_rating_layout layout. Callers
 * either inflate that layout with an inflate overload or wrap an existing root view with bind. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated ones, which call ViewDataBinding with the layout id.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public abstract class ApplyRatingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Stores both views in final fields; the superclass receives the component, root and local field
   * count.
   */
  protected ApplyRatingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, RatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ratingBar = ratingBar;
  }

  @NonNull
  public static ApplyRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ApplyRatingLayoutBinding>inflateInternal(inflater, R.layout.apply_rating_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ApplyRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and must be added to a container
    // by the caller.
    return ViewDataBinding.<ApplyRatingLayoutBinding>inflateInternal(inflater, R.layout.apply_rating_layout, null, false, component);
  }

  @NonNull
  public static ApplyRatingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyRatingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout inflated from apply_rating_layout.
    return (ApplyRatingLayoutBinding)bind(component, view, R.layout.apply_rating_layout);
  }
}
