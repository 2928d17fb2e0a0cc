/*
 * Declares the typed binding for the generation-settings switch row. It holds the row's switch
 * view and the UIImageGenerationSwitch state bound to it. Static factories either inflate the
 * item_generation_settings_switch layout or wrap a view already inflated from it. Each factory
 * resolves to a concrete subclass that implements setState, so callers build the binding here and
 * then hand it a state to drive the row.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSwitch;

public abstract class ItemGenerationSettingsSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial mSwitch;

  /**
   * Holds the last state passed to setState and is read back through getState; it stays null until
   * the first call.
   */
  @Bindable
  protected UIImageGenerationSwitch mState;

  protected ItemGenerationSettingsSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial mSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSwitch = mSwitch;
  }

  public abstract void setState(@Nullable UIImageGenerationSwitch state);

  @Nullable
  public UIImageGenerationSwitch getState() {
    return mState;
  }

  /**
   * Uses the default binding component and passes the optional parent and attachToRoot to the
   * inflater unchanged.
   */
  @NonNull
  public static ItemGenerationSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationSettingsSwitchBinding>inflateInternal(inflater, R.layout.item_generation_settings_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static ItemGenerationSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationSettingsSwitchBinding>inflateInternal(inflater, R.layout.item_generation_settings_switch, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemGenerationSettingsSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationSettingsSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGenerationSettingsSwitchBinding)bind(component, view, R.layout.item_generation_settings_switch);
  }
}
