/*
 * Wraps the activity_beautician_type_list layout, whose only referenced view is a RecyclerView,
 * and provides factories to inflate the layout or attach to an existing view. The inflate and bind
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to their deprecated counterparts. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_beautician_type_list.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;

public abstract class ActivityBeauticianTypeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewTypeList;

  /**
   * The subclass passes the RecyclerView it located; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ActivityBeauticianTypeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewTypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewTypeList = recyclerViewTypeList;
  }

  @NonNull
  public static ActivityBeauticianTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeauticianTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBeauticianTypeListBinding>inflateInternal(inflater, R.layout.activity_beautician_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeauticianTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeauticianTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the returned root detached, so the caller must
    // add it to a window or view group.
    return ViewDataBinding.<ActivityBeauticianTypeListBinding>inflateInternal(inflater, R.layout.activity_beautician_type_list, null, false, component);
  }

  public static ActivityBeauticianTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeauticianTypeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which is looked up by the layout id given here, to this binding
    // type.
    return (ActivityBeauticianTypeListBinding)bind(component, view, R.layout.activity_beautician_type_list);
  }
}
