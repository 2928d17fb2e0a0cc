/*
 * Abstract data-binding class for layout_nsfw. It exposes a single SwitchMaterial named mSwitch
 * and has no bindable variables. Its static inflate and bind methods differ only in whether a
 * parent and a binding component are supplied. Each ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout_nsfw id.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zallelix.yodayo.R;

public abstract class LayoutNsfwBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial mSwitch;

  /**
   * The subclass supplies the switch it located. The base class receives the observable-field
   * count.
   */
  protected LayoutNsfwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial mSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSwitch = mSwitch;
  }

  @NonNull
  public static LayoutNsfwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNsfwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if non-null, gives layout parameters. attachToRoot decides whether the result is also
    // added to it.
    return ViewDataBinding.<LayoutNsfwBinding>inflateInternal(inflater, R.layout.layout_nsfw, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNsfwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNsfwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LayoutNsfwBinding>inflateInternal(inflater, R.layout.layout_nsfw, null, false, component);
  }

  public static LayoutNsfwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNsfwBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view under the layout_nsfw id.
    return (LayoutNsfwBinding)bind(component, view, R.layout.layout_nsfw);
  }
}
