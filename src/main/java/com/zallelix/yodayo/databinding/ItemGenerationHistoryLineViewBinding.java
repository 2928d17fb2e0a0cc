/*
 * Exposes the image and action button of the item_generation_history_line_view layout and carries
 * the same UIImageGenerationHistory state type as the grid item binding, so the same history model
 * can feed either item. setState is abstract, so a concrete binding decides how a new state
 * reaches the views, and getState returns whatever was last stored. The static methods inflate the
 * line layout or bind an existing view, using the default component unless one is given.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory;

public abstract class ItemGenerationHistoryLineViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBtn;

  @NonNull
  public final ImageView image;

  /**
   * Holds the last state passed to setState and is returned unchanged by getState; it is null
   * until a state has been set.
   */
  @Bindable
  protected UIImageGenerationHistory mState;

  protected ItemGenerationHistoryLineViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionBtn, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.image = image;
  }

  /**
   * Abstract so that the concrete binding can record the change and ask for the views to be
   * rebound.
   */
  public abstract void setState(@Nullable UIImageGenerationHistory state);

  @Nullable
  public UIImageGenerationHistory getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationHistoryLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationHistoryLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationHistoryLineViewBinding>inflateInternal(inflater, R.layout.item_generation_history_line_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationHistoryLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationHistoryLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached root view, which the caller has to
    // add to a hierarchy.
    return ViewDataBinding.<ItemGenerationHistoryLineViewBinding>inflateInternal(inflater, R.layout.item_generation_history_line_view, null, false, component);
  }

  public static ItemGenerationHistoryLineViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationHistoryLineViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGenerationHistoryLineViewBinding)bind(component, view, R.layout.item_generation_history_line_view);
  }
}
