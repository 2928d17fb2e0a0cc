/*
 * Typed handle on fragment_image_generation_history. It exposes ImageViews back, tavernBtm,
 * gridViewBtn and listViewBtn, a sourceDescription TextView, a ClearableEditText searchView, a
 * SwipeRefreshLayout and the historyRV RecyclerView. The static inflate methods create the view
 * tree from that layout and return its binding, while bind wraps a tree that already came from it.
 * Variants without an explicit component pass DataBindingUtil's default one, which stays null
 * unless the app registered one. A concrete subclass fills the final fields once, through the
 * protected constructor.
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
import com.zallelix.yodayo.ui.customViews.ClearableEditText;

public abstract class FragmentImageGenerationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView gridViewBtn;

  @NonNull
  public final RecyclerView historyRV;

  @NonNull
  public final ImageView listViewBtn;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A view type from the app's ui.customViews package; the layout element must be of this type, or
   * the subclass's cast throws ClassCastException.
   */
  @NonNull
  public final ClearableEditText searchView;

  @NonNull
  public final TextView sourceDescription;

  @NonNull
  public final ImageView tavernBtm;

  /**
   * Eight views in alphabetical order of field name, not layout order; the subclass supplies each
   * one from its slot in that order.
   */
  protected FragmentImageGenerationHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ImageView gridViewBtn, RecyclerView historyRV, ImageView listViewBtn, SwipeRefreshLayout refreshLayout, ClearableEditText searchView, TextView sourceDescription, ImageView tavernBtm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.gridViewBtn = gridViewBtn;
    this.historyRV = historyRV;
    this.listViewBtn = listViewBtn;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.sourceDescription = sourceDescription;
    this.tavernBtm = tavernBtm;
  }

  @NonNull
  public static FragmentImageGenerationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageGenerationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is also added to root.
    return ViewDataBinding.<FragmentImageGenerationHistoryBinding>inflateInternal(inflater, R.layout.fragment_image_generation_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageGenerationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageGenerationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentImageGenerationHistoryBinding>inflateInternal(inflater, R.layout.fragment_image_generation_history, null, false, component);
  }

  public static FragmentImageGenerationHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageGenerationHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_image_generation_history; any other layout
    // fails the cast.
    return (FragmentImageGenerationHistoryBinding)bind(component, view, R.layout.fragment_image_generation_history);
  }
}
