/*
 * View binding for the language settings bottom sheet, holding the root LinearLayout and six child
 * views found by id. Callers either inflate, which builds the view tree and delegates to bind, or
 * call bind on a view already inflated. bind either finds every view or throws, so a constructed
 * instance has no null view fields. No listeners or data are set here; callers read the public
 * fields directly.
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

import com.google.android.material.card.MaterialCardView;
import com.zallelix.yodayo.R;

import java.lang.NullPointerException;
import java.lang.String;

public final class FragmentLanguageSettingsBottomSheetBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ImageView btnSwap;

  @NonNull
  public final MaterialCardView cardSource;

  @NonNull
  public final MaterialCardView cardTarget;

  @NonNull
  public final TextView tvSourceLanguage;

  @NonNull
  public final TextView tvTargetLanguage;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentLanguageSettingsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnApply,
      @NonNull ImageView btnSwap,
      @NonNull MaterialCardView cardSource,
      @NonNull MaterialCardView cardTarget,
      @NonNull TextView tvSourceLanguage,
      @NonNull TextView tvTargetLanguage) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnSwap = btnSwap;
    this.cardSource = cardSource;
    this.cardTarget = cardTarget;
    this.tvSourceLanguage = tvSourceLanguage;
    this.tvTargetLanguage = tvTargetLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind always gets the layout root
    // rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_language_settings_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageSettingsBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves in
    // id the first view not found, in the order btnApply, btnSwap, cardSource, cardTarget,
    // tvSourceLanguage, tvTargetLanguage.
    missingId: {
      id = R.id.btnApply;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when no
      // view has the id.
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnSwap;
      ImageView btnSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnSwap == null) {
        break missingId;
      }

      id = R.id.cardSource;
      MaterialCardView cardSource = ViewBindings.findChildViewById(rootView, id);
      if (cardSource == null) {
        break missingId;
      }

      id = R.id.cardTarget;
      MaterialCardView cardTarget = ViewBindings.findChildViewById(rootView, id);
      if (cardTarget == null) {
        break missingId;
      }

      id = R.id.tvSourceLanguage;
      TextView tvSourceLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLanguage == null) {
        break missingId;
      }

      id = R.id.tvTargetLanguage;
      TextView tvTargetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetLanguage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLanguageSettingsBottomSheetBinding((LinearLayout) rootView, btnApply, btnSwap, cardSource, cardTarget, tvSourceLanguage, tvTargetLanguage);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
