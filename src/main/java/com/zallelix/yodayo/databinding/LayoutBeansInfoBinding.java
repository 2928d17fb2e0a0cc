/*
 * Inflates or binds layout_beans_info and exposes its icon, price and title views as final fields,
 * with no bindable variable, so callers fill in the image and the texts themselves. The
 * no-component overloads fetch DataBindingUtil.getDefaultComponent() and forward it. The
 * component-taking overloads call inflateInternal or bind with this layout's resource id, and bind
 * casts the result to this type.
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

public abstract class LayoutBeansInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Receives the three views after the concrete subclass has found them; this class only stores
   * them.
   */
  protected LayoutBeansInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static LayoutBeansInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBeansInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to the given parent; either way the returned
    // binding wraps the inflated root.
    return ViewDataBinding.<LayoutBeansInfoBinding>inflateInternal(inflater, R.layout.layout_beans_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBeansInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBeansInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view to a
    // container.
    return ViewDataBinding.<LayoutBeansInfoBinding>inflateInternal(inflater, R.layout.layout_beans_info, null, false, component);
  }

  public static LayoutBeansInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBeansInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBeansInfoBinding)bind(component, view, R.layout.layout_beans_info);
  }
}
