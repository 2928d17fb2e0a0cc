/*
 * View binding for a layout with a LinearLayout root and a single RecyclerView, summaryRV. inflate
 * builds the view tree and hands it to bind, which finds the child by id, so a layout without that
 * id fails at bind time with a NullPointerException naming it.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelix.yodayo.R;

import java.lang.NullPointerException;
import java.lang.String;

public final class LayoutCharacterCreationSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView summaryRV;

  private LayoutCharacterCreationSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView summaryRV) {
    this.rootView = rootView;
    this.summaryRV = summaryRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCharacterCreationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCharacterCreationSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false still uses the parent for layout params; attaching is done
    // separately below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_character_creation_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCharacterCreationSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labeled block: a missing view breaks out of it, and id still holds the id that failed,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.summaryRV;
      RecyclerView summaryRV = ViewBindings.findChildViewById(rootView, id);
      if (summaryRV == null) {
        break missingId;
      }

      // The cast assumes the root of the passed view is a LinearLayout.
      return new LayoutCharacterCreationSummaryBinding((LinearLayout) rootView, summaryRV);
    }
    // getResourceName turns the int id into a readable name such as package:id/summaryRV for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
