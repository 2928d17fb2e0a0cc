/*
 * Base type for the video-pager item binding, exposing its single PlayerView. Every inflate
 * overload ends in inflateInternal with R.layout.item_video_for_viewpager, and the overloads
 * without a component pass DataBindingUtil's default component. bind wraps a view that already
 * exists. It declares no bindable variables, so callers drive the player only through the
 * playerView field.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.zallelix.yodayo.R;

public abstract class ItemVideoForViewpagerBinding extends ViewDataBinding {
  /**
   * Taken from the mapped bindings array by the subclass and fixed for the binding's lifetime.
   */
  @NonNull
  public final PlayerView playerView;

  protected ItemVideoForViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  @NonNull
  public static ItemVideoForViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoForViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only sized by its layout
    // parameters.
    return ViewDataBinding.<ItemVideoForViewpagerBinding>inflateInternal(inflater, R.layout.item_video_for_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoForViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoForViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemVideoForViewpagerBinding>inflateInternal(inflater, R.layout.item_video_for_viewpager, null, false, component);
  }

  public static ItemVideoForViewpagerBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoForViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding to create for this view.
    return (ItemVideoForViewpagerBinding)bind(component, view, R.layout.item_video_for_viewpager);
  }
}
