/*
 * Exposes the tag-with-image layout's ImageView and TextView as final fields and provides static
 * factories for R.layout.layout_tag_with_image. The three-argument inflate, the one-argument
 * inflate and the one-argument bind add DataBindingUtil's default component. They then hand off to
 * overloads that call ViewDataBinding.inflateInternal or bind. The subclass finds the two views.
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

public abstract class LayoutTagWithImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * image comes before title; the subclass passes slot 1 and then slot 2 to match this order.
   */
  protected LayoutTagWithImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static LayoutTagWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTagWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to it.
    return ViewDataBinding.<LayoutTagWithImageBinding>inflateInternal(inflater, R.layout.layout_tag_with_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTagWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTagWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTagWithImageBinding>inflateInternal(inflater, R.layout.layout_tag_with_image, null, false, component);
  }

  public static LayoutTagWithImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTagWithImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_tag_with_image.
    return (LayoutTagWithImageBinding)bind(component, view, R.layout.layout_tag_with_image);
  }
}
