/*
 * Abstract data-binding class for layout_notifications_filter. It exposes the filters RecyclerView
 * and the TabLayout as final fields, set once in the constructor, and declares no bindable
 * variables. The inflate overloads reduce to ViewDataBinding.inflateInternal and the bind
 * overloads to ViewDataBinding.bind, each with this layout id. Overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;

public abstract class LayoutNotificationsFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filtersRV;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Receives views a subclass has already found. It does not look them up itself.
   */
  protected LayoutNotificationsFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView filtersRV, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filtersRV = filtersRV;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static LayoutNotificationsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout becomes a child of root.
    // With false, root only provides layout parameters.
    return ViewDataBinding.<LayoutNotificationsFilterBinding>inflateInternal(inflater, R.layout.layout_notifications_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotificationsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is unattached.
    return ViewDataBinding.<LayoutNotificationsFilterBinding>inflateInternal(inflater, R.layout.layout_notifications_filter, null, false, component);
  }

  public static LayoutNotificationsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotificationsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout.
    return (LayoutNotificationsFilterBinding)bind(component, view, R.layout.layout_notifications_filter);
  }
}
