/*
 * Binds the item_character_summary_voice layout to a UISummaryVoice state. No views are exposed as
 * fields, so the layout is driven only through setState. Instances come from the static inflate
 * and bind methods, and a subclass implements setState to mark the binding dirty and refresh the
 * views.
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
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.UISummaryVoice;

public abstract class ItemCharacterSummaryVoiceBinding extends ViewDataBinding {
  /**
   * Last value passed to setState, or null before the first call. getState returns it as it is.
   */
  @Bindable
  protected UISummaryVoice mState;

  protected ItemCharacterSummaryVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable UISummaryVoice state);

  @Nullable
  public UISummaryVoice getState() {
    return mState;
  }

  @NonNull
  public static ItemCharacterSummaryVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterSummaryVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCharacterSummaryVoiceBinding>inflateInternal(inflater, R.layout.item_character_summary_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharacterSummaryVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterSummaryVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<ItemCharacterSummaryVoiceBinding>inflateInternal(inflater, R.layout.item_character_summary_voice, null, false, component);
  }

  public static ItemCharacterSummaryVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCharacterSummaryVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for an already inflated view using this layout's id, then narrows its type.
    return (ItemCharacterSummaryVoiceBinding)bind(component, view, R.layout.item_character_summary_voice);
  }
}
