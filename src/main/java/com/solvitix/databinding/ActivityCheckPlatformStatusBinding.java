/*
 * Gives typed access to the single txtDescription TextView of the activity_check_platform_status
 * layout through one final field set in the constructor. Instances come from the static inflate
 * methods, which inflate that layout through ViewDataBinding.inflateInternal, or from bind, which
 * wraps an existing view. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

public abstract class ActivityCheckPlatformStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDescription;

  protected ActivityCheckPlatformStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtDescription) {
    // The base class gets the component, the root and the observed-field count before the view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDescription = txtDescription;
  }

  @NonNull
  public static ActivityCheckPlatformStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPlatformStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id activity_check_platform_status.
    return ViewDataBinding.<ActivityCheckPlatformStatusBinding>inflateInternal(inflater, R.layout.activity_check_platform_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckPlatformStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must attach the
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPlatformStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckPlatformStatusBinding>inflateInternal(inflater, R.layout.activity_check_platform_status, null, false, component);
  }

  public static ActivityCheckPlatformStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPlatformStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed, so the cast assumes the view belongs to
    // activity_check_platform_status.
    return (ActivityCheckPlatformStatusBinding)bind(component, view, R.layout.activity_check_platform_status);
  }
}
