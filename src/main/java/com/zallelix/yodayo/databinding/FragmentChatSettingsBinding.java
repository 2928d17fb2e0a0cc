/*
 * Declares the chat settings screen's views, namely a close button, title, progress bar, settings
 * list and an action text button. Also provides the static factories for fragment_chat_settings.
 * The inflate overloads create the layout, optionally inside a parent, and the bind overloads wrap
 * a view already inflated from it. Overloads without a component add DataBindingUtil's default one
 * before calling the deprecated variants.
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

public abstract class FragmentChatSettingsBinding extends ViewDataBinding {
  /**
   * Here actionBtn is a plain TextView, unlike the included binding of the same name on the
   * image-generation screen.
   */
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView settingsRV;

  @NonNull
  public final TextView title;

  /**
   * Stores each view once; the public fields are final and marked non-null.
   */
  protected FragmentChatSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionBtn, ImageView close, ProgressBar progress, RecyclerView settingsRV, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.close = close;
    this.progress = progress;
    this.settingsRV = settingsRV;
    this.title = title;
  }

  @NonNull
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root still gets root's layout parameters but is not added to
    // it.
    return ViewDataBinding.<FragmentChatSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_settings, null, false, component);
  }

  public static FragmentChatSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base lookup returns for this layout id.
    return (FragmentChatSettingsBinding)bind(component, view, R.layout.fragment_chat_settings);
  }
}
