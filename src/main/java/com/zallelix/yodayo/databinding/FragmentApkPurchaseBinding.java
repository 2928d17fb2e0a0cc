/*
 * Holds the data binding for fragment_apk_purchase and exposes an ImageView close and a TextView
 * openWebsiteBtn as final fields set in the constructor. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads go through
 * ViewDataBinding.bind and cast. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated component-taking forms are the single
 * place a component can be given.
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

public abstract class FragmentApkPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView openWebsiteBtn;

  protected FragmentApkPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView openWebsiteBtn) {
    // The subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.openWebsiteBtn = openWebsiteBtn;
  }

  @NonNull
  public static FragmentApkPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApkPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false keeps it detached but still sized by root's
    // layout parameters when root is non-null.
    return ViewDataBinding.<FragmentApkPurchaseBinding>inflateInternal(inflater, R.layout.fragment_apk_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApkPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApkPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent.
    return ViewDataBinding.<FragmentApkPurchaseBinding>inflateInternal(inflater, R.layout.fragment_apk_purchase, null, false, component);
  }

  public static FragmentApkPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApkPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having come from fragment_apk_purchase.
    return (FragmentApkPurchaseBinding)bind(component, view, R.layout.fragment_apk_purchase);
  }
}
