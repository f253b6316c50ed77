/*
 * Exposes the seven views of a receiver-side chat row and the inflate and bind entry points for
 * row_layout_receiver_side. The views are an image inside a card, a message text in its own
 * layout, a play button, a time label and a second LinearLayout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload reaches the base
 * bind with the same id. A concrete subclass supplies the found views through the protected
 * constructor, and the final fields keep them for the life of the binding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public abstract class RowLayoutReceiverSideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout vdoXmlCode;

  /**
   * Subclasses must pass the views in this positional order. Because several arguments share a
   * type, such as two ImageViews and two LinearLayouts, a swap would still compile but would bind
   * the wrong view.
   */
  protected RowLayoutReceiverSideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, CardView imgCard, TextView message, LinearLayout messageLayout,
      ImageView playButton, TextView time, LinearLayout vdoXmlCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgCard = imgCard;
    this.message = message;
    this.messageLayout = messageLayout;
    this.playButton = playButton;
    this.time = time;
    this.vdoXmlCode = vdoXmlCode;
  }

  @NonNull
  public static RowLayoutReceiverSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component can be null, and inflateInternal accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutReceiverSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_layout_receiver_side, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayoutReceiverSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutReceiverSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row is returned detached, and its root layout
    // params are not resolved until a parent adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_layout_receiver_side, null, false, component);
  }

  public static RowLayoutReceiverSideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLayoutReceiverSideBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of row_layout_receiver_side, because that layout id decides which
    // concrete binding is produced for the cast.
    return (RowLayoutReceiverSideBinding)bind(component, view, R.layout.row_layout_receiver_side);
  }
}
