/*
 * Declares the abstract binding type for layout_character_creation_background_items, plus static
 * factories. It holds two FrameLayout containers, each paired with a nested
 * ItemGenerationVideoImageUploadBinding for the layout included inside it. The concrete subclass
 * resolves these four handles and forwards invalidation, lifecycle and execution to both nested
 * bindings. The inflate and bind overloads all hand
 * R.layout.layout_character_creation_background_items to ViewDataBinding, defaulting the component
 * through DataBindingUtil.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class LayoutCharacterCreationBackgroundItemsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backgroundContainer;

  /**
   * Both import fields use the same binding class but are separate instances, one per include, so
   * each can be set up on its own.
   */
  @NonNull
  public final ItemGenerationVideoImageUploadBinding backgroundImport;

  /**
   * Holds the second include, whose nested binding is foregroundImport.
   */
  @NonNull
  public final FrameLayout foregroundContainer;

  @NonNull
  public final ItemGenerationVideoImageUploadBinding foregroundImport;

  /**
   * The implementation passes local field count 2, one per nested binding.
   */
  protected LayoutCharacterCreationBackgroundItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backgroundContainer,
      ItemGenerationVideoImageUploadBinding backgroundImport, FrameLayout foregroundContainer,
      ItemGenerationVideoImageUploadBinding foregroundImport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundContainer = backgroundContainer;
    this.backgroundImport = backgroundImport;
    this.foregroundContainer = foregroundContainer;
    this.foregroundImport = foregroundImport;
  }

  @NonNull
  public static LayoutCharacterCreationBackgroundItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharacterCreationBackgroundItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCharacterCreationBackgroundItemsBinding>inflateInternal(inflater, R.layout.layout_character_creation_background_items, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCharacterCreationBackgroundItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharacterCreationBackgroundItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCharacterCreationBackgroundItemsBinding>inflateInternal(inflater, R.layout.layout_character_creation_background_items, null, false, component);
  }

  public static LayoutCharacterCreationBackgroundItemsBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCharacterCreationBackgroundItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCharacterCreationBackgroundItemsBinding)bind(component, view, R.layout.layout_character_creation_background_items);
  }
}
