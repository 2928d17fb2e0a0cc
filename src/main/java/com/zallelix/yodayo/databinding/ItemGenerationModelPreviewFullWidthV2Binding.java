/*
 * Declares the binding type for the item_generation_model_preview_full_width_v2 layout. It exposes
 * the likeContainer frame and the bindable UIImageGeneratorModel held in mState. The static
 * inflate and bind factories all resolve to ViewDataBinding.inflateInternal or bind with that
 * layout id. The model is written only through the abstract setState, which a subclass supplies.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel;

public abstract class ItemGenerationModelPreviewFullWidthV2Binding extends ViewDataBinding {
  /**
   * Public frame view from the layout, set once in the constructor. Unlike the private bound
   * views, callers can reach it directly.
   */
  @NonNull
  public final FrameLayout likeContainer;

  @Bindable
  protected UIImageGeneratorModel mState;

  protected ItemGenerationModelPreviewFullWidthV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout likeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeContainer = likeContainer;
  }

  public abstract void setState(@Nullable UIImageGeneratorModel state);

  @Nullable
  public UIImageGeneratorModel getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationModelPreviewFullWidthV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component. root and attachToRoot are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationModelPreviewFullWidthV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationModelPreviewFullWidthV2Binding>inflateInternal(inflater, R.layout.item_generation_model_preview_full_width_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationModelPreviewFullWidthV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationModelPreviewFullWidthV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the inflated row is returned unattached.
    return ViewDataBinding.<ItemGenerationModelPreviewFullWidthV2Binding>inflateInternal(inflater, R.layout.item_generation_model_preview_full_width_v2, null, false, component);
  }

  public static ItemGenerationModelPreviewFullWidthV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationModelPreviewFullWidthV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the v2 layout, since the library bind result is cast straight to
    // this type.
    return (ItemGenerationModelPreviewFullWidthV2Binding)bind(component, view, R.layout.item_generation_model_preview_full_width_v2);
  }
}
