/*
 * Exposes seven views of R.layout.fragment_list_of_beautician as public final fields and gives the
 * factories that create or attach a binding for that layout. The constructor stores the views the
 * subclass found. The inflate overloads build the tree through inflateInternal, and the bind
 * overloads wrap one that already exists. Overloads without a component pass DataBindingUtil's
 * default one, so each pair ends in the same call.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Views of fragment_list_of_beautician: the beautician list and its empty state, the clear-filter
 * button, the backdrop and the menu button with its two menu rows. The place search is a child
 * fragment found by id, so it has no field.
 */
public abstract class FragmentListOfBeauticianBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View backDrop;

  @NonNull
  public final RecyclerView beauticianList;

  @NonNull
  public final ExtendedFloatingActionButton bottomMenuButton;

  @NonNull
  public final MaterialButton clearFilterBtn;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout lytAllBeautician;

  @NonNull
  public final LinearLayout lytFilterBeautician;

  /**
   * Parameters follow the fields' alphabetical order. The three LinearLayout ones share a type, so
   * a swapped argument still compiles but binds the wrong view.
   */
  protected FragmentListOfBeauticianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backDrop, RecyclerView beauticianList,
      ExtendedFloatingActionButton bottomMenuButton, MaterialButton clearFilterBtn,
      LinearLayout layoutEmpty, LinearLayout lytAllBeautician, LinearLayout lytFilterBeautician) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backDrop = backDrop;
    this.beauticianList = beauticianList;
    this.bottomMenuButton = bottomMenuButton;
    this.clearFilterBtn = clearFilterBtn;
    this.layoutEmpty = layoutEmpty;
    this.lytAllBeautician = lytAllBeautician;
    this.lytFilterBeautician = lytFilterBeautician;
  }

  @NonNull
  public static FragmentListOfBeauticianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListOfBeauticianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListOfBeauticianBinding>inflateInternal(inflater, R.layout.fragment_list_of_beautician, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListOfBeauticianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListOfBeauticianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a root that the caller must place itself.
    return ViewDataBinding.<FragmentListOfBeauticianBinding>inflateInternal(inflater, R.layout.fragment_list_of_beautician, null, false, component);
  }

  @NonNull
  public static FragmentListOfBeauticianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListOfBeauticianBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only when the view was inflated from this layout.
    return (FragmentListOfBeauticianBinding)bind(component, view, R.layout.fragment_list_of_beautician);
  }
}
