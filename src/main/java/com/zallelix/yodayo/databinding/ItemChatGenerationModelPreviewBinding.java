/*
 * Base binding for the item_chat_generation_model_preview layout. It holds a bindable
 * UIImageGeneratorModel state and exposes no view fields, so the layout's views are driven only
 * through the state. The static inflate and bind overloads route to ViewDataBinding with this
 * layout id, and the shorter ones supply the default component. Callers create the binding and
 * then call setState.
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

public abstract class ItemChatGenerationModelPreviewBinding extends ViewDataBinding {
  /**
   * Null until setState runs; getState returns exactly what was last set.
   */
  @Bindable
  protected UIImageGeneratorModel mState;

  /**
   * The constructor takes no view arguments, because the subclass keeps its views in private
   * fields.
   */
  protected ItemChatGenerationModelPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind of every view that depends on it.
   */
  public abstract void setState(@Nullable UIImageGeneratorModel state);

  @Nullable
  public UIImageGeneratorModel getState() {
    return mState;
  }

  @NonNull
  public static ItemChatGenerationModelPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGenerationModelPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ItemChatGenerationModelPreviewBinding>inflateInternal(inflater, R.layout.item_chat_generation_model_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatGenerationModelPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and gives a layout with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGenerationModelPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root view is detached, so the caller must place it in a hierarchy.
    return ViewDataBinding.<ItemChatGenerationModelPreviewBinding>inflateInternal(inflater, R.layout.item_chat_generation_model_preview, null, false, component);
  }

  public static ItemChatGenerationModelPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatGenerationModelPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to
    // item_chat_generation_model_preview.
    return (ItemChatGenerationModelPreviewBinding)bind(component, view, R.layout.item_chat_generation_model_preview);
  }
}
