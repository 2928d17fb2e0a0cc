/*
 * Exposes the five TextViews of the dialog_selection_posts_category layout, followingBtn,
 * recommendedBtn, resentBtn, topBtn and trendingBtn, as final fields. Instances come from the
 * static inflate overloads, which build the layout's views, or from the bind overloads, which wrap
 * a root already inflated from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that call ViewDataBinding.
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

public abstract class DialogSelectionPostsCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView followingBtn;

  @NonNull
  public final TextView recommendedBtn;

  @NonNull
  public final TextView resentBtn;

  @NonNull
  public final TextView topBtn;

  @NonNull
  public final TextView trendingBtn;

  /**
   * Assigns the five views in parameter order; all share one type, so a misordered call would
   * compile yet wire the wrong views.
   */
  protected DialogSelectionPostsCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView followingBtn, TextView recommendedBtn, TextView resentBtn, TextView topBtn, TextView trendingBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followingBtn = followingBtn;
    this.recommendedBtn = recommendedBtn;
    this.resentBtn = resentBtn;
    this.topBtn = topBtn;
    this.trendingBtn = trendingBtn;
  }

  @NonNull
  public static DialogSelectionPostsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new view is added to
    // root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionPostsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectionPostsCategoryBinding>inflateInternal(inflater, R.layout.dialog_selection_posts_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectionPostsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionPostsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, handing back a detached view.
    return ViewDataBinding.<DialogSelectionPostsCategoryBinding>inflateInternal(inflater, R.layout.dialog_selection_posts_category, null, false, component);
  }

  public static DialogSelectionPostsCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectionPostsCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a dialog_selection_posts_category layout, or the cast fails.
    return (DialogSelectionPostsCategoryBinding)bind(component, view, R.layout.dialog_selection_posts_category);
  }
}
