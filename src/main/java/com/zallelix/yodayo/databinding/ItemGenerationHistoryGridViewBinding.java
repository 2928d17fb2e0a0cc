/*
 * Exposes the image and action button of the item_generation_history_grid_view layout and holds
 * the UIImageGenerationHistory state that the layout binds to. setState is left abstract so the
 * implementation can flag the change and schedule a rebind. getState just returns the last value
 * stored, which may be null. The static inflate and bind methods create or wrap a binding for this
 * layout, using the default component unless one is passed.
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

public abstract class ItemGenerationHistoryGridViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBtn;

  @NonNull
  public final ImageView image;

  /**
   * Written by setState in the implementation; it stays null until a state has been set.
   */
  @Bindable
  protected UIImageGenerationHistory mState;

  protected ItemGenerationHistoryGridViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionBtn, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.image = image;
  }

  /**
   * Null is accepted; the implementation then binds the default visibility value 0 to the view
   * that it controls.
   */
  public abstract void setState(@Nullable UIImageGenerationHistory state);

  @Nullable
  public UIImageGenerationHistory getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationHistoryGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationHistoryGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the grid item is added to root; otherwise root only supplies
    // layout parameters and the caller adds the returned view itself.
    return ViewDataBinding.<ItemGenerationHistoryGridViewBinding>inflateInternal(inflater, R.layout.item_generation_history_grid_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationHistoryGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationHistoryGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationHistoryGridViewBinding>inflateInternal(inflater, R.layout.item_generation_history_grid_view, null, false, component);
  }

  public static ItemGenerationHistoryGridViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationHistoryGridViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGenerationHistoryGridViewBinding)bind(component, view, R.layout.item_generation_history_grid_view);
  }
}
