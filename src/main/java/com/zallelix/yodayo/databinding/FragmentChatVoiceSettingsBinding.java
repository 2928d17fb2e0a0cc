/*
 * Declares the chat voice settings screen's views, namely a close button, error message text,
 * progress bar and settings list. Also provides the static factories that inflate
 * fragment_chat_voice_settings or bind a view already inflated from it. The short overloads fetch
 * DataBindingUtil's default component and delegate to deprecated overloads that take it
 * explicitly. A subclass fills each field through the protected constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentChatVoiceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView settingsRV;

  /**
   * The base class receives the component, root and observed-field count; the four views are kept
   * in final fields.
   */
  protected FragmentChatVoiceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView errorMsg, ProgressBar progress, RecyclerView settingsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.errorMsg = errorMsg;
    this.progress = progress;
    this.settingsRV = settingsRV;
  }

  @NonNull
  public static FragmentChatVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component form of the three-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatVoiceSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_voice_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives an unattached root with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentChatVoiceSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_voice_settings, null, false, component);
  }

  public static FragmentChatVoiceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatVoiceSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for fragment_chat_voice_settings.
    return (FragmentChatVoiceSettingsBinding)bind(component, view, R.layout.fragment_chat_voice_settings);
  }
}
