/*
 * Gives typed access to the three views of the purchases placeholder layout, a close ImageView and
 * two TextViews, and provides static inflate and bind factories. Each overload resolves through
 * R.layout.fragment_purchases_placeholder by calling ViewDataBinding.inflateInternal or bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and the two-argument
 * inflate uses a null parent with attachToRoot false.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

/**
 * FragmentPurchasesPlaceholderBindingImpl extends this class and supplies the three views.
 */
public abstract class FragmentPurchasesPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final TextView beansCount;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView purchaseBtn;

  protected FragmentPurchasesPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView beansCount, ImageView close, TextView purchaseBtn) {
    // _localFieldCount sizes the base class's observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.beansCount = beansCount;
    this.close = close;
    this.purchaseBtn = purchaseBtn;
  }

  @NonNull
  public static FragmentPurchasesPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchasesPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent's layout params apply but the view is not
    // added to it.
    return ViewDataBinding.<FragmentPurchasesPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_purchases_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchasesPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchasesPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no container layout params apply and the view stays detached.
    return ViewDataBinding.<FragmentPurchasesPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_purchases_placeholder, null, false, component);
  }

  public static FragmentPurchasesPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchasesPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_purchases_placeholder, the layout id
    // bind uses.
    return (FragmentPurchasesPlaceholderBinding)bind(component, view, R.layout.fragment_purchases_placeholder);
  }
}
