/*
 * View binding for the lorebook details screen, holding the root LinearLayout, an apply button, a
 * back icon, a recycler view and a toolbar title. inflate builds the view tree and passes the root
 * to bind, which finds the four child views by id and either returns a binding with all of them
 * set or throws. Callers read the public fields directly; nothing here sets listeners or data.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelix.yodayo.R;

import java.lang.NullPointerException;
import java.lang.String;

public final class FragmentLorebookDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView lorebooksRV;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private FragmentLorebookDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyButton,
      @NonNull ImageView back,
      @NonNull RecyclerView lorebooksRV,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.back = back;
    this.lorebooksRV = lorebooksRV;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLorebookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLorebookDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the layout root, not the parent,
    // as bind's argument; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lorebook_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLorebookDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id before searching, so when a view is missing and the block is left
    // by break, id names that view; applyButton is checked first and toolbarTitle last.
    missingId: {
      id = R.id.applyButton;
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lorebooksRV;
      RecyclerView lorebooksRV = ViewBindings.findChildViewById(rootView, id);
      if (lorebooksRV == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new FragmentLorebookDetailsBinding((LinearLayout) rootView, applyButton, back, lorebooksRV, toolbarTitle);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
