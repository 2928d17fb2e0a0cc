/*
 * Exposes the seven views of the posts feed layout, two lists, two selector texts, two image
 * buttons and a SwipeRefreshLayout, as final fields, and provides static factories. Each inflate
 * and bind overload resolves through R.layout.fragment_posts_feed, either via
 * ViewDataBinding.inflateInternal or bind. The no-component forms forward
 * DataBindingUtil.getDefaultComponent(), and the two-argument inflate passes a null parent with
 * attachToRoot false, leaving the view detached.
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

/**
 * FragmentPostsFeedBindingImpl extends this class; its constructor pulls the seven views out of
 * the mapped array and hands them to the constructor here.
 */
public abstract class FragmentPostsFeedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoriesRV;

  @NonNull
  public final TextView categorySelector;

  @NonNull
  public final ImageView createPostBtn;

  @NonNull
  public final TextView periodSelector;

  @NonNull
  public final RecyclerView postsRV;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchBtn;

  protected FragmentPostsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView categoriesRV, TextView categorySelector, ImageView createPostBtn, TextView periodSelector, RecyclerView postsRV, SwipeRefreshLayout refreshLayout, ImageView searchBtn) {
    // _localFieldCount sets how many observed fields the base class tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesRV = categoriesRV;
    this.categorySelector = categorySelector;
    this.createPostBtn = createPostBtn;
    this.periodSelector = periodSelector;
    this.postsRV = postsRV;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
  }

  @NonNull
  public static FragmentPostsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, so callers that set none get the one registered with
    // DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets its layout params apply while the caller still
    // decides when to add the view.
    return ViewDataBinding.<FragmentPostsFeedBinding>inflateInternal(inflater, R.layout.fragment_posts_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the overload below, which uses no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: no parent layout params are applied and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentPostsFeedBinding>inflateInternal(inflater, R.layout.fragment_posts_feed, null, false, component);
  }

  public static FragmentPostsFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostsFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose tree was inflated from fragment_posts_feed, since
    // that is the layout id bind maps with.
    return (FragmentPostsFeedBinding)bind(component, view, R.layout.fragment_posts_feed);
  }
}
