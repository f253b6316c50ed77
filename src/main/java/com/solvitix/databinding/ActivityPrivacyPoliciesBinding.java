/*
 * Declares the back icon and the PDFView of activity_privacy_policies as final fields, with the
 * static inflate and bind methods for that layout. Component-free overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which hand
 * R.layout.activity_privacy_policies to ViewDataBinding.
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
 * Binding for activity_privacy_policies: the back icon and the PDF view the policy is loaded into.
 */
public abstract class ActivityPrivacyPoliciesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backPressed;

  @NonNull
  public final PDFView pdfView;

  /**
   * Parameters are backPressed then pdfView, the same order as their slots 1 and 2 in the
   * subclass.
   */
  protected ActivityPrivacyPoliciesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backPressed, PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backPressed = backPressed;
    this.pdfView = pdfView;
  }

  @NonNull
  public static ActivityPrivacyPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false with a non-null root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyPoliciesBinding>inflateInternal(inflater, R.layout.activity_privacy_policies, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyPoliciesBinding>inflateInternal(inflater, R.layout.activity_privacy_policies, null, false, component);
  }

  @NonNull
  public static ActivityPrivacyPoliciesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPoliciesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gives the binding for a view already inflated from activity_privacy_policies; the cast
    // assumes that layout.
    return (ActivityPrivacyPoliciesBinding)bind(component, view, R.layout.activity_privacy_policies);
  }
}
