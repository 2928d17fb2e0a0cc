/*
 * Abstract binding for the item_generation_video_process layout that holds one nullable
 * UIVideoGenerationProcess as its state and offers static ways to obtain a concrete binding.
 * Callers either inflate the layout, optionally against a parent, or wrap a view that is already
 * inflated. Each overload without a component argument passes DataBindingUtil's default component
 * to the overload that takes one. That overload hands the layout id to ViewDataBinding's
 * inflateInternal or bind. The subclass implements setState, which stores the value in mState and
 * pushes it into the views.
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

public abstract class ItemGenerationVideoProcessBinding extends ViewDataBinding {
  @Bindable
  protected UIVideoGenerationProcess mState;

  protected ItemGenerationVideoProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable UIVideoGenerationProcess state);

  @Nullable
  public UIVideoGenerationProcess getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationVideoProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationVideoProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout params and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemGenerationVideoProcessBinding>inflateInternal(inflater, R.layout.item_generation_video_process, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationVideoProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationVideoProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no parent and gets no layout params from
    // one.
    return ViewDataBinding.<ItemGenerationVideoProcessBinding>inflateInternal(inflater, R.layout.item_generation_video_process, null, false, component);
  }

  public static ItemGenerationVideoProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationVideoProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of item_generation_video_process.
    return (ItemGenerationVideoProcessBinding)bind(component, view, R.layout.item_generation_video_process);
  }
}
