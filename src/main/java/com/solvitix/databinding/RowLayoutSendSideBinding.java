/*
 * Holds typed references to the message text, its container, the read-state image and the time
 * label of the sent-message row. It offers inflate overloads that create the row and bind
 * overloads that wrap a row already inflated. The overloads without a component fill in
 * DataBindingUtil's default component and call the deprecated versions. Only those deprecated
 * versions name the row layout id, so a change of layout needs edits in those methods alone.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public abstract class RowLayoutSendSideBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ImageView readUnread;

  @NonNull
  public final TextView time;

  protected RowLayoutSendSideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, LinearLayout messageLayout, ImageView readUnread, TextView time) {
    // The base class records the root and the local field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.messageLayout = messageLayout;
    this.readUnread = readUnread;
    this.time = time;
  }

  @NonNull
  public static RowLayoutSendSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has nothing to attach to and the row comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutSendSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLayoutSendSideBinding>inflateInternal(inflater, R.layout.row_layout_send_side, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayoutSendSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutSendSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no layout parameters from any container apply.
    return ViewDataBinding.<RowLayoutSendSideBinding>inflateInternal(inflater, R.layout.row_layout_send_side, null, false, component);
  }

  public static RowLayoutSendSideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLayoutSendSideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the lookup by layout id to return a matching
    // binding.
    return (RowLayoutSendSideBinding)bind(component, view, R.layout.row_layout_send_side);
  }
}
