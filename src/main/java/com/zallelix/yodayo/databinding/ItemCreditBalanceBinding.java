/*
 * Exposes the purchase button of item_credit_balance and holds the UICreditBalance state the
 * layout displays, with factories that inflate the layout or attach to an existing view. Each
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. DataBindingUtil.getDefaultComponent() is filled in when no component is
 * given. setState is left to the subclass, which stores the value in mState and schedules a
 * rebind, while getState only reads the field.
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
import com.zallelix.yodayo.ui.model.purchases.UICreditBalance;

public abstract class ItemCreditBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView purchaseBtn;

  @Bindable
  protected UICreditBalance mState;

  protected ItemCreditBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView purchaseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseBtn = purchaseBtn;
  }

  public abstract void setState(@Nullable UICreditBalance state);

  @Nullable
  public UICreditBalance getState() {
    return mState;
  }

  @NonNull
  public static ItemCreditBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreditBalanceBinding>inflateInternal(inflater, R.layout.item_credit_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemCreditBalanceBinding>inflateInternal(inflater, R.layout.item_credit_balance, null, false, component);
  }

  public static ItemCreditBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_credit_balance layout, because the returned binding
    // is cast to this type.
    return (ItemCreditBalanceBinding)bind(component, view, R.layout.item_credit_balance);
  }
}
