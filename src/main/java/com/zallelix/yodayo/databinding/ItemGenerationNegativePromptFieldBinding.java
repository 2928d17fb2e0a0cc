/*
 * Typed handle for the item_generation_negative_prompt_field layout. It exposes the prompt's icon,
 * input field, container, reset action and title row, and holds one bindable
 * UIImageGeneratorNegativePrompt state. The static inflate and bind factories give the layout id
 * to ViewDataBinding, which creates the concrete subclass and fills the view fields. The overloads
 * without a component use DataBindingUtil's default component. setState is abstract, so the
 * subclass decides how a new state marks the views for rebinding; getState just returns the stored
 * value.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt;

public abstract class ItemGenerationNegativePromptFieldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditText negativePromptInputField;

  @NonNull
  public final LinearLayout promptContainer;

  @NonNull
  public final TextView resetToDefault;

  @NonNull
  public final LinearLayout title;

  /**
   * Holds the last value passed to setState. It stays null until one is set, and the subclass
   * reads it each time bindings execute.
   */
  @Bindable
  protected UIImageGeneratorNegativePrompt mState;

  /**
   * Stores the views located by the subclass in final fields, so each field refers to the same
   * view for the life of the binding.
   */
  protected ItemGenerationNegativePromptFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, EditText negativePromptInputField,
      LinearLayout promptContainer, TextView resetToDefault, LinearLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.negativePromptInputField = negativePromptInputField;
    this.promptContainer = promptContainer;
    this.resetToDefault = resetToDefault;
    this.title = title;
  }

  public abstract void setState(@Nullable UIImageGeneratorNegativePrompt state);

  @Nullable
  public UIImageGeneratorNegativePrompt getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationNegativePromptFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationNegativePromptFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root lets the inflater apply that parent's layout params. With attachToRoot true
    // the view is also added to the parent.
    return ViewDataBinding.<ItemGenerationNegativePromptFieldBinding>inflateInternal(inflater, R.layout.item_generation_negative_prompt_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationNegativePromptFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationNegativePromptFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller is expected to add
    // binding.getRoot() itself.
    return ViewDataBinding.<ItemGenerationNegativePromptFieldBinding>inflateInternal(inflater, R.layout.item_generation_negative_prompt_field, null, false, component);
  }

  public static ItemGenerationNegativePromptFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationNegativePromptFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view was inflated from
    // item_generation_negative_prompt_field.
    return (ItemGenerationNegativePromptFieldBinding)bind(component, view, R.layout.item_generation_negative_prompt_field);
  }
}
