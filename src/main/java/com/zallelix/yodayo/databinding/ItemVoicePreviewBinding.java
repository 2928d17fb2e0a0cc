/*
 * Base type for the voice-preview item binding. It exposes the delete button and the play
 * container, plus a bindable UIVoiceSpeaker state. Each inflate overload that takes no component
 * forwards to the one that passes DataBindingUtil's default component, and those call
 * inflateInternal with R.layout.item_voice_preview. bind wraps a view that already exists.
 * setState is abstract, so the subclass stores the value and schedules the rebind.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker;

public abstract class ItemVoicePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final FrameLayout playLayout;

  @Bindable
  protected UIVoiceSpeaker mState;

  protected ItemVoicePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteBtn, FrameLayout playLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.playLayout = playLayout;
  }

  /**
   * Passing null is allowed and clears every bound view to its default value in the subclass.
   */
  public abstract void setState(@Nullable UIVoiceSpeaker state);

  @Nullable
  public UIVoiceSpeaker getState() {
    return mState;
  }

  @NonNull
  public static ItemVoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only sized by its layout
    // parameters.
    return ViewDataBinding.<ItemVoicePreviewBinding>inflateInternal(inflater, R.layout.item_voice_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoicePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemVoicePreviewBinding>inflateInternal(inflater, R.layout.item_voice_preview, null, false, component);
  }

  public static ItemVoicePreviewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoicePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoicePreviewBinding)bind(component, view, R.layout.item_voice_preview);
  }
}
