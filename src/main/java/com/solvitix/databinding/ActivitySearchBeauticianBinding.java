/*
 * Declares the toolbar, two icons (back and currentLocation), the result RecyclerView and the
 * empty-state layout of activity_search_beautician as final fields, plus static methods that
 * inflate or bind that layout. Overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass
 * R.layout.activity_search_beautician to ViewDataBinding. A subclass creates the instance and
 * supplies each view through the protected constructor.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of activity_search_beautician: the toolbar with its back and near-me icons, the result
 * list and the empty view.
 */
public abstract class ActivitySearchBeauticianBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView beauticianList;

  @NonNull
  public final ImageView currentLocation;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Parameters run in field-name order; back and currentLocation are both ImageView, so swapping
   * them compiles but wires the wrong icon.
   */
  protected ActivitySearchBeauticianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RecyclerView beauticianList, ImageView currentLocation,
      LinearLayout layoutEmpty, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.beauticianList = beauticianList;
    this.currentLocation = currentLocation;
    this.layoutEmpty = layoutEmpty;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static ActivitySearchBeauticianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false with a non-null root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBeauticianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBeauticianBinding>inflateInternal(inflater, R.layout.activity_search_beautician, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBeauticianBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBeauticianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBeauticianBinding>inflateInternal(inflater, R.layout.activity_search_beautician, null, false, component);
  }

  @NonNull
  public static ActivitySearchBeauticianBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBeauticianBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gives the binding for a view already inflated from activity_search_beautician; the cast
    // assumes that layout.
    return (ActivitySearchBeauticianBinding)bind(component, view, R.layout.activity_search_beautician);
  }
}
