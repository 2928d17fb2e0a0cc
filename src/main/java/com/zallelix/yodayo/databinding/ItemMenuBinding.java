/*
 * Declares the binding for the item_menu layout, holding the UIMenu to display in the bindable
 * mState and exposing the layout's SwitchMaterial as mSwitch. The static inflate and bind methods
 * produce a concrete instance through ViewDataBinding with that layout id, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). Subclasses implement setState to
 * store the menu and schedule a rebind.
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
import com.zallelix.yodayo.ui.model.menu.UIMenu;

public abstract class ItemMenuBinding extends ViewDataBinding {
  /**
   * Set once from the subclass constructor and never reassigned here; the subclass drives its
   * visibility, checked and enabled states from mState.
   */
  @NonNull
  public final SwitchMaterial mSwitch;

  @Bindable
  protected UIMenu mState;

  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial mSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSwitch = mSwitch;
  }

  public abstract void setState(@Nullable UIMenu state);

  @Nullable
  public UIMenu getState() {
    return mState;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the view is detached and gets no container layout parameters.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}
