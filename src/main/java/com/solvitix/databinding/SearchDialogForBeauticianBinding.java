/*
 * Provides the beautician search dialog's result list, its empty-state container and its search
 * field as typed fields. The dialog layout is either inflated through the static inflate overloads
 * or wrapped with bind when it already exists. Overloads that take no component fetch
 * DataBindingUtil's default component and call their deprecated counterparts. Those counterparts
 * pass the dialog layout id to ViewDataBinding, and the protected constructor stores the three
 * views a subclass supplies.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;

public abstract class SearchDialogForBeauticianBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView beauticianList;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final EditText searchBeautician;

  protected SearchDialogForBeauticianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView beauticianList, LinearLayout layoutEmpty,
      EditText searchBeautician) {
    // The superclass is initialised with the root and field count before the view references are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.beauticianList = beauticianList;
    this.layoutEmpty = layoutEmpty;
    this.searchBeautician = searchBeautician;
  }

  @NonNull
  public static SearchDialogForBeauticianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false and root is given, root only lends layout parameters to the
    // dialog's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchDialogForBeauticianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchDialogForBeauticianBinding>inflateInternal(inflater, R.layout.search_dialog_for_beautician, root, attachToRoot, component);
  }

  @NonNull
  public static SearchDialogForBeauticianBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the deprecated overload then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchDialogForBeauticianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchDialogForBeauticianBinding>inflateInternal(inflater, R.layout.search_dialog_for_beautician, null, false, component);
  }

  public static SearchDialogForBeauticianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchDialogForBeauticianBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The dialog layout id here must be the same one used by inflateInternal above for the binding
    // types to agree.
    return (SearchDialogForBeauticianBinding)bind(component, view, R.layout.search_dialog_for_beautician);
  }
}
