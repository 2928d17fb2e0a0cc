/*
 * Declares the typed handle for the action button item layout: one text view and a bindable
 * UIButton state whose setter a subclass must supply. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with the item_action_button layout id. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.UIButton;

public abstract class ItemActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @Bindable
  protected UIButton mState;

  protected ItemActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * In ItemActionButtonBindingImpl this stores the state, sets a dirty bit and requests a rebind,
   * so the button text changes only after that rebind runs.
   */
  public abstract void setState(@Nullable UIButton state);

  @Nullable
  public UIButton getState() {
    return mState;
  }

  @NonNull
  public static ItemActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root inflates with no parent layout params. attachToRoot decides whether the new view
    // is added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionButtonBinding>inflateInternal(inflater, R.layout.item_action_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemActionButtonBinding>inflateInternal(inflater, R.layout.item_action_button, null, false, component);
  }

  public static ItemActionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one. The view must be the
    // root of an item_action_button layout.
    return (ItemActionButtonBinding)bind(component, view, R.layout.item_action_button);
  }
}
