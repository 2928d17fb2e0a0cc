/*
 * Exposes the views of the fragment_character_selection layout as public final fields, and offers
 * static ways to get an instance. inflate builds a new view tree from that layout, and bind wraps
 * a tree that already exists. Each variant without a component argument fills in DataBindingUtil's
 * default component and forwards to the variant that takes one, which passes the layout id to
 * ViewDataBinding. A subclass constructor supplies the field values once, so a caller can read
 * them as soon as inflate or bind returns.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.ClearableEditText;
import com.zallelix.yodayo.ui.customViews.tagView.TagsView;

public abstract class FragmentCharacterSelectionBinding extends ViewDataBinding {

  /**
   * Stores each view the subclass has already found and cast. _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve; the subclass for this layout passes
   * zero.
   */
  protected FragmentCharacterSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionBtn, LinearLayout actionLayout,
      AppBarLayout appBarLayout, TextView cancelBtn, LayoutTavernFiltersContainerBinding categories,
      FrameLayout categoriesContainer, RecyclerView charactersRV, ImageView close,
      CoordinatorLayout mCoordinatorLayout, ProgressBar progress, ClearableEditText searchView,
      TagsView selectedCharactersTagView, TextView title, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.actionLayout = actionLayout;
    this.appBarLayout = appBarLayout;
    this.cancelBtn = cancelBtn;
    this.categories = categories;
    this.categoriesContainer = categoriesContainer;
    this.charactersRV = charactersRV;
    this.close = close;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.progress = progress;
    this.searchView = searchView;
    this.selectedCharactersTagView = selectedCharactersTagView;
    this.title = title;
    this.toolbar = toolbar;
  }

  public final TextView actionBtn;

  public final LinearLayout actionLayout;

  public final AppBarLayout appBarLayout;

  public final TextView cancelBtn;

  /**
   * Holds the binding of an included filters layout, not a plain view. It can be null, because the
   * subclass passes null when no view was mapped to that slot.
   */
  public final LayoutTavernFiltersContainerBinding categories;

  public final FrameLayout categoriesContainer;

  public final RecyclerView charactersRV;

  public final ImageView close;

  public final CoordinatorLayout mCoordinatorLayout;

  public final ProgressBar progress;

  public final ClearableEditText searchView;

  public final TagsView selectedCharactersTagView;

  public final TextView title;

  public final LinearLayout toolbar;

  /**
   * When attachToRoot is false, root only provides layout params and the returned tree stays
   * detached. When it is true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentCharacterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentCharacterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_character_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root element's layout attributes have no
   * container to resolve against.
   */
  @NonNull
  public static FragmentCharacterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentCharacterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_character_selection, null, false, component);
  }

  /**
   * The view must be the root of fragment_character_selection, because the layout id passed on is
   * what selects the binding class.
   */
  public static FragmentCharacterSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentCharacterSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout id being an instance of this class.
    return (FragmentCharacterSelectionBinding)bind(component, view, R.layout.fragment_character_selection);
  }
}
