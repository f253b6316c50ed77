/*
 * Exposes the three views of a message row, a CardView and two TextViews, and the inflate and bind
 * entry points for row_layout_msg_list. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload reaches the base
 * bind with it. A concrete subclass passes the found views into the protected constructor, where
 * they stay fixed.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public abstract class RowLayoutMsgListBinding extends ViewDataBinding {
  @NonNull
  public final CardView back;

  @NonNull
  public final TextView readUnread;

  @NonNull
  public final TextView txtMsg;

  /**
   * The views are supplied in the order back, readUnread, txtMsg, and a subclass must call with
   * that same order.
   */
  protected RowLayoutMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView back, TextView readUnread, TextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.readUnread = readUnread;
    this.txtMsg = txtMsg;
  }

  @NonNull
  public static RowLayoutMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component may be null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_layout_msg_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayoutMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToRoot false returns a detached row whose root layout
    // params are not applied yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_layout_msg_list, null, false, component);
  }

  public static RowLayoutMsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLayoutMsgListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of row_layout_msg_list, or the cast to this type cannot hold.
    return (RowLayoutMsgListBinding)bind(component, view, R.layout.row_layout_msg_list);
  }
}
