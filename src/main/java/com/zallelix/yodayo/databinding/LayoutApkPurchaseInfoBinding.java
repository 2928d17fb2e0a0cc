/*
 * Inflates or binds the layout_apk_purchase_info layout and exposes nothing beyond the root, with
 * no view fields and no bindable variables. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward it. The overloads that take a component call
 * inflateInternal or bind with this layout's resource id.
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

public abstract class LayoutApkPurchaseInfoBinding extends ViewDataBinding {
  protected LayoutApkPurchaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutApkPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApkPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent still supplies layout params, but the caller must add the
    // view itself.
    return ViewDataBinding.<LayoutApkPurchaseInfoBinding>inflateInternal(inflater, R.layout.layout_apk_purchase_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutApkPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApkPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes have no container to be resolved against, so
    // the caller supplies layout params when adding the view.
    return ViewDataBinding.<LayoutApkPurchaseInfoBinding>inflateInternal(inflater, R.layout.layout_apk_purchase_info, null, false, component);
  }

  public static LayoutApkPurchaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutApkPurchaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutApkPurchaseInfoBinding)bind(component, view, R.layout.layout_apk_purchase_info);
  }
}
