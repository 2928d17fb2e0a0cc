/*
 * Exposes the tag layout's five views as final fields: close and icon ImageViews, a container
 * LinearLayout, and nsfw and title TextViews. It also provides static inflate and bind factories
 * for R.layout.layout_tag. The convenience overloads add DataBindingUtil's default component and
 * forward to the overloads that call ViewDataBinding.inflateInternal or bind. The subclass locates
 * the views and passes them in the constructor's order.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class LayoutTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nsfw;

  @NonNull
  public final TextView title;

  /**
   * The parameter order is close, container, icon, nsfw, title. The subclass passes its mapped
   * views in exactly this order, so reordering the parameters here needs the matching change
   * there.
   */
  protected LayoutTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, LinearLayout container, ImageView icon, TextView nsfw, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.container = container;
    this.icon = icon;
    this.nsfw = nsfw;
    this.title = title;
  }

  @NonNull
  public static LayoutTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTagBinding>inflateInternal(inflater, R.layout.layout_tag, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view gets no parent and no attachment, so its root carries no parent layout params until
    // it is added.
    return ViewDataBinding.<LayoutTagBinding>inflateInternal(inflater, R.layout.layout_tag, null, false, component);
  }

  public static LayoutTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTagBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated layout_tag. The base result is cast to this type.
    return (LayoutTagBinding)bind(component, view, R.layout.layout_tag);
  }
}
