/*
 * Gives activity_chat's views as final fields and offers static factories that either inflate that
 * layout or bind a root already inflated from it. Factories without a component argument forward
 * to their deprecated twins with DataBindingUtil.getDefaultComponent(). Those twins pass
 * R.layout.activity_chat to ViewDataBinding, which builds the matching concrete subclass.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;

/**
 * Binding for activity_chat: the header with the beautician's photo, name and presence, the message
 * list and the input row.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSentMsg;

  @NonNull
  public final EditText edtMsg;

  @NonNull
  public final RecyclerView msgList;

  @NonNull
  public final LinearLayout msgListLayout;

  @NonNull
  public final TextView msgNotFound;

  @NonNull
  public final LinearLayout offlineLayout;

  @NonNull
  public final LinearLayout onlineLayout;

  @NonNull
  public final ImageView roundedBeautiImage;

  @NonNull
  public final TextView txtBeautyName;

  /**
   * Parameters follow alphabetical field order, and the subclass reads its slot array out of order
   * to match; for example btnSentMsg comes from slot 9 and is passed first.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSentMsg, EditText edtMsg, RecyclerView msgList, LinearLayout msgListLayout,
      TextView msgNotFound, LinearLayout offlineLayout, LinearLayout onlineLayout,
      ImageView roundedBeautiImage, TextView txtBeautyName) {
    // Every field is final and is set only here, so a binding always points at the views of the
    // tree it was made for.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSentMsg = btnSentMsg;
    this.edtMsg = edtMsg;
    this.msgList = msgList;
    this.msgListLayout = msgListLayout;
    this.msgNotFound = msgNotFound;
    this.offlineLayout = offlineLayout;
    this.onlineLayout = onlineLayout;
    this.roundedBeautiImage = roundedBeautiImage;
    this.txtBeautyName = txtBeautyName;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true adds the inflated tree to root; false only takes the layout params from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root has no container layout params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_chat, whose layout tag bind reads to choose
    // the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is what makes the cast match.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
