/*
 * Exposes the action button, description text and image of the dialog_control_net_info layout as
 * public final fields. Its inflate overloads call ViewDataBinding.inflateInternal and its bind
 * overloads call ViewDataBinding.bind, each with this layout id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class DialogControlNetInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * Stores views a subclass has already located; the parameter order actionBtn, description, image
   * is the order the subclass must match.
   */
  protected DialogControlNetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionBtn, TextView description, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.description = description;
    this.image = image;
  }

  @NonNull
  public static DialogControlNetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogControlNetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new view, and attachToRoot decides whether it is
    // also added as a child of root.
    return ViewDataBinding.<DialogControlNetInfoBinding>inflateInternal(inflater, R.layout.dialog_control_net_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogControlNetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogControlNetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogControlNetInfoBinding>inflateInternal(inflater, R.layout.dialog_control_net_info, null, false, component);
  }

  public static DialogControlNetInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogControlNetInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The looked-up binding is cast to this type, so the view passed in should be the root of a
    // dialog_control_net_info layout.
    return (DialogControlNetInfoBinding)bind(component, view, R.layout.dialog_control_net_info);
  }
}
