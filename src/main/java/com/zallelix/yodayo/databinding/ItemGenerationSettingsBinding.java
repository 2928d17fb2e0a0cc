/*
 * Declares the bindable state and the factory methods for the settings item layout,
 * R.layout.item_generation_settings. The concrete subclass supplies setState and the view updates.
 * Callers get an instance through inflate or bind, then hand it a
 * UIImageGeneratorHiresFixSettings, which getState returns as last set.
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
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorHiresFixSettings;

public abstract class ItemGenerationSettingsBinding extends ViewDataBinding {
  @Bindable
  protected UIImageGeneratorHiresFixSettings mState;

  protected ItemGenerationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable UIImageGeneratorHiresFixSettings state);

  @Nullable
  public UIImageGeneratorHiresFixSettings getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationSettingsBinding>inflateInternal(inflater, R.layout.item_generation_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and the caller must attach the
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationSettingsBinding>inflateInternal(inflater, R.layout.item_generation_settings, null, false, component);
  }

  public static ItemGenerationSettingsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_generation_settings, whose binding is this class.
    return (ItemGenerationSettingsBinding)bind(component, view, R.layout.item_generation_settings);
  }
}
