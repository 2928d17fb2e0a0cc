/*
 * Gives typed access to the item_purchase_remainder layout, which exposes no child views and no
 * variables. The inflate methods create a new tree and binding from the layout, and the bind
 * methods wrap an existing tree, all through ViewDataBinding.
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

public abstract class ItemPurchaseRemainderBinding extends ViewDataBinding {
  protected ItemPurchaseRemainderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count passed up sizes the base class's table of observable listeners; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPurchaseRemainderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the result is added to root; with false,
    // root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseRemainderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseRemainderBinding>inflateInternal(inflater, R.layout.item_purchase_remainder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseRemainderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseRemainderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseRemainderBinding>inflateInternal(inflater, R.layout.item_purchase_remainder, null, false, component);
  }

  public static ItemPurchaseRemainderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseRemainderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_purchase_remainder.
    return (ItemPurchaseRemainderBinding)bind(component, view, R.layout.item_purchase_remainder);
  }
}
