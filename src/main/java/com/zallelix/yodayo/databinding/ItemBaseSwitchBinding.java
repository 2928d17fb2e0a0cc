/*
 * Declares the typed handle for the settings switch item layout: the switch, the constraint layout
 * at its root and a bindable UISettingsSwitch state. ItemBaseSwitchBindingImpl supplies setState
 * and the rebinding. The inflate and bind overloads end in the library's inflateInternal or bind
 * with the item_base_switch layout id. Those without a component argument pass DataBindingUtil's
 * default component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch;

public abstract class ItemBaseSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat mSwitch;

  /**
   * rootLayout is the layout's root view itself; ItemBaseSwitchBindingImpl passes bindings slot 0
   * for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected UISettingsSwitch mState;

  protected ItemBaseSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat mSwitch, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSwitch = mSwitch;
    this.rootLayout = rootLayout;
  }

  /**
   * ItemBaseSwitchBindingImpl keeps the state in mState and requests a rebind, so the switch and
   * texts catch up only on the next pass.
   */
  public abstract void setState(@Nullable UISettingsSwitch state);

  @Nullable
  public UISettingsSwitch getState() {
    return mState;
  }

  @NonNull
  public static ItemBaseSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBaseSwitchBinding>inflateInternal(inflater, R.layout.item_base_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBaseSwitchBinding>inflateInternal(inflater, R.layout.item_base_switch, null, false, component);
  }

  public static ItemBaseSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_base_switch layout for the library to build this
    // binding.
    return (ItemBaseSwitchBinding)bind(component, view, R.layout.item_base_switch);
  }
}
