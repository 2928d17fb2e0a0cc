/*
 * Typed handle on fragment_image_generation_enhance_settings. It exposes a nested binding for an
 * included layout, the FrameLayout that holds that include, a SwitchCompat, a price TextView with
 * its icon, and a RecyclerView settingsRV. The static inflate methods build the tree from that
 * layout, and bind wraps a tree already inflated from it. Overloads without a component argument
 * fall back to DataBindingUtil's default component. The concrete subclass sets every field once,
 * through the protected constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentImageGenerationEnhanceSettingsBinding extends ViewDataBinding {
  /**
   * A child binding, not a view: its own views are reached through it, and the subclass keeps the
   * child's rebinds in step with this binding's.
   */
  @NonNull
  public final LayoutBeansInfoBinding actionBtn;

  /**
   * Container of the included layout; the root of actionBtn sits inside it.
   */
  @NonNull
  public final FrameLayout actionBtnLayout;

  @NonNull
  public final SwitchCompat mSwitch;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final RecyclerView settingsRV;

  /**
   * Parameters are in alphabetical order of the field names, not in layout order, so a caller must
   * match each view to its parameter by name.
   */
  protected FragmentImageGenerationEnhanceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBeansInfoBinding actionBtn, FrameLayout actionBtnLayout, SwitchCompat mSwitch, TextView price, ImageView priceIcon, RecyclerView settingsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.actionBtnLayout = actionBtnLayout;
    this.mSwitch = mSwitch;
    this.price = price;
    this.priceIcon = priceIcon;
    this.settingsRV = settingsRV;
  }

  @NonNull
  public static FragmentImageGenerationEnhanceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageGenerationEnhanceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root as well as being returned through
    // the binding.
    return ViewDataBinding.<FragmentImageGenerationEnhanceSettingsBinding>inflateInternal(inflater, R.layout.fragment_image_generation_enhance_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageGenerationEnhanceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageGenerationEnhanceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<FragmentImageGenerationEnhanceSettingsBinding>inflateInternal(inflater, R.layout.fragment_image_generation_enhance_settings, null, false, component);
  }

  public static FragmentImageGenerationEnhanceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageGenerationEnhanceSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_image_generation_enhance_settings.
    return (FragmentImageGenerationEnhanceSettingsBinding)bind(component, view, R.layout.fragment_image_generation_enhance_settings);
  }
}
