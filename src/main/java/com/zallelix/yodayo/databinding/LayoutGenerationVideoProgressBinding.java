/*
 * Declares the typed binding for the layout_generation_video_progress layout: it holds the
 * bindable UIVideoGenerationProcess state and offers static factories that either inflate the
 * layout or bind an existing view. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with that layout id, and the shorter overloads supply DataBindingUtil.getDefaultComponent() as
 * the component. setState is abstract; the concrete subclass stores the value and schedules the
 * rebind.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess;

public abstract class LayoutGenerationVideoProgressBinding extends ViewDataBinding {
  /**
   * Last value handed to setState, null until one is set; getState returns it.
   */
  @Bindable
  protected UIVideoGenerationProcess mState;

  protected LayoutGenerationVideoProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable UIVideoGenerationProcess state);

  @Nullable
  public UIVideoGenerationProcess getState() {
    return mState;
  }

  @NonNull
  public static LayoutGenerationVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenerationVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutGenerationVideoProgressBinding>inflateInternal(inflater, R.layout.layout_generation_video_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenerationVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenerationVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<LayoutGenerationVideoProgressBinding>inflateInternal(inflater, R.layout.layout_generation_video_progress, null, false, component);
  }

  public static LayoutGenerationVideoProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGenerationVideoProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (LayoutGenerationVideoProgressBinding)bind(component, view, R.layout.layout_generation_video_progress);
  }
}
