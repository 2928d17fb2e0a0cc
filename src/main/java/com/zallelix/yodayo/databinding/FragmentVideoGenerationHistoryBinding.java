/*
 * Gives typed access to three views of the fragment_video_generation_history layout: a back image,
 * a history RecyclerView and the SwipeRefreshLayout that holds it. Every inflate and bind overload
 * passes R.layout.fragment_video_generation_history to ViewDataBinding.
 * FragmentVideoGenerationHistoryBindingImpl finds the views and hands them to the protected
 * constructor, which keeps them in final fields for callers to read.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallelix.yodayo.R;

public abstract class FragmentVideoGenerationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * The list view inside refreshLayout; its adapter is not set here.
   */
  @NonNull
  public final RecyclerView historyRV;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Stores the views as given; _localFieldCount tells the parent how many observed objects to
   * track, and the subclass passes zero.
   */
  protected FragmentVideoGenerationHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, RecyclerView historyRV, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.historyRV = historyRV;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentVideoGenerationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoGenerationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params while the caller adds the view to
    // the hierarchy.
    return ViewDataBinding.<FragmentVideoGenerationHistoryBinding>inflateInternal(inflater, R.layout.fragment_video_generation_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoGenerationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoGenerationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against a
    // container.
    return ViewDataBinding.<FragmentVideoGenerationHistoryBinding>inflateInternal(inflater, R.layout.fragment_video_generation_history, null, false, component);
  }

  public static FragmentVideoGenerationHistoryBinding bind(@NonNull View view) {
    // Binds an already inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoGenerationHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_video_generation_history; the result is cast down from
    // ViewDataBinding.
    return (FragmentVideoGenerationHistoryBinding)bind(component, view, R.layout.fragment_video_generation_history);
  }
}
