/*
 * Gives typed access to the fragment_subscription_purchase_promo layout: a close image, and
 * content, which is the nested binding of an included layout rather than a view. The inflate
 * overloads build the tree from the layout, and the bind overloads wrap an existing one. Both use
 * the default DataBindingComponent when none is given. Fields are final and set once by the
 * protected constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class FragmentSubscriptionPurchasePromoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * A binding object, not a view. The included layout's views are read through content's own
   * fields.
   */
  @NonNull
  public final LayoutSubscriptionPromoContentBinding content;

  /**
   * _localFieldCount counts the observable fields. The concrete class passes 1 so that changes
   * reported by content reach it.
   */
  protected FragmentSubscriptionPurchasePromoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, LayoutSubscriptionPromoContentBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
  }

  @NonNull
  public static FragmentSubscriptionPurchasePromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the new root is added to
    // root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionPurchasePromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_subscription_purchase_promo and returns the
    // binding of its root as this type.
    return ViewDataBinding.<FragmentSubscriptionPurchasePromoBinding>inflateInternal(inflater, R.layout.fragment_subscription_purchase_promo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionPurchasePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionPurchasePromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so there are no parent layout parameters and no attaching.
    return ViewDataBinding.<FragmentSubscriptionPurchasePromoBinding>inflateInternal(inflater, R.layout.fragment_subscription_purchase_promo, null, false, component);
  }

  public static FragmentSubscriptionPurchasePromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionPurchasePromoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a tree inflated from fragment_subscription_purchase_promo, cast to
    // this type.
    return (FragmentSubscriptionPurchasePromoBinding)bind(component, view, R.layout.fragment_subscription_purchase_promo);
  }
}
