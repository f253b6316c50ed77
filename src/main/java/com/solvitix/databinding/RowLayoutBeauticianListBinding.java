/*
 * Holds the seven views of row_layout_beautician_list, among them a nested RecyclerView, as public
 * final fields, with static factories that inflate the layout or wrap a view already inflated from
 * it. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding with R.layout.row_layout_beautician_list.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of row_layout_beautician_list, one beautician row: photo, name, like button, rating,
 * address, the nested list of types and the chat button.
 */
public abstract class RowLayoutBeauticianListBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final MaterialButton btnStartChat;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ImageView likeBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * A list nested inside the row; nothing here gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView typeList;

  /**
   * Parameters are sorted by field name; imageViewProfile and likeBtn are both ImageViews, so
   * swapping them compiles but wires the wrong view.
   */
  protected RowLayoutBeauticianListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, MaterialButton btnStartChat,
      ImageView imageViewProfile, ImageView likeBtn, TextView name, RatingBar ratingBar,
      RecyclerView typeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnStartChat = btnStartChat;
    this.imageViewProfile = imageViewProfile;
    this.likeBtn = likeBtn;
    this.name = name;
    this.ratingBar = ratingBar;
    this.typeList = typeList;
  }

  @NonNull
  public static RowLayoutBeauticianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For an adapter row, pass the RecyclerView as root with attachToRoot false so the row gets
    // layout params and is left for the RecyclerView to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutBeauticianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLayoutBeauticianListBinding>inflateInternal(inflater, R.layout.row_layout_beautician_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayoutBeauticianListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutBeauticianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not applied.
    return ViewDataBinding.<RowLayoutBeauticianListBinding>inflateInternal(inflater, R.layout.row_layout_beautician_list, null, false, component);
  }

  @NonNull
  public static RowLayoutBeauticianListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutBeauticianListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so view should be the root of this layout.
    return (RowLayoutBeauticianListBinding)bind(component, view, R.layout.row_layout_beautician_list);
  }
}
