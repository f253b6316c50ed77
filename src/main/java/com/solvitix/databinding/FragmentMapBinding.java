/*
 * Holds the views of the fragment_map layout as public final fields and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call ViewDataBinding with R.layout.fragment_map. The concrete subclass locates the views
 * and hands them to the protected constructor.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Views of fragment_map: the filter and refresh controls, the backdrop and the menu button with
 * its two menu rows. The map and the place search are child fragments that callers find by id, so
 * they have no fields.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final View backDrop;

  @NonNull
  public final ExtendedFloatingActionButton bottomMenuButton;

  @NonNull
  public final MaterialButton clearFilterBtn;

  @NonNull
  public final LinearLayout lytAllBeautician;

  @NonNull
  public final LinearLayout lytFilterBeautician;

  @NonNull
  public final TextView txtClearFilter;

  /**
   * Receives views already located in the inflated tree; _localFieldCount is the number of
   * observable fields the subclass watches and is passed up unchanged.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backDrop, ExtendedFloatingActionButton bottomMenuButton, MaterialButton clearFilterBtn,
      LinearLayout lytAllBeautician, LinearLayout lytFilterBeautician, TextView txtClearFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backDrop = backDrop;
    this.bottomMenuButton = bottomMenuButton;
    this.clearFilterBtn = clearFilterBtn;
    this.lytAllBeautician = lytAllBeautician;
    this.lytFilterBeautician = lytFilterBeautician;
    this.txtClearFilter = txtClearFilter;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set process-wide on DataBindingUtil, and it may be
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout params and the
    // returned tree stays unattached.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's layout_ attributes have no parent to be
    // resolved against and are not applied.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, so view should be
    // the root of a fragment_map tree.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
