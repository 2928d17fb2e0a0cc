/*
 * Holds typed references to the six views of the posts feed search layout, including a
 * ClearableEditText search field, and supplies static inflate and bind factories. Every factory
 * resolves through R.layout.fragment_posts_feed_search by calling ViewDataBinding.inflateInternal
 * or bind. The overloads without a component use DataBindingUtil.getDefaultComponent(), and the
 * two-argument inflate passes a null parent with attachToRoot false.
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

/**
 * FragmentPostsFeedSearchBindingImpl extends this class and supplies the six views from its mapped
 * array.
 */
public abstract class FragmentPostsFeedSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView emptyStateText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView postsRV;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * The searchView view in the layout must be a ClearableEditText, or the Impl's cast fails when
   * the binding is built.
   */
  @NonNull
  public final com.zallelix.yodayo.ui.customViews.ClearableEditText searchView;

  @NonNull
  public final android.widget.LinearLayout toolbar;

  protected FragmentPostsFeedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.TextView emptyStateText, androidx.recyclerview.widget.RecyclerView postsRV, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, com.zallelix.yodayo.ui.customViews.ClearableEditText searchView, android.widget.LinearLayout toolbar) {
    // _localFieldCount sizes the base class's observed-field list; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.emptyStateText = emptyStateText;
    this.postsRV = postsRV;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPostsFeedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostsFeedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent's layout params apply but the view is not
    // added.
    return ViewDataBinding.<FragmentPostsFeedSearchBinding>inflateInternal(inflater, R.layout.fragment_posts_feed_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostsFeedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostsFeedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, no container layout params are applied and the view comes back detached.
    return ViewDataBinding.<FragmentPostsFeedSearchBinding>inflateInternal(inflater, R.layout.fragment_posts_feed_search, null, false, component);
  }

  public static FragmentPostsFeedSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostsFeedSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid when the view's tree matches fragment_posts_feed_search, the layout
    // id bind uses.
    return (FragmentPostsFeedSearchBinding)bind(component, view, R.layout.fragment_posts_feed_search);
  }
}
