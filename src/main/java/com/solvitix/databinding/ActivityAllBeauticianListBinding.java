/*
 * Holds direct references to the views of the all-beautician-list layout and offers static ways to
 * get them: the inflate methods build the view tree from the layout, and the bind methods wrap a
 * view that already exists. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated partner, which does the work. A concrete subclass fills the final
 * fields through the protected constructor.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Views of activity_all_beautician_list: the toolbar with the category title and the near-me
 * icon, the clear-filter button, the beautician list and its empty state.
 */
public abstract class ActivityAllBeauticianListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialButton clearFilterBtn;

  @NonNull
  public final ImageView currentLocation;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerViewBeauticianList;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView txtCategory;

  /**
   * Each view is stored once in a final field, so it stays the same for the life of the binding;
   * _localFieldCount is the number of observed fields, which the subclass passes as 0.
   */
  protected ActivityAllBeauticianListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, MaterialButton clearFilterBtn,
      ImageView currentLocation, LinearLayout layoutEmpty, RecyclerView recyclerViewBeauticianList,
      MaterialToolbar topAppBar, TextView txtCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clearFilterBtn = clearFilterBtn;
    this.currentLocation = currentLocation;
    this.layoutEmpty = layoutEmpty;
    this.recyclerViewBeauticianList = recyclerViewBeauticianList;
    this.topAppBar = topAppBar;
    this.txtCategory = txtCategory;
  }

  @NonNull
  public static ActivityAllBeauticianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with a null root the layout
    // params from the XML are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllBeauticianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllBeauticianListBinding>inflateInternal(inflater, R.layout.activity_all_beautician_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllBeauticianListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller has to add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllBeauticianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllBeauticianListBinding>inflateInternal(inflater, R.layout.activity_all_beautician_list, null, false, component);
  }

  @NonNull
  public static ActivityAllBeauticianListBinding bind(@NonNull View view) {
    // The layout id tells the binding mapper which binding to build for the given view, and the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllBeauticianListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAllBeauticianListBinding)bind(component, view, R.layout.activity_all_beautician_list);
  }
}
