/*
 * Declares the typed binding for the layout_generation_video_result layout: it exposes the
 * download button, the media3 PlayerView and the post button as public fields, holds the bindable
 * UIVideoGenerationProcess state, and offers static factories that inflate the layout or bind an
 * existing view. Each factory ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * and the shorter overloads supply DataBindingUtil.getDefaultComponent(). setState is abstract;
 * the concrete subclass stores the value and schedules the rebind.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess;

public abstract class LayoutGenerationVideoResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView postBtn;

  /**
   * Last value handed to setState, null until one is set; getState returns it.
   */
  @Bindable
  protected UIVideoGenerationProcess mState;

  protected LayoutGenerationVideoResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView downloadBtn, PlayerView playerView, TextView postBtn) {
    // The three views come from the subclass, which takes them from its bindings array before
    // passing them here.
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadBtn = downloadBtn;
    this.playerView = playerView;
    this.postBtn = postBtn;
  }

  public abstract void setState(@Nullable UIVideoGenerationProcess state);

  @Nullable
  public UIVideoGenerationProcess getState() {
    return mState;
  }

  @NonNull
  public static LayoutGenerationVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenerationVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutGenerationVideoResultBinding>inflateInternal(inflater, R.layout.layout_generation_video_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenerationVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenerationVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<LayoutGenerationVideoResultBinding>inflateInternal(inflater, R.layout.layout_generation_video_result, null, false, component);
  }

  public static LayoutGenerationVideoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGenerationVideoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (LayoutGenerationVideoResultBinding)bind(component, view, R.layout.layout_generation_video_result);
  }
}
