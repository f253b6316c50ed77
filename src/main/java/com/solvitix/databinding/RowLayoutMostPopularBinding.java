/*
 * Exposes the nine views of a most-popular row and the inflate and bind entry points for
 * row_layout_most_popular. The views are a start-chat button, a profile image, a like image, two
 * LinearLayout groups, a rating bar, a nested list of selected types, a name and a type label.
 * Each entry point reaches ViewDataBinding.inflateInternal or the base bind with that single
 * layout id. The subclass supplies the views it found through the protected constructor, and the
 * final fields keep them for the life of the binding.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;
import com.google.android.material.button.MaterialButton;

public abstract class RowLayoutMostPopularBinding extends ViewDataBinding {
  /**
   * This button comes from the Material Components library, so the layout must use that widget
   * class for the cast in the subclass to succeed.
   */
  @NonNull
  public final MaterialButton btnStartChat;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView likeBtn;

  @NonNull
  public final LinearLayout linImg;

  @NonNull
  public final LinearLayout linType;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * The nested list has no items until an adapter and a layout manager are attached for each row.
   */
  @NonNull
  public final RecyclerView recyclerViewSelectedTypeList;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView typeName;

  /**
   * The parameter order is fixed by the subclass call. For example, btnStartChat comes first here
   * but is taken from bindings[9], so the mapping index and the argument position are unrelated.
   * Reordering parameters requires changing that call too.
   */
  protected RowLayoutMostPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnStartChat, ImageView imgProfile, ImageView likeBtn, LinearLayout linImg,
      LinearLayout linType, RatingBar ratingBar, RecyclerView recyclerViewSelectedTypeList,
      TextView txtName, TextView typeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartChat = btnStartChat;
    this.imgProfile = imgProfile;
    this.likeBtn = likeBtn;
    this.linImg = linImg;
    this.linType = linType;
    this.ratingBar = ratingBar;
    this.recyclerViewSelectedTypeList = recyclerViewSelectedTypeList;
    this.txtName = txtName;
    this.typeName = typeName;
  }

  @NonNull
  public static RowLayoutMostPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component may be null, and inflateInternal accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutMostPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_layout_most_popular, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayoutMostPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutMostPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated detached, with no parent layout params applied, so the adapter can
    // attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_layout_most_popular, null, false, component);
  }

  public static RowLayoutMostPopularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLayoutMostPopularBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of row_layout_most_popular, so that the cast to this
    // type holds.
    return (RowLayoutMostPopularBinding)bind(component, view, R.layout.row_layout_most_popular);
  }
}
