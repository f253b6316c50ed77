/*
 * Holds the single TextView of row_layout_beatician_selected_type_list and offers static factories
 * that inflate that layout or wrap a view already inflated from it. Component-free overloads pass
 * DataBindingUtil's default component on to the deprecated overloads, which call ViewDataBinding
 * with the layout id.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

/**
 * Single-view binding for row_layout_beatician_selected_type_list that holds the type name.
 */
public abstract class RowLayoutBeaticianSelectedTypeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeName;

  /**
   * The subclass passes the TextView it located; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected RowLayoutBeaticianSelectedTypeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView typeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeName = typeName;
  }

  @NonNull
  public static RowLayoutBeaticianSelectedTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, which suits adapter rows that
    // their RecyclerView adds itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutBeaticianSelectedTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLayoutBeaticianSelectedTypeListBinding>inflateInternal(inflater, R.layout.row_layout_beatician_selected_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayoutBeaticianSelectedTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutBeaticianSelectedTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<RowLayoutBeaticianSelectedTypeListBinding>inflateInternal(inflater, R.layout.row_layout_beatician_selected_type_list, null, false, component);
  }

  @NonNull
  public static RowLayoutBeaticianSelectedTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutBeaticianSelectedTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so view should be the root of this layout.
    return (RowLayoutBeaticianSelectedTypeListBinding)bind(component, view, R.layout.row_layout_beatician_selected_type_list);
  }
}
