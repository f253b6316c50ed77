/*
 * Exposes the single image view of a product-image adapter item. The item layout is reached
 * through inflate, which creates it, or bind, which wraps an existing view. The overloads without
 * a component take DataBindingUtil's default component and forward to the deprecated overloads.
 * Those forward the item layout id to ViewDataBinding, and the protected constructor stores the
 * image view a subclass passes in.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public abstract class ViewAdapterDisplayProductImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView displayImg;

  protected ViewAdapterDisplayProductImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView displayImg) {
    // The base class receives the root and local field count before the image field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.displayImg = displayImg;
  }

  @NonNull
  public static ViewAdapterDisplayProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the item joins root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAdapterDisplayProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterDisplayProductImagesBinding>inflateInternal(inflater, R.layout.view_adapter_display_product_images, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterDisplayProductImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAdapterDisplayProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, which suits adapters that add the item view themselves.
    return ViewDataBinding.<ViewAdapterDisplayProductImagesBinding>inflateInternal(inflater, R.layout.view_adapter_display_product_images, null, false, component);
  }

  public static ViewAdapterDisplayProductImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterDisplayProductImagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of the product-image item layout named by this id.
    return (ViewAdapterDisplayProductImagesBinding)bind(component, view, R.layout.view_adapter_display_product_images);
  }
}
