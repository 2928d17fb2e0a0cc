/*
 * Declares the views of the chat root settings screen, namely a close button, title, progress bar
 * and menu list. Also provides the static factories that inflate fragment_chat_root_settings or
 * bind a view already inflated from it. Each short factory adds DataBindingUtil's default
 * component and defers to a deprecated one that takes it explicitly. The subclass supplies every
 * field through the protected constructor.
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

public abstract class FragmentChatRootSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView menuRV;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes to the base class unchanged; FragmentChatRootSettingsBindingImpl passes
   * 0 for this layout.
   */
  protected FragmentChatRootSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, RecyclerView menuRV, ProgressBar progress, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.menuRV = menuRV;
    this.progress = progress;
    this.title = title;
  }

  @NonNull
  public static FragmentChatRootSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRootSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding typed as this class.
    return ViewDataBinding.<FragmentChatRootSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_root_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatRootSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRootSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Leaves the inflated view unattached and with no parent.
    return ViewDataBinding.<FragmentChatRootSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_root_settings, null, false, component);
  }

  public static FragmentChatRootSettingsBinding bind(@NonNull View view) {
    // Binds a view that is already in the hierarchy, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatRootSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatRootSettingsBinding)bind(component, view, R.layout.fragment_chat_root_settings);
  }
}
