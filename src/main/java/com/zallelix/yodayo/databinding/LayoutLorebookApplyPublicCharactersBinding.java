/*
 * Holds typed references to the views of the public-characters layout: a LinearLayout root, the
 * binding of a nested filter bar, an empty-state layout, a RecyclerView and a SwipeRefreshLayout.
 * Callers either inflate, which inflates the layout resource and then calls bind, or call bind
 * directly on a view they already have. bind looks up each required child by id, in a fixed order,
 * and either builds the binding or throws, naming the first id it could not find.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelix.yodayo.R;

public final class LayoutLorebookApplyPublicCharactersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a binding rather than a raw view: bind wraps the child with id categories through
   * LayoutTavernFiltersContainerBinding.bind, so that child's own seven views must also exist.
   */
  @NonNull
  public final LayoutTavernFiltersContainerBinding categories;

  @NonNull
  public final LinearLayout emptyLayoutPublicCharacters;

  @NonNull
  public final RecyclerView publicCharactersRV;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutPublicCharacters;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private LayoutLorebookApplyPublicCharactersBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTavernFiltersContainerBinding categories,
      @NonNull LinearLayout emptyLayoutPublicCharacters,
      @NonNull RecyclerView publicCharactersRV,
      @NonNull SwipeRefreshLayout refreshLayoutPublicCharacters) {
    this.rootView = rootView;
    this.categories = categories;
    this.emptyLayoutPublicCharacters = emptyLayoutPublicCharacters;
    this.publicCharactersRV = publicCharactersRV;
    this.refreshLayoutPublicCharacters = refreshLayoutPublicCharacters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLorebookApplyPublicCharactersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLorebookApplyPublicCharactersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means root is always the
    // layout's own root and never the parent, which bind needs. Passing parent still lets the
    // inflater build layout params for it.
    View root = inflater.inflate(R.layout.layout_lorebook_apply_public_characters, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLorebookApplyPublicCharactersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.categories;
      View categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }
      // A missing view inside the included bar throws from the nested bind before the checks below
      // run.
      LayoutTavernFiltersContainerBinding binding_categories = LayoutTavernFiltersContainerBinding.bind(categories);

      id = R.id.emptyLayoutPublicCharacters;
      LinearLayout emptyLayoutPublicCharacters = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutPublicCharacters == null) {
        break missingId;
      }

      id = R.id.publicCharactersRV;
      RecyclerView publicCharactersRV = ViewBindings.findChildViewById(rootView, id);
      if (publicCharactersRV == null) {
        break missingId;
      }

      id = R.id.refreshLayoutPublicCharacters;
      SwipeRefreshLayout refreshLayoutPublicCharacters = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutPublicCharacters == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout. Any other root type fails with a
      // ClassCastException.
      return new LayoutLorebookApplyPublicCharactersBinding((LinearLayout) rootView, binding_categories,
          emptyLayoutPublicCharacters, publicCharactersRV, refreshLayoutPublicCharacters);
    }
    // id still holds the last id assigned. For example, if the RecyclerView is absent, the message
    // names R.id.publicCharactersRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
