/*
 * Declares the binding type for the item_product_feature layout with no view fields. It keeps a
 * UIProductFeature state for subclasses to bind and gives static inflate and bind factories that
 * produce the concrete binding for that layout.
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

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.purchases.UIProductFeature;

public abstract class ItemProductFeatureBinding extends ViewDataBinding {
  /**
   * Subclasses assign it in their setState; getState returns it as is.
   */
  @Bindable
  protected UIProductFeature mState;

  protected ItemProductFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the count of observables a subclass may watch through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable UIProductFeature state);

  @Nullable
  public UIProductFeature getState() {
    return mState;
  }

  @NonNull
  public static ItemProductFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductFeatureBinding>inflateInternal(inflater, R.layout.item_product_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return a root not yet added to any ViewGroup.
    return ViewDataBinding.<ItemProductFeatureBinding>inflateInternal(inflater, R.layout.item_product_feature, null, false, component);
  }

  public static ItemProductFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_product_feature view rather than inflating a new one.
    return (ItemProductFeatureBinding)bind(component, view, R.layout.item_product_feature);
  }
}
