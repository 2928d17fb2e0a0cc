/*
 * Declares the public view fields of the chat image-generation settings screen and the static
 * entry points that create them. The inflate overloads inflate
 * fragment_chat_image_generation_settings, and the bind overloads wrap a view already inflated
 * from it. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one explicitly. The concrete subclass supplies every field
 * through the protected constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentChatImageGenerationSettingsBinding extends ViewDataBinding {
  /**
   * actionBtn is the binding of an included layout, not a plain view, so its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutBeansInfoBinding actionBtn;

  @NonNull
  public final FrameLayout actionBtnLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView enhanceButton;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final TextView settingsButton;

  @NonNull
  public final RecyclerView settingsRV;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * view arguments are stored as passed, and the fields never change after construction.
   */
  protected FragmentChatImageGenerationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBeansInfoBinding actionBtn, FrameLayout actionBtnLayout, ImageView close, TextView enhanceButton, LinearLayout errorLayout, ProgressBar progress, ImageView refreshBtn, TextView settingsButton, RecyclerView settingsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.actionBtnLayout = actionBtnLayout;
    this.close = close;
    this.enhanceButton = enhanceButton;
    this.errorLayout = errorLayout;
    this.progress = progress;
    this.refreshBtn = refreshBtn;
    this.settingsButton = settingsButton;
    this.settingsRV = settingsRV;
  }

  @NonNull
  public static FragmentChatImageGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default binding component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatImageGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatImageGenerationSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_image_generation_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatImageGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatImageGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, so the caller must add it
    // to a container itself.
    return ViewDataBinding.<FragmentChatImageGenerationSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_image_generation_settings, null, false, component);
  }

  public static FragmentChatImageGenerationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatImageGenerationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the component is forwarded
    // unchanged.
    return (FragmentChatImageGenerationSettingsBinding)bind(component, view, R.layout.fragment_chat_image_generation_settings);
  }
}
