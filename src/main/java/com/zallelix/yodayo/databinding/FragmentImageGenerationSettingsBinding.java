/*
 * Typed handle on fragment_image_generation_settings, exposing an ImageView close and a
 * RecyclerView settingsRV. The static inflate methods build a tree from that layout, and bind
 * wraps one already built from it. Overloads without a component pass DataBindingUtil's default
 * along. The concrete subclass sets both fields once, through the protected constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentImageGenerationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView settingsRV;

  /**
   * Takes close, then settingsRV, in alphabetical field order; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected FragmentImageGenerationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, RecyclerView settingsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.settingsRV = settingsRV;
  }

  @NonNull
  public static FragmentImageGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is also added to root.
    return ViewDataBinding.<FragmentImageGenerationSettingsBinding>inflateInternal(inflater, R.layout.fragment_image_generation_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent nothing is attached, so the caller must place the returned root.
    return ViewDataBinding.<FragmentImageGenerationSettingsBinding>inflateInternal(inflater, R.layout.fragment_image_generation_settings, null, false, component);
  }

  public static FragmentImageGenerationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageGenerationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_image_generation_settings.
    return (FragmentImageGenerationSettingsBinding)bind(component, view, R.layout.fragment_image_generation_settings);
  }
}
