/*
 * Gives typed access to the item_chat_generation_spells layout, exposing the changeBtn TextView
 * and the spellsRV RecyclerView, with no bindable variables. The static inflate and bind overloads
 * all end in ViewDataBinding with this layout id, and the shorter ones fill in the default
 * component. The returned instance is a concrete subclass, and callers use its view fields
 * directly.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class ItemChatGenerationSpellsBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeBtn;

  @NonNull
  public final RecyclerView spellsRV;

  /**
   * The local field count is passed through as given by the concrete subclass.
   */
  protected ItemChatGenerationSpellsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView changeBtn, RecyclerView spellsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBtn = changeBtn;
    this.spellsRV = spellsRV;
  }

  @NonNull
  public static ItemChatGenerationSpellsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGenerationSpellsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ItemChatGenerationSpellsBinding>inflateInternal(inflater, R.layout.item_chat_generation_spells, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatGenerationSpellsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and gives a detached layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGenerationSpellsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the caller is responsible for adding the returned
    // root view to a hierarchy.
    return ViewDataBinding.<ItemChatGenerationSpellsBinding>inflateInternal(inflater, R.layout.item_chat_generation_spells, null, false, component);
  }

  public static ItemChatGenerationSpellsBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatGenerationSpellsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to item_chat_generation_spells.
    return (ItemChatGenerationSpellsBinding)bind(component, view, R.layout.item_chat_generation_spells);
  }
}
