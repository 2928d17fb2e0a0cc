/*
 * Typed handle on fragment_image_generation_upscale_settings. It exposes a LinearLayout actionBtn,
 * a close ImageView, a price TextView with its icon, a RecyclerView settingsRV and a sizeInfo
 * TextView. Callers get an instance in one of two ways. The static inflate methods create the tree
 * from that layout, and bind wraps a tree that already came from it. Overloads without a component
 * argument pass DataBindingUtil's default one on to the explicit forms. A concrete subclass sets
 * all six final fields once, through the protected constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentImageGenerationUpscaleSettingsBinding extends ViewDataBinding {
  /**
   * A plain LinearLayout here, not a nested binding as in the enhance-settings layout, so its
   * children are not reachable through this field.
   */
  @NonNull
  public final LinearLayout actionBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final RecyclerView settingsRV;

  @NonNull
  public final TextView sizeInfo;

  /**
   * The six views come in alphabetical order of field name, and a caller must match each view to
   * its parameter by name.
   */
  protected FragmentImageGenerationUpscaleSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionBtn, ImageView close, TextView price, ImageView priceIcon, RecyclerView settingsRV, TextView sizeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.close = close;
    this.price = price;
    this.priceIcon = priceIcon;
    this.settingsRV = settingsRV;
    this.sizeInfo = sizeInfo;
  }

  @NonNull
  public static FragmentImageGenerationUpscaleSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageGenerationUpscaleSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated tree to root.
    return ViewDataBinding.<FragmentImageGenerationUpscaleSettingsBinding>inflateInternal(inflater, R.layout.fragment_image_generation_upscale_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageGenerationUpscaleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageGenerationUpscaleSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root.
    return ViewDataBinding.<FragmentImageGenerationUpscaleSettingsBinding>inflateInternal(inflater, R.layout.fragment_image_generation_upscale_settings, null, false, component);
  }

  public static FragmentImageGenerationUpscaleSettingsBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageGenerationUpscaleSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_image_generation_upscale_settings.
    return (FragmentImageGenerationUpscaleSettingsBinding)bind(component, view, R.layout.fragment_image_generation_upscale_settings);
  }
}
