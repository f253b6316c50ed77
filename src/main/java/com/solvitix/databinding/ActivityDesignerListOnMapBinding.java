/*
 * Gives typed access to six views of the activity_designer_list_on_map layout: a back ImageView, a
 * FrameLayout, a TabLayout, the toolbar, a category TextView and a ViewPager. Each is held in a
 * final field set once in the constructor. Instances come from the static inflate methods, which
 * inflate the layout through ViewDataBinding.inflateInternal, or from bind, which wraps an
 * existing view. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take one.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solvitix.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityDesignerListOnMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backPressed;

  @NonNull
  public final FrameLayout framLayout;

  /**
   * The TabLayout and the ViewPager are exposed side by side, so callers can link the tabs to the
   * pager's pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityDesignerListOnMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backPressed, FrameLayout framLayout, TabLayout tabLayout,
      MaterialToolbar topAppBar, TextView txtCategory, ViewPager viewPager) {
    // The base class gets the component, the root and the observed-field count before any view
    // field is assigned. All six arguments have distinct types, so a swapped pair fails to
    // compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.backPressed = backPressed;
    this.framLayout = framLayout;
    this.tabLayout = tabLayout;
    this.topAppBar = topAppBar;
    this.txtCategory = txtCategory;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDesignerListOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDesignerListOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id activity_designer_list_on_map.
    return ViewDataBinding.<ActivityDesignerListOnMapBinding>inflateInternal(inflater, R.layout.activity_designer_list_on_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDesignerListOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must attach the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDesignerListOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDesignerListOnMapBinding>inflateInternal(inflater, R.layout.activity_designer_list_on_map, null, false, component);
  }

  public static ActivityDesignerListOnMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDesignerListOnMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed, so the cast assumes the view belongs to
    // activity_designer_list_on_map.
    return (ActivityDesignerListOnMapBinding)bind(component, view, R.layout.activity_designer_list_on_map);
  }
}
