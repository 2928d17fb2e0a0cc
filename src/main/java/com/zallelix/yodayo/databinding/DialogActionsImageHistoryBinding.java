/*
 * Entry points for the dialog_actions_image_history layout. The binding exposes no views or
 * variables of its own, so it serves only to inflate the layout and return its root. Each overload
 * ends in ViewDataBinding with the layout id, and the mapper decides the concrete class; overloads
 * without a component argument use DataBindingUtil's default.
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

public abstract class DialogActionsImageHistoryBinding extends ViewDataBinding {
  /**
   * No view fields: nothing in the layout is exposed by id.
   */
  protected DialogActionsImageHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogActionsImageHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionsImageHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated layout
    // is added to root.
    return ViewDataBinding.<DialogActionsImageHistoryBinding>inflateInternal(inflater, R.layout.dialog_actions_image_history, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActionsImageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionsImageHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogActionsImageHistoryBinding>inflateInternal(inflater, R.layout.dialog_actions_image_history, null, false, component);
  }

  public static DialogActionsImageHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActionsImageHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper builds for view.
    return (DialogActionsImageHistoryBinding)bind(component, view, R.layout.dialog_actions_image_history);
  }
}
