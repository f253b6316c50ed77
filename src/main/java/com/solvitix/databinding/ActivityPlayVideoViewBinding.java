/*
 * Declares the ImageView and the VideoView of activity_play_video_view as final fields, along with
 * the static inflate and bind methods for that layout. Overloads that take no component use
 * DataBindingUtil's default one and delegate to the deprecated overloads, which name
 * R.layout.activity_play_video_view to ViewDataBinding.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvitix.R;

/**
 * Binding for activity_play_video_view. video plays a clip; img shows a picture instead and starts
 * hidden.
 */
public abstract class ActivityPlayVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final VideoView video;

  /**
   * img comes before video in the parameter list, matching field-name order rather than slot order
   * in the subclass.
   */
  protected ActivityPlayVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.video = video;
  }

  @NonNull
  public static ActivityPlayVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false with a non-null root only takes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayVideoViewBinding>inflateInternal(inflater, R.layout.activity_play_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayVideoViewBinding>inflateInternal(inflater, R.layout.activity_play_video_view, null, false, component);
  }

  @NonNull
  public static ActivityPlayVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Gives the binding for a view already inflated from activity_play_video_view; the cast
    // assumes that layout.
    return (ActivityPlayVideoViewBinding)bind(component, view, R.layout.activity_play_video_view);
  }
}
