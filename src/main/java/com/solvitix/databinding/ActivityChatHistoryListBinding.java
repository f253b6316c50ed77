/*
 * Holds references to the back icon, the chat history RecyclerView, the empty-state container, the
 * toolbar and the category label of the activity_chat_history_list layout, and provides static
 * inflate and bind factories. Each factory without a component forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_chat_history_list, so every entry point ends in one of those two base calls.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityChatHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView chatHistoryList;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView txtCategory;

  /**
   * Views are passed in alphabetical field order; _localFieldCount sets how many observable fields
   * the base class tracks.
   */
  protected ActivityChatHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RecyclerView chatHistoryList, LinearLayout emptyView,
      MaterialToolbar topAppBar, TextView txtCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chatHistoryList = chatHistoryList;
    this.emptyView = emptyView;
    this.topAppBar = topAppBar;
    this.txtCategory = txtCategory;
  }

  @NonNull
  public static ActivityChatHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated tree is added to root; when root is null, nothing
    // is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatHistoryListBinding>inflateInternal(inflater, R.layout.activity_chat_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatHistoryListBinding>inflateInternal(inflater, R.layout.activity_chat_history_list, null, false, component);
  }

  public static ActivityChatHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result, which is looked up by the layout id given here, to this binding type.
    return (ActivityChatHistoryListBinding)bind(component, view, R.layout.activity_chat_history_list);
  }
}
