/*
 * Binds the item_character_voice_settings layout to a UICharacter state and exposes emptyLayout,
 * the image view and the included voice preview binding. Instances come from the static inflate
 * and bind methods. A subclass implements setState. It shows the state's name, sets the visibility
 * of emptyLayout and of the voice container from the state, and hands the state's voice to
 * voiceBinding.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.tavern.UICharacter;

public abstract class ItemCharacterVoiceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ShapeableImageView image;

  /**
   * Binding of the included item_voice_preview layout. The subclass sets its state from this
   * binding's state during each matching pass.
   */
  @NonNull
  public final ItemVoicePreviewBinding voiceBinding;

  /**
   * Holds the last value given to setState, and is null until the first call.
   */
  @Bindable
  protected UICharacter mState;

  protected ItemCharacterVoiceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyLayout, ShapeableImageView image, ItemVoicePreviewBinding voiceBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.image = image;
    this.voiceBinding = voiceBinding;
  }

  public abstract void setState(@Nullable UICharacter state);

  @Nullable
  public UICharacter getState() {
    return mState;
  }

  @NonNull
  public static ItemCharacterVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCharacterVoiceSettingsBinding>inflateInternal(inflater, R.layout.item_character_voice_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharacterVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<ItemCharacterVoiceSettingsBinding>inflateInternal(inflater, R.layout.item_character_voice_settings, null, false, component);
  }

  public static ItemCharacterVoiceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCharacterVoiceSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for an already inflated view using this layout's id, then narrows it to
    // this type.
    return (ItemCharacterVoiceSettingsBinding)bind(component, view, R.layout.item_character_voice_settings);
  }
}
