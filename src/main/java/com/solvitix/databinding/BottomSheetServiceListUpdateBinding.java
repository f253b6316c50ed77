/*
 * Gives typed access to four views of the bottom_sheet_service_list_update layout: the root
 * LinearLayout, a layoutEmpty LinearLayout, a service RecyclerView and a total price TextView.
 * Compared with BottomSheetServiceListBinding, there is no book appointment button and there are
 * no li, liRecy or serviceLayoutBottom layouts. Inflate overloads create the layout by its id, and
 * bind wraps an existing root. The component-free overloads add DataBindingUtil's default
 * component before forwarding.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;

public abstract class BottomSheetServiceListUpdateBinding extends ViewDataBinding {
  /**
   * Root of the layout; the implementation fills it from bindings slot 0.
   */
  @NonNull
  public final LinearLayout bottomSheetServiceList;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerViewServiceList;

  @NonNull
  public final TextView totalPrice;

  /**
   * Parameters follow alphabetical field order; the implementation casts slot 3 into layoutEmpty
   * as the second view argument and slot 1 into the RecyclerView as the third.
   */
  protected BottomSheetServiceListUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetServiceList, LinearLayout layoutEmpty,
      RecyclerView recyclerViewServiceList, TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetServiceList = bottomSheetServiceList;
    this.layoutEmpty = layoutEmpty;
    this.recyclerViewServiceList = recyclerViewServiceList;
    this.totalPrice = totalPrice;
  }

  @NonNull
  public static BottomSheetServiceListUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetServiceListUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BottomSheetServiceListUpdateBinding>inflateInternal(inflater, R.layout.bottom_sheet_service_list_update, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetServiceListUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetServiceListUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root to a container.
    return ViewDataBinding.<BottomSheetServiceListUpdateBinding>inflateInternal(inflater, R.layout.bottom_sheet_service_list_update, null, false, component);
  }

  @NonNull
  public static BottomSheetServiceListUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetServiceListUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a layout inflated from
    // bottom_sheet_service_list_update.
    return (BottomSheetServiceListUpdateBinding)bind(component, view, R.layout.bottom_sheet_service_list_update);
  }
}
