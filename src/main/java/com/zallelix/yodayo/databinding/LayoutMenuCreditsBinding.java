/*
 * Declares the credits menu item's views, a value TextView, an ImageView and a title TextView,
 * with no bindable variables. The static inflate and bind overloads pass
 * R.layout.layout_menu_credits to ViewDataBinding, with either a given binding component or
 * DataBindingUtil's default one, and cast the result to this type.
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

public abstract class LayoutMenuCreditsBinding extends ViewDataBinding {
  @NonNull
  public final TextView creditsValue;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is handed to ViewDataBinding; the views are stored as they are given.
   */
  protected LayoutMenuCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView creditsValue, ImageView imageView15, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditsValue = creditsValue;
    this.imageView15 = imageView15;
    this.title = title;
  }

  @NonNull
  public static LayoutMenuCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuCreditsBinding>inflateInternal(inflater, R.layout.layout_menu_credits, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is neither attached nor given a parent's layout params.
    return ViewDataBinding.<LayoutMenuCreditsBinding>inflateInternal(inflater, R.layout.layout_menu_credits, null, false, component);
  }

  @NonNull
  public static LayoutMenuCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuCreditsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast follows ViewDataBinding.bind, which builds the binding for the credits layout id.
    return (LayoutMenuCreditsBinding)bind(component, view, R.layout.layout_menu_credits);
  }
}
