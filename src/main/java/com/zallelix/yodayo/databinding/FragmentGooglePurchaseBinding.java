/*
 * Holds typed references to the views of the fragment_google_purchase layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads end in the base bind with the same id, so the binding class registered for the layout
 * builds the instance and fills the fields. Each field is final and is set once, in the
 * constructor, by a subclass that has already located every view.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;

public abstract class FragmentGooglePurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView beansCount;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout pendingLayout;

  /**
   * Unlike the other fields, this is a nested binding for an included layout, so its views are
   * reached through it rather than directly.
   */
  @NonNull
  public final ItemPendingPurchasesBinding pendingLayoutInclude;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView purchasesRV;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the views are stored
   * exactly as passed, so a subclass must supply them in this parameter order.
   */
  protected FragmentGooglePurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView beansCount, ImageView close, FrameLayout pendingLayout, ItemPendingPurchasesBinding pendingLayoutInclude, ProgressBar progress, RecyclerView purchasesRV, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beansCount = beansCount;
    this.close = close;
    this.pendingLayout = pendingLayout;
    this.pendingLayoutInclude = pendingLayoutInclude;
    this.progress = progress;
    this.purchasesRV = purchasesRV;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentGooglePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in whatever DataBindingUtil currently holds as the default component and delegates to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGooglePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGooglePurchaseBinding>inflateInternal(inflater, R.layout.fragment_google_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGooglePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGooglePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's root comes back detached, and no
    // parent supplies its layout parameters.
    return ViewDataBinding.<FragmentGooglePurchaseBinding>inflateInternal(inflater, R.layout.fragment_google_purchase, null, false, component);
  }

  public static FragmentGooglePurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGooglePurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_google_purchase, because the
    // base bind resolves the binding class by that layout id.
    return (FragmentGooglePurchaseBinding)bind(component, view, R.layout.fragment_google_purchase);
  }
}
