/*
 * Exposes the twin menu layout's two TextViews, firstBtn and secondBtn, as final fields, with
 * static factories for R.layout.layout_twin_menu_buttons. Component-less overloads pass
 * DataBindingUtil's default component on to the overloads that call
 * ViewDataBinding.inflateInternal or bind. The subclass finds both buttons and passes them to the
 * constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class LayoutTwinMenuButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstBtn;

  @NonNull
  public final TextView secondBtn;

  /**
   * firstBtn comes before secondBtn; the subclass passes slots 1 and 2 in that order.
   */
  protected LayoutTwinMenuButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstBtn, TextView secondBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstBtn = firstBtn;
    this.secondBtn = secondBtn;
  }

  @NonNull
  public static LayoutTwinMenuButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTwinMenuButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and attachToRoot decides whether the new view is also added to
    // it.
    return ViewDataBinding.<LayoutTwinMenuButtonsBinding>inflateInternal(inflater, R.layout.layout_twin_menu_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTwinMenuButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTwinMenuButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view starts detached and has no parent layout params.
    return ViewDataBinding.<LayoutTwinMenuButtonsBinding>inflateInternal(inflater, R.layout.layout_twin_menu_buttons, null, false, component);
  }

  public static LayoutTwinMenuButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTwinMenuButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated layout_twin_menu_buttons. The base result is cast to
    // this type.
    return (LayoutTwinMenuButtonsBinding)bind(component, view, R.layout.layout_twin_menu_buttons);
  }
}
