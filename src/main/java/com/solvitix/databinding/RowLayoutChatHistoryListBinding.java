/*
 * Holds typed references to the eight views of a chat-history row and offers the inflate and bind
 * entry points for that layout. The views are a date, a last message, two name labels, an avatar
 * image, an online-status label, a nested RecyclerView and an unread counter. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with row_layout_chat_history_list, and each
 * bind overload reaches the base bind with the same id. The concrete subclass maps these views out
 * of the hierarchy and hands them to the protected constructor.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;

public abstract class RowLayoutChatHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView lastMsg;

  @NonNull
  public final TextView nameOfBeauticianType;

  @NonNull
  public final TextView nameOofBeautician;

  @NonNull
  public final ImageView roundedUserImage;

  @NonNull
  public final TextView txtOnlineOffline;

  /**
   * A RecyclerView nested in every row shows nothing until whoever fills the row gives it an
   * adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final TextView unreadMsgCount;

  /**
   * The argument order must match the order the subclass uses when it casts its mapped view array.
   * Swapping two TextView arguments would still compile but would put text into the wrong view.
   */
  protected RowLayoutChatHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, TextView lastMsg, TextView nameOfBeauticianType,
      TextView nameOofBeautician, ImageView roundedUserImage, TextView txtOnlineOffline,
      RecyclerView typeList, TextView unreadMsgCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.lastMsg = lastMsg;
    this.nameOfBeauticianType = nameOfBeauticianType;
    this.nameOofBeautician = nameOofBeautician;
    this.roundedUserImage = roundedUserImage;
    this.txtOnlineOffline = txtOnlineOffline;
    this.typeList = typeList;
    this.unreadMsgCount = unreadMsgCount;
  }

  @NonNull
  public static RowLayoutChatHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutChatHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_layout_chat_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayoutChatHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutChatHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent and left unattached, so the caller decides where it
    // goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_layout_chat_history_list, null, false, component);
  }

  public static RowLayoutChatHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLayoutChatHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of row_layout_chat_history_list, or the lookup by layout id cannot
    // produce this binding type.
    return (RowLayoutChatHistoryListBinding)bind(component, view, R.layout.row_layout_chat_history_list);
  }
}
