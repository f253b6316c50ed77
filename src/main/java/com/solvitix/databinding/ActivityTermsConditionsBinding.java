/*
 * Gives typed access to activity_terms_conditions. The constructor stores the back icon and the
 * PDF view handed over by the subclass. The static inflate and bind overloads all resolve to
 * inflateInternal or the library's bind with R.layout.activity_terms_conditions, using the default
 * binding component when none is passed.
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
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binding for activity_terms_conditions: the back icon and the PDF view for the terms.
 */
public abstract class ActivityTermsConditionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backPressed;

  @NonNull
  public final PDFView pdfView;

  /**
   * Both views arrive already cast from the subclass's slot array, and the fields are final, so
   * they stay fixed for the binding's life.
   */
  protected ActivityTermsConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backPressed, PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backPressed = backPressed;
    this.pdfView = pdfView;
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root on so the new root's layout params come from it; the view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityTermsConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_conditions, null, false, component);
  }

  @NonNull
  public static ActivityTermsConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_terms_conditions.
    return (ActivityTermsConditionsBinding)bind(component, view, R.layout.activity_terms_conditions);
  }
}
