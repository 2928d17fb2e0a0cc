/*
 * Abstract data-binding base for the model hub screen, exposing six members as public final fields
 * set once by the constructor: a back icon, a CoordinatorLayout, a SwipeRefreshLayout, a
 * RecyclerView, a FrameLayout and an included filters layout held as its own binding. The static
 * inflate and bind factories all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_model_hub, the non-deprecated ones filling in
 * DataBindingUtil's default component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallelix.yodayo.R;

public abstract class FragmentModelHubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Unlike the other fields, this is the binding of an included layout, so its views are reached
   * through its own fields rather than directly.
   */
  @NonNull
  public final LayoutTavernFiltersContainerBinding categories;

  @NonNull
  public final FrameLayout categoriesContainer;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final RecyclerView modelsRV;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Subclasses pass the views and the included binding already built and cast; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected FragmentModelHubBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, LayoutTavernFiltersContainerBinding categories, FrameLayout categoriesContainer, CoordinatorLayout mCoordinatorLayout, RecyclerView modelsRV, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.categories = categories;
    this.categoriesContainer = categoriesContainer;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.modelsRV = modelsRV;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentModelHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so R.layout.fragment_model_hub must map to a subclass of
    // it.
    return ViewDataBinding.<FragmentModelHubBinding>inflateInternal(inflater, R.layout.fragment_model_hub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModelHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attach false, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentModelHubBinding>inflateInternal(inflater, R.layout.fragment_model_hub, null, false, component);
  }

  public static FragmentModelHubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModelHubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_model_hub layout, because
    // ViewDataBinding.bind chooses the class from the layout id.
    return (FragmentModelHubBinding)bind(component, view, R.layout.fragment_model_hub);
  }
}
