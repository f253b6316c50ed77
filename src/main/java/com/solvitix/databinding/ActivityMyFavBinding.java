/*
 * Exposes the back icon, the RecyclerView and the empty-state layout of activity_my_fav as final
 * fields, with static methods that inflate or bind that layout. Component-free overloads supply
 * DataBindingUtil's default component and fall through to the deprecated overloads, which give
 * R.layout.activity_my_fav to ViewDataBinding.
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

/**
 * Binding for activity_my_fav: the favourites list and the view shown when it is empty.
 */
public abstract class ActivityMyFavBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backPressed;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerViewMyFav;

  /**
   * Parameters follow field-name order, so a subclass must match its slots to them one by one
   * rather than in slot sequence.
   */
  protected ActivityMyFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backPressed, LinearLayout layoutEmpty, RecyclerView recyclerViewMyFav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backPressed = backPressed;
    this.layoutEmpty = layoutEmpty;
    this.recyclerViewMyFav = recyclerViewMyFav;
  }

  @NonNull
  public static ActivityMyFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false with a non-null root only borrows its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFavBinding>inflateInternal(inflater, R.layout.activity_my_fav, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the new tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFavBinding>inflateInternal(inflater, R.layout.activity_my_fav, null, false, component);
  }

  @NonNull
  public static ActivityMyFavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFavBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_my_fav; the cast assumes the
    // view came from that layout.
    return (ActivityMyFavBinding)bind(component, view, R.layout.activity_my_fav);
  }
}
