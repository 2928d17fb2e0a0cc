/*
 * Exposes the subscription promo layout's single TextView, subscribeBtn, as a final field and
 * provides static factories for that layout. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.layout_subscription_promo_content.
 * Overloads called without a component fill in DataBindingUtil's default one. The concrete
 * subclass finds the view and handles rebinding.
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

public abstract class LayoutSubscriptionPromoContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView subscribeBtn;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The button
   * is assigned once here and, being final, stays the same for the life of the binding.
   */
  protected LayoutSubscriptionPromoContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subscribeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscribeBtn = subscribeBtn;
  }

  @NonNull
  public static LayoutSubscriptionPromoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptionPromoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSubscriptionPromoContentBinding>inflateInternal(inflater, R.layout.layout_subscription_promo_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubscriptionPromoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptionPromoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no layout params from a parent
    // until the caller adds it somewhere.
    return ViewDataBinding.<LayoutSubscriptionPromoContentBinding>inflateInternal(inflater, R.layout.layout_subscription_promo_content, null, false, component);
  }

  public static LayoutSubscriptionPromoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubscriptionPromoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated layout_subscription_promo_content. The base result is
    // cast to this type.
    return (LayoutSubscriptionPromoContentBinding)bind(component, view, R.layout.layout_subscription_promo_content);
  }
}
