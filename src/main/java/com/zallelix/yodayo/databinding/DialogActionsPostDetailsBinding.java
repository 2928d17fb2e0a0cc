/*
 * Entry points for the dialog_actions_post_details layout, which the binding exposes only as its
 * root, with no view fields or variables. The inflate and bind overloads all end in
 * ViewDataBinding with this layout id, and the registered mapper supplies the concrete class. The
 * forms without a component argument pass DataBindingUtil's default component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class DialogActionsPostDetailsBinding extends ViewDataBinding {
  /**
   * Holds no views: the layout has nothing exposed by id.
   */
  protected DialogActionsPostDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogActionsPostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionsPostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated layout
    // is added to root.
    return ViewDataBinding.<DialogActionsPostDetailsBinding>inflateInternal(inflater, R.layout.dialog_actions_post_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActionsPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionsPostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogActionsPostDetailsBinding>inflateInternal(inflater, R.layout.dialog_actions_post_details, null, false, component);
  }

  public static DialogActionsPostDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActionsPostDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds the concrete binding from the layout id and view.
    return (DialogActionsPostDetailsBinding)bind(component, view, R.layout.dialog_actions_post_details);
  }
}
