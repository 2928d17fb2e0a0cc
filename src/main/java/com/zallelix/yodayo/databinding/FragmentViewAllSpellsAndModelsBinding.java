/*
 * Gives typed access to the five id-bearing views of the fragment_view_all_spells_and_models
 * layout: category and title texts, a close image, a ClearableEditText search field and a
 * RecyclerView. Every inflate and bind overload calls ViewDataBinding with
 * R.layout.fragment_view_all_spells_and_models. FragmentViewAllSpellsAndModelsBindingImpl collects
 * the views and hands them to the protected constructor, which stores them in final fields.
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

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.ClearableEditText;

public abstract class FragmentViewAllSpellsAndModelsBinding extends ViewDataBinding {
  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView close;

  /**
   * Typed as ClearableEditText, so inflation only succeeds if the layout's view of this id is that
   * class.
   */
  @NonNull
  public final ClearableEditText searchView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView viewsRV;

  /**
   * Parameters are alphabetical by field name, and the subclass must pass its views in this order.
   */
  protected FragmentViewAllSpellsAndModelsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView category, ImageView close, ClearableEditText searchView, TextView title, RecyclerView viewsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.close = close;
    this.searchView = searchView;
    this.title = title;
    this.viewsRV = viewsRV;
  }

  @NonNull
  public static FragmentViewAllSpellsAndModelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewAllSpellsAndModelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so only fragment_view_all_spells_and_models trees can be
    // produced.
    return ViewDataBinding.<FragmentViewAllSpellsAndModelsBinding>inflateInternal(inflater, R.layout.fragment_view_all_spells_and_models, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewAllSpellsAndModelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless overload below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewAllSpellsAndModelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false; the caller must attach the returned
    // root.
    return ViewDataBinding.<FragmentViewAllSpellsAndModelsBinding>inflateInternal(inflater, R.layout.fragment_view_all_spells_and_models, null, false, component);
  }

  public static FragmentViewAllSpellsAndModelsBinding bind(@NonNull View view) {
    // Wraps views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewAllSpellsAndModelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout's inflation; the cast narrows ViewDataBinding to
    // this type.
    return (FragmentViewAllSpellsAndModelsBinding)bind(component, view, R.layout.fragment_view_all_spells_and_models);
  }
}
