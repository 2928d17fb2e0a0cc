/*
 * Abstract binding for the fragment_model_picker layout. It exposes the close button, progress
 * bar, search field, coordinator layout, categories container with its nested filters binding, and
 * the models list. Instances come from the inflate overloads, which inflate the layout, or from
 * bind, which attaches to a view already built from it. Both go through ViewDataBinding, which
 * creates the layout's concrete subclass and passes the views into the protected constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.ClearableEditText;

public abstract class FragmentModelPickerBinding extends ViewDataBinding {
  /**
   * Nested binding for the categories view, created by the subclass from that view rather than
   * held as a plain view.
   */
  @NonNull
  public final LayoutTavernFiltersContainerBinding categories;

  @NonNull
  public final FrameLayout categoriesContainer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final RecyclerView modelsRV;

  @NonNull
  public final ProgressBar progress;

  /**
   * ClearableEditText is an app view class, so casts to it fail if the layout uses a different
   * view under the searchView id.
   */
  @NonNull
  public final ClearableEditText searchView;

  /**
   * Parameters are in name order and each is stored unchanged; _localFieldCount tells the base
   * class how many observable fields to watch.
   */
  protected FragmentModelPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTavernFiltersContainerBinding categories, FrameLayout categoriesContainer, ImageView close, CoordinatorLayout mCoordinatorLayout, RecyclerView modelsRV, ProgressBar progress, ClearableEditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
    this.categoriesContainer = categoriesContainer;
    this.close = close;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.modelsRV = modelsRV;
    this.progress = progress;
    this.searchView = searchView;
  }

  /**
   * Uses the default DataBindingComponent and leaves the attach choice to the caller; with
   * attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentModelPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_model_picker and casts the binding it builds for that
    // layout id to this type.
    return ViewDataBinding.<FragmentModelPickerBinding>inflateInternal(inflater, R.layout.fragment_model_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new tree is detached and gets no parent layout params.
   */
  @NonNull
  public static FragmentModelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentModelPickerBinding>inflateInternal(inflater, R.layout.fragment_model_picker, null, false, component);
  }

  public static FragmentModelPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModelPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by fragment_model_picker, so the view passed in must come from that
    // layout.
    return (FragmentModelPickerBinding)bind(component, view, R.layout.fragment_model_picker);
  }
}
