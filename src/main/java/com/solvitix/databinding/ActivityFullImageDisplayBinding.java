/*
 * Exposes the one pager of the full-image layout and offers static factories for it. The inflate
 * overloads create the tree from R.layout.activity_full_image_display, and the bind overloads wrap
 * a root that already exists. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which call
 * ViewDataBinding.inflateInternal or bind.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solvitix.R;

/**
 * Binding for activity_full_image_display. Its one field is the pager that shows the gallery
 * images full screen.
 */
public abstract class ActivityFullImageDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPagetFullImg;

  /**
   * The subclass hands in the pager cast from slot 1. The field is then fixed for the binding's
   * lifetime.
   */
  protected ActivityFullImageDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager viewPagetFullImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPagetFullImg = viewPagetFullImg;
  }

  @NonNull
  public static ActivityFullImageDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullImageDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to the parent or only takes layout params
    // from it.
    return ViewDataBinding.<ActivityFullImageDisplayBinding>inflateInternal(inflater, R.layout.activity_full_image_display, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullImageDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullImageDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, nothing is attached and the root's XML layout params are not
    // resolved.
    return ViewDataBinding.<ActivityFullImageDisplayBinding>inflateInternal(inflater, R.layout.activity_full_image_display, null, false, component);
  }

  @NonNull
  public static ActivityFullImageDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullImageDisplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the generic result of the base bind. The view should be the root inflated from this
    // layout.
    return (ActivityFullImageDisplayBinding)bind(component, view, R.layout.activity_full_image_display);
  }
}
