/*
 * Abstract binding for the fragment_notifications layout, exposing the close button, empty state
 * text, filters binding, notifications list and its swipe refresh container. Callers either
 * inflate the layout through an inflate overload or attach to an existing view with bind.
 * ViewDataBinding resolves the concrete subclass for the layout id and supplies the views through
 * the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallelix.yodayo.R;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView emptyStateText;

  /**
   * Binding of the included filters layout; its views are reached through this object rather than
   * as direct fields.
   */
  @NonNull
  public final LayoutNotificationsFilterBinding filters;

  @NonNull
  public final RecyclerView notificationsRV;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Stores each view or nested binding unchanged; _localFieldCount sets how many observable slots
   * the base class keeps.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView emptyStateText, LayoutNotificationsFilterBinding filters, RecyclerView notificationsRV, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.emptyStateText = emptyStateText;
    this.filters = filters;
    this.notificationsRV = notificationsRV;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses the default DataBindingComponent. Root receives the tree only when attachToRoot is true
   * and otherwise just provides layout params.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_notifications and returns the matching binding cast to
    // this type.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned tree is detached and gets no parent layout params.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by fragment_notifications, so the view must have been inflated from that
    // layout.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
