/*
 * Gives typed access to the views of the activity_check_out layout through sixteen final fields,
 * each set once in the constructor from arguments a subclass passes in. Callers get an instance
 * from the static inflate methods, which build the layout through ViewDataBinding.inflateInternal,
 * or from bind, which wraps a view that is already inflated. The overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take one, so every path reaches the same layout id.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.google.android.material.textfield.TextInputEditText;
import com.stripe.android.view.CardInputWidget;

public abstract class ActivityCheckOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView ammountToPay;

  @NonNull
  public final ImageView back;

  /**
   * A Stripe card entry widget, held by its concrete type so card input can be read from it
   * directly.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final TextView discount;

  @NonNull
  public final Button discountCodeApply;

  @NonNull
  public final Button discountCodeCancel;

  @NonNull
  public final TextInputEditText edtDiscountCode;

  @NonNull
  public final LinearLayout liCost;

  @NonNull
  public final LinearLayout liDiscount;

  @NonNull
  public final LinearLayout liDiscountLayout;

  @NonNull
  public final Button payButton;

  @NonNull
  public final RecyclerView recyclerViewServiceList;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView totalServicePrice;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtError;

  /**
   * Views arrive by position. The three Buttons and five TextViews share types, so a caller
   * passing them in another order would still compile but bind the wrong views.
   */
  protected ActivityCheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ammountToPay, ImageView back, CardInputWidget cardInputWidget, TextView discount,
      Button discountCodeApply, Button discountCodeCancel, TextInputEditText edtDiscountCode,
      LinearLayout liCost, LinearLayout liDiscount, LinearLayout liDiscountLayout, Button payButton,
      RecyclerView recyclerViewServiceList, MaterialToolbar topAppBar,
      TextView totalServicePrice, TextView txtCategory, TextView txtError) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields before any view field is assigned. Each field is final, so this constructor is the
    // only place it can be set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ammountToPay = ammountToPay;
    this.back = back;
    this.cardInputWidget = cardInputWidget;
    this.discount = discount;
    this.discountCodeApply = discountCodeApply;
    this.discountCodeCancel = discountCodeCancel;
    this.edtDiscountCode = edtDiscountCode;
    this.liCost = liCost;
    this.liDiscount = liDiscount;
    this.liDiscountLayout = liDiscountLayout;
    this.payButton = payButton;
    this.recyclerViewServiceList = recyclerViewServiceList;
    this.topAppBar = topAppBar;
    this.totalServicePrice = totalServicePrice;
    this.txtCategory = txtCategory;
    this.txtError = txtError;
  }

  /**
   * Uses the default component. root and attachToRoot go straight to the inflater, so with
   * attachToRoot false the parent only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id R.layout.activity_check_out. The
    // type argument fixes the result type to this binding.
    return ViewDataBinding.<ActivityCheckOutBinding>inflateInternal(inflater, R.layout.activity_check_out, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller must add the root
   * view to the hierarchy itself.
   */
  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckOutBinding>inflateInternal(inflater, R.layout.activity_check_out, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one. The layout id passed on is fixed, so
   * the view is expected to come from activity_check_out.
   */
  public static ActivityCheckOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckOutBinding)bind(component, view, R.layout.activity_check_out);
  }
}
