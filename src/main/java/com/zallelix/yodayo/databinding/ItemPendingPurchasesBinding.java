/*
 * Gives typed access to the pending-purchases item layout, whose only exposed view is the progress
 * bar held in loader. Callers get an instance in one of two ways. The inflate overloads all end in
 * inflateInternal with R.layout.item_pending_purchases. The bind overloads wrap a view that is
 * already inflated. Overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class ItemPendingPurchasesBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so a holder can keep a reference to it for
   * the life of the binding.
   */
  @NonNull
  public final ProgressBar loader;

  protected ItemPendingPurchasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  @NonNull
  public static ItemPendingPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. As with LayoutInflater,
    // root is the parent and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPendingPurchasesBinding>inflateInternal(inflater, R.layout.item_pending_purchases, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPendingPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemPendingPurchasesBinding>inflateInternal(inflater, R.layout.item_pending_purchases, null, false, component);
  }

  public static ItemPendingPurchasesBinding bind(@NonNull View view) {
    // Uses the default component, so a view can be wrapped without passing one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPendingPurchasesBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding by layout id; the cast expects a view inflated from
    // item_pending_purchases.
    return (ItemPendingPurchasesBinding)bind(component, view, R.layout.item_pending_purchases);
  }
}
