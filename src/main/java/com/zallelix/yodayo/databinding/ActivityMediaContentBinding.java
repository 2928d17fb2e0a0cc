/*
 * Typed handle to the activity_media_content layout's close ImageView and its ViewPager2 of
 * content pages. Every inflate and bind overload ends in ViewDataBinding, which inflates or looks
 * up the layout by id and lets the registered mapper build the concrete subclass holding the found
 * views. Overloads without a component argument use DataBindingUtil's default; the ones taking one
 * are deprecated.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class ActivityMediaContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 contentViewPager;

  /**
   * Both views are set once here and stay fixed for the binding's life.
   */
  protected ActivityMediaContentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, androidx.viewpager2.widget.ViewPager2 contentViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.contentViewPager = contentViewPager;
  }

  @NonNull
  public static ActivityMediaContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaContentBinding>inflateInternal(inflater, R.layout.activity_media_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout parameters from one and is not attached; the caller
    // adds it where needed.
    return ViewDataBinding.<ActivityMediaContentBinding>inflateInternal(inflater, R.layout.activity_media_content, null, false, component);
  }

  public static ActivityMediaContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper chooses the concrete binding from the layout id.
    return (ActivityMediaContentBinding)bind(component, view, R.layout.activity_media_content);
  }
}
