/*
 * Declares the typed binding for a spell preview item. Its only bound state is a
 * UIImageGeneratorModel, and it exposes no view fields, so callers reach the layout only through
 * that state. Static factories either inflate the item_generation_spell_preview layout or wrap an
 * existing view of it. Each returns a concrete subclass that supplies setState.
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

public abstract class ItemGenerationSpellPreviewBinding extends ViewDataBinding {
  /**
   * Holds the last model passed to setState and is returned by getState; it stays null until the
   * first call.
   */
  @Bindable
  protected UIImageGeneratorModel mState;

  protected ItemGenerationSpellPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable UIImageGeneratorModel state);

  @Nullable
  public UIImageGeneratorModel getState() {
    return mState;
  }

  /**
   * Uses the default binding component and passes the optional parent and attachToRoot to the
   * inflater unchanged.
   */
  @NonNull
  public static ItemGenerationSpellPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSpellPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationSpellPreviewBinding>inflateInternal(inflater, R.layout.item_generation_spell_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationSpellPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must place the returned root view.
   */
  @NonNull
  @Deprecated
  public static ItemGenerationSpellPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationSpellPreviewBinding>inflateInternal(inflater, R.layout.item_generation_spell_preview, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemGenerationSpellPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationSpellPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGenerationSpellPreviewBinding)bind(component, view, R.layout.item_generation_spell_preview);
  }
}
