/*
 * Holds the UIPurchaseHistory state for the item_credit_purchase_history layout and provides
 * factories that inflate it or attach to an existing view. No view fields are exposed. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, and DataBindingUtil.getDefaultComponent() is supplied where no component is
 * passed. The subclass implements setState, which stores the value in mState and schedules a
 * rebind.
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
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseHistory;

public abstract class ItemCreditPurchaseHistoryBinding extends ViewDataBinding {
  @Bindable
  protected UIPurchaseHistory mState;

  /**
   * No views are passed in, because the subclass keeps its bound text views privately.
   */
  protected ItemCreditPurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null. In that case the next pass gives all three text views null text.
   */
  public abstract void setState(@Nullable UIPurchaseHistory state);

  @Nullable
  public UIPurchaseHistory getState() {
    return mState;
  }

  @NonNull
  public static ItemCreditPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreditPurchaseHistoryBinding>inflateInternal(inflater, R.layout.item_credit_purchase_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must add the root to a container.
    return ViewDataBinding.<ItemCreditPurchaseHistoryBinding>inflateInternal(inflater, R.layout.item_credit_purchase_history, null, false, component);
  }

  public static ItemCreditPurchaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditPurchaseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_credit_purchase_history layout, because the returned
    // binding is cast to this type.
    return (ItemCreditPurchaseHistoryBinding)bind(component, view, R.layout.item_credit_purchase_history);
  }
}
