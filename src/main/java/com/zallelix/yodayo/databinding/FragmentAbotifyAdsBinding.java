/*
 * Holds the data binding for fragment_abotify_ads and exposes an ImageView close and a WebView
 * webView as final fields. These are assigned only in the constructor. The static inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.fragment_abotify_ads, and the
 * bind overloads go through ViewDataBinding.bind and cast the result. Overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class FragmentAbotifyAdsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final WebView webView;

  protected FragmentAbotifyAdsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, WebView webView) {
    // The subclass passes 0 here, so the base class watches no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.webView = webView;
  }

  @NonNull
  public static FragmentAbotifyAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAbotifyAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentAbotifyAdsBinding>inflateInternal(inflater, R.layout.fragment_abotify_ads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAbotifyAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAbotifyAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with null parent and no attach.
    return ViewDataBinding.<FragmentAbotifyAdsBinding>inflateInternal(inflater, R.layout.fragment_abotify_ads, null, false, component);
  }

  public static FragmentAbotifyAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAbotifyAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_abotify_ads.
    return (FragmentAbotifyAdsBinding)bind(component, view, R.layout.fragment_abotify_ads);
  }
}
