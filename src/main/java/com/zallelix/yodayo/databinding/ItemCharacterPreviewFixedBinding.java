/*
 * Connects the item_character_preview_fixed layout to a UICharacter state and exposes the included
 * item_character_preview binding as characterImport. Static inflate and bind methods produce an
 * instance. A concrete subclass implements setState and pushes the value into the views.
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
import com.zallelix.yodayo.ui.model.tavern.UICharacter;

public abstract class ItemCharacterPreviewFixedBinding extends ViewDataBinding {
  /**
   * Binding of the included preview layout. The subclass forwards state into it and runs its
   * pending bindings together with its own.
   */
  @NonNull
  public final ItemCharacterPreviewBinding characterImport;

  /**
   * Holds the value last passed to setState, and stays null until the first call. getState reads
   * it back without triggering any rebinding.
   */
  @Bindable
  protected UICharacter mState;

  protected ItemCharacterPreviewFixedBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemCharacterPreviewBinding characterImport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.characterImport = characterImport;
  }

  public abstract void setState(@Nullable UICharacter state);

  @Nullable
  public UICharacter getState() {
    return mState;
  }

  @NonNull
  public static ItemCharacterPreviewFixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one. The result is attached to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterPreviewFixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCharacterPreviewFixedBinding>inflateInternal(inflater, R.layout.item_character_preview_fixed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharacterPreviewFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterPreviewFixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ItemCharacterPreviewFixedBinding>inflateInternal(inflater, R.layout.item_character_preview_fixed, null, false, component);
  }

  public static ItemCharacterPreviewFixedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCharacterPreviewFixedBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for an already inflated view using this layout's id, then narrows it to
    // this type.
    return (ItemCharacterPreviewFixedBinding)bind(component, view, R.layout.item_character_preview_fixed);
  }
}
