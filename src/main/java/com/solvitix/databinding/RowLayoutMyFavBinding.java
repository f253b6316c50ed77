/*
 * Exposes the eight views of a favourites row and the inflate and bind entry points for
 * row_layout_my_fav. The views are an address, a start-chat button, a profile image, a like image,
 * a name, a rating bar, a nested type list and a type label. All overloads go through the base
 * class with that one layout id. The concrete subclass maps the views and passes them to the
 * protected constructor for the final fields.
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

public abstract class RowLayoutMyFavBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  /**
   * A Material Components button, so the layout must declare that widget class for the cast in the
   * subclass to succeed.
   */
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
   * This nested list shows no items until its row's adapter and layout manager are set.
   */
  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final TextView typeName;

  /**
   * The parameter order is matched by position in the subclass call. For example, address is first
   * and is read from bindings[6], so a reordering here must be mirrored there.
   */
  protected RowLayoutMyFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, MaterialButton btnStartChat, ImageView imageViewProfile, ImageView likeBtn,
      TextView name, RatingBar ratingBar, RecyclerView typeList, TextView typeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnStartChat = btnStartChat;
    this.imageViewProfile = imageViewProfile;
    this.likeBtn = likeBtn;
    this.name = name;
    this.ratingBar = ratingBar;
    this.typeList = typeList;
    this.typeName = typeName;
  }

  @NonNull
  public static RowLayoutMyFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutMyFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_layout_my_fav, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayoutMyFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutMyFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is returned unattached, with its root layout params left unresolved, for the caller
    // to add to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_layout_my_fav, null, false, component);
  }

  public static RowLayoutMyFavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLayoutMyFavBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of row_layout_my_fav so that the layout-id lookup produces this
    // binding type.
    return (RowLayoutMyFavBinding)bind(component, view, R.layout.row_layout_my_fav);
  }
}
