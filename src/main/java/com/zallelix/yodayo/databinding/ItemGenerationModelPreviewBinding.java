/*
 * Declares the state holder for the model-preview item layout and the static ways to create it. It
 * exposes no view fields, so every view change goes through the subclass's bound expressions. The
 * inflate overloads end in inflateInternal with item_generation_model_preview, and the bind
 * overloads end in the library's bind for that layout. The short forms pass DataBindingUtil's
 * default component.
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

public abstract class ItemGenerationModelPreviewBinding extends ViewDataBinding {
  /**
   * setState in the subclass assigns this field and schedules a rebind; assigning the field
   * directly skips that and leaves the views stale.
   */
  @Bindable
  protected UIImageGeneratorModel mState;

  protected ItemGenerationModelPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable UIImageGeneratorModel state);

  @Nullable
  public UIImageGeneratorModel getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationModelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationModelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only provides
    // layout parameters.
    return ViewDataBinding.<ItemGenerationModelPreviewBinding>inflateInternal(inflater, R.layout.item_generation_model_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationModelPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationModelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<ItemGenerationModelPreviewBinding>inflateInternal(inflater, R.layout.item_generation_model_preview, null, false, component);
  }

  public static ItemGenerationModelPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationModelPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result for this layout id to this
    // type.
    return (ItemGenerationModelPreviewBinding)bind(component, view, R.layout.item_generation_model_preview);
  }
}
