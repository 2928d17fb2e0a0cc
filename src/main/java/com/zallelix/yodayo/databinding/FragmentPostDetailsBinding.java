/*
 * Gives typed access to the two views of the post details layout, a RecyclerView and a
 * SwipeRefreshLayout, and offers static factories that build it. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_post_details. The shorter
 * forms pass DataBindingUtil.getDefaultComponent(), and the two-argument inflate passes a null
 * parent with attachToRoot false, so the caller attaches the view itself.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallelix.yodayo.R;

/**
 * FragmentPostDetailsBindingImpl extends this class and supplies both views from its mapped array.
 */
public abstract class FragmentPostDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView postDetailsRV;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected FragmentPostDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView postDetailsRV, SwipeRefreshLayout refreshLayout) {
    // _localFieldCount sizes the base class's set of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.postDetailsRV = postDetailsRV;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets the inflater apply the parent's layout
    // params without adding the view to it.
    return ViewDataBinding.<FragmentPostDetailsBinding>inflateInternal(inflater, R.layout.fragment_post_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, no container layout params are applied and the view stays detached.
    return ViewDataBinding.<FragmentPostDetailsBinding>inflateInternal(inflater, R.layout.fragment_post_details, null, false, component);
  }

  public static FragmentPostDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree matches fragment_post_details, the layout id that
    // bind maps against.
    return (FragmentPostDetailsBinding)bind(component, view, R.layout.fragment_post_details);
  }
}
