/*
 * Holds typed references to the five views of the dialog_ads_gravity layout and provides the
 * factory methods that inflate or bind it. Overloads without a component argument delegate to the
 * matching overload, passing DataBindingUtil's default component. That overload calls the
 * ViewDataBinding helpers with the fixed layout resource, and the resulting instance's constructor
 * supplies the view fields.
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

public abstract class DialogAdsGravityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCta;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView ivFavicon;

  @NonNull
  public final TextView tvAdText;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views come already located in the inflated hierarchy. The fields are final, so they are
   * assigned only here.
   */
  protected DialogAdsGravityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCta, ImageView closeBtn, ImageView ivFavicon, TextView tvAdText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCta = btnCta;
    this.closeBtn = closeBtn;
    this.ivFavicon = ivFavicon;
    this.tvAdText = tvAdText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAdsGravityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, as with
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdsGravityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdsGravityBinding>inflateInternal(inflater, R.layout.dialog_ads_gravity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdsGravityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdsGravityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the returned root view is not attached
    // anywhere, so the caller must add it.
    return ViewDataBinding.<DialogAdsGravityBinding>inflateInternal(inflater, R.layout.dialog_ads_gravity, null, false, component);
  }

  public static DialogAdsGravityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdsGravityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from dialog_ads_gravity, and casts the result to this
    // type.
    return (DialogAdsGravityBinding)bind(component, view, R.layout.dialog_ads_gravity);
  }
}
