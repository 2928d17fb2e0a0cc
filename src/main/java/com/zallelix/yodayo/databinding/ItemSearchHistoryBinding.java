/*
 * Wraps a search history row with plain view binding and no observable state: an icon, a query
 * text and a remove button inside a LinearLayout root. inflate always inflates without attaching,
 * then adds the root to the parent itself when asked. bind looks up each child by id and returns a
 * binding only when all three exist; otherwise it throws at once with the missing view's resource
 * name.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelix.yodayo.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final TextView queryText;

  @NonNull
  public final ImageView removeButton;

  private ItemSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView historyIcon, @NonNull TextView queryText,
      @NonNull ImageView removeButton) {
    this.rootView = rootView;
    this.historyIcon = historyIcon;
    this.queryText = queryText;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row itself rather than the parent, so bind looks
    // up children on the right root.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.historyIcon;
      ImageView historyIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.queryText;
      TextView queryText = ViewBindings.findChildViewById(rootView, id);
      if (queryText == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ItemSearchHistoryBinding((LinearLayout) rootView, historyIcon, queryText,
          removeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package-qualified resource name of the first child that was not
    // found, so the error points at the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
