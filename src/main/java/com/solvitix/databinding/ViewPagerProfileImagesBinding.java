/*
 * Gives typed access to the view pager of the profile images layout. Instances come from inflate,
 * which builds the layout, or bind, which wraps an inflated root view. Overloads without a
 * component fill in DataBindingUtil's default component and call the deprecated versions. Only the
 * deprecated versions pass the layout id to ViewDataBinding, and the protected constructor stores
 * the pager that a subclass supplies.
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

public abstract class ViewPagerProfileImagesBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewpagerProfileImages;

  protected ViewPagerProfileImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager viewpagerProfileImages) {
    // The root and local field count go to the base class before the pager field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpagerProfileImages = viewpagerProfileImages;
  }

  @NonNull
  public static ViewPagerProfileImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is added to root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPagerProfileImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPagerProfileImagesBinding>inflateInternal(inflater, R.layout.view_pager_profile_images, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPagerProfileImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPagerProfileImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout is built detached and has no container layout
    // parameters.
    return ViewDataBinding.<ViewPagerProfileImagesBinding>inflateInternal(inflater, R.layout.view_pager_profile_images, null, false, component);
  }

  public static ViewPagerProfileImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPagerProfileImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The same layout id as inflateInternal keeps bind and inflate resolving to one binding class.
    return (ViewPagerProfileImagesBinding)bind(component, view, R.layout.view_pager_profile_images);
  }
}
