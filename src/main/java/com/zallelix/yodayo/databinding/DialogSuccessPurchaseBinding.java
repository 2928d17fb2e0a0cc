/*
 * Gives typed access to the two TextViews, confirmBtn and confirmBtnSecondary, of the
 * dialog_success_purchase layout, and provides static inflate and bind overloads that create or
 * wrap that layout's views. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the ones that call ViewDataBinding with
 * this layout id.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class DialogSuccessPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView confirmBtnSecondary;

  /**
   * Stores both views in the order given; as both are TextViews, swapping them at the call site
   * would compile but mix up the two fields.
   */
  protected DialogSuccessPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmBtn, TextView confirmBtnSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.confirmBtnSecondary = confirmBtnSecondary;
  }

  @NonNull
  public static DialogSuccessPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; whether the view is added to root depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuccessPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSuccessPurchaseBinding>inflateInternal(inflater, R.layout.dialog_success_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSuccessPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuccessPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, returning a detached view for the caller to
    // place.
    return ViewDataBinding.<DialogSuccessPurchaseBinding>inflateInternal(inflater, R.layout.dialog_success_purchase, null, false, component);
  }

  public static DialogSuccessPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSuccessPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a dialog_success_purchase layout.
    return (DialogSuccessPurchaseBinding)bind(component, view, R.layout.dialog_success_purchase);
  }
}
