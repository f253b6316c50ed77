/*
 * Holds the single ImageView of row_layout_beautician_gallery and offers static factories that
 * inflate the layout or wrap a view already inflated from it. Overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding with R.layout.row_layout_beautician_gallery.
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

/**
 * Single-view binding for row_layout_beautician_gallery that holds one gallery ImageView.
 */
public abstract class RowLayoutBeauticianGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGallery;

  /**
   * imgGallery arrives already located by the subclass; the other two arguments pass straight to
   * ViewDataBinding.
   */
  protected RowLayoutBeauticianGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGallery = imgGallery;
  }

  @NonNull
  public static RowLayoutBeauticianGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutBeauticianGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params and the row is returned
    // detached.
    return ViewDataBinding.<RowLayoutBeauticianGalleryBinding>inflateInternal(inflater, R.layout.row_layout_beautician_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayoutBeauticianGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutBeauticianGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowLayoutBeauticianGalleryBinding>inflateInternal(inflater, R.layout.row_layout_beautician_gallery, null, false, component);
  }

  @NonNull
  public static RowLayoutBeauticianGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutBeauticianGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is picked by this layout id; view should be this layout's
    // root.
    return (RowLayoutBeauticianGalleryBinding)bind(component, view, R.layout.row_layout_beautician_gallery);
  }
}
