/*
 * Declares the typed handle for the item_content_settings layout. It holds three public
 * SwitchCompat fields, a bindable UIUserContentSettings state and static factories. The factories
 * that take no component use DataBindingUtil's default component and forward to the overloads that
 * inflate or bind with the layout id. The concrete setState stores mState and schedules the rebind
 * that moves the state into the switches.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.user.UIUserContentSettings;

public abstract class ItemContentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat pg;

  @NonNull
  public final SwitchCompat pg13;

  @NonNull
  public final SwitchCompat rSwitch;

  /**
   * Read back by getState and written by setState together with a dirty bit; assigning it without
   * that bit leaves the switches unchanged until some other rebind.
   */
  @Bindable
  protected UIUserContentSettings mState;

  /**
   * The switches arrive already located by the subclass, in the order pg, pg13, rSwitch.
   */
  protected ItemContentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat pg, SwitchCompat pg13, SwitchCompat rSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pg = pg;
    this.pg13 = pg13;
    this.rSwitch = rSwitch;
  }

  public abstract void setState(@Nullable UIUserContentSettings state);

  @Nullable
  public UIUserContentSettings getState() {
    return mState;
  }

  @NonNull
  public static ItemContentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContentSettingsBinding>inflateInternal(inflater, R.layout.item_content_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates a detached hierarchy (null root, attachToRoot false), so the caller attaches
    // getRoot() itself.
    return ViewDataBinding.<ItemContentSettingsBinding>inflateInternal(inflater, R.layout.item_content_settings, null, false, component);
  }

  public static ItemContentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_content_settings hierarchy, because bind is
    // keyed on that layout id.
    return (ItemContentSettingsBinding)bind(component, view, R.layout.item_content_settings);
  }
}
