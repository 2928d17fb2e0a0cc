/*
 * Typed binding for the item_generation_prompt_field layout. It exposes the constraint layout, two
 * icon views and the prompt EditText as final fields, and holds the UIImageGeneratorPrompt state
 * that the layout's expressions read. All of the static inflate and bind factories resolve through
 * ViewDataBinding with R.layout.item_generation_prompt_field. The concrete subclass they return
 * implements setState.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt;

public abstract class ItemGenerationPromptFieldBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView copyPrompt;

  @NonNull
  public final ImageView imageToText;

  @NonNull
  public final EditText promptInputField;

  /**
   * Meant to be written through the subclass's setState, which is where a rebind gets scheduled;
   * this getter only returns the stored value.
   */
  @Bindable
  protected UIImageGeneratorPrompt mState;

  /**
   * _localFieldCount sizes the base class's table of observable listener slots.
   */
  protected ItemGenerationPromptFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ImageView copyPrompt,
      ImageView imageToText, EditText promptInputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.copyPrompt = copyPrompt;
    this.imageToText = imageToText;
    this.promptInputField = promptInputField;
  }

  /**
   * Null is accepted by the signature.
   */
  public abstract void setState(@Nullable UIImageGeneratorPrompt state);

  @Nullable
  public UIImageGeneratorPrompt getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationPromptFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationPromptFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated hierarchy is added to root or whether root only
    // provides layout parameters.
    return ViewDataBinding.<ItemGenerationPromptFieldBinding>inflateInternal(inflater, R.layout.item_generation_prompt_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationPromptFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationPromptFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ItemGenerationPromptFieldBinding>inflateInternal(inflater, R.layout.item_generation_prompt_field, null, false, component);
  }

  public static ItemGenerationPromptFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationPromptFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the view came from
    // item_generation_prompt_field.
    return (ItemGenerationPromptFieldBinding)bind(component, view, R.layout.item_generation_prompt_field);
  }
}
