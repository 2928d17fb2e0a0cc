/*
 * Holds typed references to the tavern filter bar: a ConstraintLayout root with a categories
 * RecyclerView, three selector TextViews (category, lora, period) and three ImageViews. inflate
 * inflates the layout resource and calls bind. bind checks the seven required ids in a fixed order
 * and either builds the binding or throws a NullPointerException naming the first one it could not
 * find. LayoutLorebookApplyPublicCharactersBinding also uses bind for its categories child.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelix.yodayo.R;

public final class LayoutTavernFiltersContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesRV;

  @NonNull
  public final TextView categorySelector;

  @NonNull
  public final ImageView liked;

  @NonNull
  public final TextView loraSelector;

  @NonNull
  public final TextView periodSelector;

  @NonNull
  public final ImageView preferencesBtn;

  @NonNull
  public final ImageView settings;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private LayoutTavernFiltersContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoriesRV, @NonNull TextView categorySelector,
      @NonNull ImageView liked, @NonNull TextView loraSelector, @NonNull TextView periodSelector,
      @NonNull ImageView preferencesBtn, @NonNull ImageView settings) {
    this.rootView = rootView;
    this.categoriesRV = categoriesRV;
    this.categorySelector = categorySelector;
    this.liked = liked;
    this.loraSelector = loraSelector;
    this.periodSelector = periodSelector;
    this.preferencesBtn = preferencesBtn;
    this.settings = settings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, not a parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static LayoutTavernFiltersContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no attaching and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTavernFiltersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own ConstraintLayout; when asked, the
    // view is added to the parent afterwards.
    View root = inflater.inflate(R.layout.layout_tavern_filters_container, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTavernFiltersContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first sets id, so a break reports exactly the view that was missing.
    missingId: {
      id = R.id.categoriesRV;
      RecyclerView categoriesRV = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRV == null) {
        break missingId;
      }

      id = R.id.categorySelector;
      TextView categorySelector = ViewBindings.findChildViewById(rootView, id);
      if (categorySelector == null) {
        break missingId;
      }

      id = R.id.liked;
      ImageView liked = ViewBindings.findChildViewById(rootView, id);
      if (liked == null) {
        break missingId;
      }

      id = R.id.loraSelector;
      TextView loraSelector = ViewBindings.findChildViewById(rootView, id);
      if (loraSelector == null) {
        break missingId;
      }

      id = R.id.periodSelector;
      TextView periodSelector = ViewBindings.findChildViewById(rootView, id);
      if (periodSelector == null) {
        break missingId;
      }

      id = R.id.preferencesBtn;
      ImageView preferencesBtn = ViewBindings.findChildViewById(rootView, id);
      if (preferencesBtn == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new LayoutTavernFiltersContainerBinding((ConstraintLayout) rootView, categoriesRV,
          categorySelector, liked, loraSelector, periodSelector, preferencesBtn, settings);
    }
    // The first missing id in check order wins. For example, if both liked and settings are
    // absent, liked is named, because it is checked third and settings last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
