/*
 * Declares the binding type for the item_generation_model_preview_full_width layout. It holds the
 * single bindable UIImageGeneratorModel in mState and offers static inflate and bind factories.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id. The model is
 * written only through the abstract setState, which a subclass supplies.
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
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel;

public abstract class ItemGenerationModelPreviewFullWidthBinding extends ViewDataBinding {
  /**
   * Current model. Only subclasses write it, through setState. getState returns it as it is, and
   * it is null until a model is set.
   */
  @Bindable
  protected UIImageGeneratorModel mState;

  protected ItemGenerationModelPreviewFullWidthBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable UIImageGeneratorModel state);

  @Nullable
  public UIImageGeneratorModel getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationModelPreviewFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component. root and attachToRoot go unchanged to the
    // layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationModelPreviewFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationModelPreviewFullWidthBinding>inflateInternal(inflater, R.layout.item_generation_model_preview_full_width, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationModelPreviewFullWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationModelPreviewFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the row comes back unattached.
    return ViewDataBinding.<ItemGenerationModelPreviewFullWidthBinding>inflateInternal(inflater, R.layout.item_generation_model_preview_full_width, null, false, component);
  }

  public static ItemGenerationModelPreviewFullWidthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationModelPreviewFullWidthBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind result is cast straight to this type, so the view must come from
    // item_generation_model_preview_full_width.
    return (ItemGenerationModelPreviewFullWidthBinding)bind(component, view, R.layout.item_generation_model_preview_full_width);
  }
}
