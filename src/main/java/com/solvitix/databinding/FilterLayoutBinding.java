/*
 * Declares the three views of R.layout.filter_layout as public final fields and provides the
 * factories that build a binding for it. The inflate overloads create the tree through
 * inflateInternal, and the bind overloads wrap a tree already inflated. The constructor is the
 * only place the fields are assigned, so the subclass must pass each view in the parameter order
 * button, rating bar, radio group.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of filter_layout, the filter dialog: a rating bar, a radio group that callers fill with
 * sub-types, and the apply button.
 */
public abstract class FilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RadioGroup rdgSubCatList;

  /**
   * The views arrive already found and cast by the subclass; this constructor only stores them.
   */
  protected FilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFilter, RatingBar ratingBar, RadioGroup rdgSubCatList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.ratingBar = ratingBar;
    this.rdgSubCatList = rdgSubCatList;
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutBinding>inflateInternal(inflater, R.layout.filter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, since no parent is given and the attach flag is false.
    return ViewDataBinding.<FilterLayoutBinding>inflateInternal(inflater, R.layout.filter_layout, null, false, component);
  }

  @NonNull
  public static FilterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of this layout.
    return (FilterLayoutBinding)bind(component, view, R.layout.filter_layout);
  }
}
