/*
 * Exposes the views of the fragment_characters_feed layout as public final fields, including three
 * nested bindings for included or wrapped layouts. Static inflate and bind methods create or wrap
 * the tree. Variants without a component use DataBindingUtil's default and forward to the variant
 * that passes this layout's id to ViewDataBinding. A subclass sets each field once in its
 * constructor, so the fields can be read as soon as inflate or bind returns.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;

public abstract class FragmentCharactersFeedBinding extends ViewDataBinding {

  /**
   * Stores what the subclass found. _localFieldCount is the number of observed slots; the feed
   * subclass passes 2, one for each included binding it watches.
   */
  protected FragmentCharactersFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addCharacterBtn, AppBarLayout appBarLayout,
      LayoutTavernFiltersContainerBinding categories, FrameLayout categoriesContainer,
      ImageView charactersBtn, RecyclerView charactersRV,
      LayoutTavernLastChatsContainerBinding lastChats, FrameLayout lastChatsLayout,
      CoordinatorLayout mCoordinatorLayout, ImageView menuBtn, ImageView notificationBtn,
      ItemPurchaseRemainderBinding purchase, FrameLayout purchaseRemainder,
      SwipeRefreshLayout refreshLayout, ImageView searchBtn, TabLayout tabLayout,
      TextView title, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCharacterBtn = addCharacterBtn;
    this.appBarLayout = appBarLayout;
    this.categories = categories;
    this.categoriesContainer = categoriesContainer;
    this.charactersBtn = charactersBtn;
    this.charactersRV = charactersRV;
    this.lastChats = lastChats;
    this.lastChatsLayout = lastChatsLayout;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.menuBtn = menuBtn;
    this.notificationBtn = notificationBtn;
    this.purchase = purchase;
    this.purchaseRemainder = purchaseRemainder;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  public final ImageView addCharacterBtn;

  public final AppBarLayout appBarLayout;

  /**
   * May be null: the subclass passes null when slot 4 has no view. It is wrapped with bind, not
   * registered as a contained binding, so the parent does not rebind it.
   */
  public final LayoutTavernFiltersContainerBinding categories;

  public final FrameLayout categoriesContainer;

  public final ImageView charactersBtn;

  public final RecyclerView charactersRV;

  /**
   * Binding of an included layout, which the subclass registers as contained. This lets the
   * parent's rebind, lifecycle owner and pending checks reach it.
   */
  public final LayoutTavernLastChatsContainerBinding lastChats;

  public final FrameLayout lastChatsLayout;

  public final CoordinatorLayout mCoordinatorLayout;

  public final ImageView menuBtn;

  public final ImageView notificationBtn;

  /**
   * Another included binding, handled the same way as lastChats and watched at local field 0.
   */
  public final ItemPurchaseRemainderBinding purchase;

  public final FrameLayout purchaseRemainder;

  public final SwipeRefreshLayout refreshLayout;

  public final ImageView searchBtn;

  public final TabLayout tabLayout;

  public final TextView title;

  public final ConstraintLayout toolbar;

  /**
   * With attachToRoot false, root only provides layout params and the tree stays detached.
   */
  @NonNull
  public static FragmentCharactersFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentCharactersFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_characters_feed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout attributes have no container to resolve
   * against.
   */
  @NonNull
  public static FragmentCharactersFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentCharactersFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_characters_feed, null, false, component);
  }

  /**
   * The view must be the root of fragment_characters_feed, since that layout id selects the
   * binding class.
   */
  public static FragmentCharactersFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentCharactersFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding for this layout id being an instance of this class.
    return (FragmentCharactersFeedBinding)bind(component, view, R.layout.fragment_characters_feed);
  }
}
