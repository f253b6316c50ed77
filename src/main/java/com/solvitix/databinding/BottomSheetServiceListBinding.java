/*
 * Gives typed access to eight views of the bottom_sheet_service_list layout. These are the root
 * LinearLayout, a service RecyclerView, a total price TextView, a book appointment MaterialButton
 * and four further LinearLayouts: li, liRecy, serviceLayoutBottom and layoutEmpty. Callers inflate
 * the layout through an inflate overload or wrap an existing root with bind. The overloads without
 * a component add DataBindingUtil's default one and forward to the deprecated overloads, which
 * call ViewDataBinding with the layout id. The references are fixed once by the protected
 * constructor.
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
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetServiceListBinding extends ViewDataBinding {
  /**
   * Root of the layout; the implementation fills it from bindings slot 0.
   */
  @NonNull
  public final LinearLayout bottomSheetServiceList;

  @NonNull
  public final MaterialButton btnBookAppointment;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout li;

  @NonNull
  public final LinearLayout liRecy;

  /**
   * Receives no adapter or layout manager here; whoever holds the binding must set both before
   * items appear.
   */
  @NonNull
  public final RecyclerView recyclerViewServiceList;

  @NonNull
  public final LinearLayout serviceLayoutBottom;

  @NonNull
  public final TextView totalPrice;

  /**
   * Parameters follow alphabetical field order. BottomSheetServiceListBindingImpl maps its slots
   * onto this order, so slot 6 becomes btnBookAppointment, the second view argument. The four
   * LinearLayout parameters share a type, so swapping them would compile unnoticed.
   */
  protected BottomSheetServiceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetServiceList, MaterialButton btnBookAppointment,
      LinearLayout layoutEmpty, LinearLayout li, LinearLayout liRecy,
      RecyclerView recyclerViewServiceList, LinearLayout serviceLayoutBottom,
      TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetServiceList = bottomSheetServiceList;
    this.btnBookAppointment = btnBookAppointment;
    this.layoutEmpty = layoutEmpty;
    this.li = li;
    this.liRecy = liRecy;
    this.recyclerViewServiceList = recyclerViewServiceList;
    this.serviceLayoutBottom = serviceLayoutBottom;
    this.totalPrice = totalPrice;
  }

  @NonNull
  public static BottomSheetServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BottomSheetServiceListBinding>inflateInternal(inflater, R.layout.bottom_sheet_service_list, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters; the caller must attach
    // the root.
    return ViewDataBinding.<BottomSheetServiceListBinding>inflateInternal(inflater, R.layout.bottom_sheet_service_list, null, false, component);
  }

  @NonNull
  public static BottomSheetServiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetServiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout inflated from bottom_sheet_service_list.
    return (BottomSheetServiceListBinding)bind(component, view, R.layout.bottom_sheet_service_list);
  }
}
