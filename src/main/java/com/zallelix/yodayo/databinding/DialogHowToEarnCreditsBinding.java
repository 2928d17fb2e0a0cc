/*
 * Offers view binding for the dialog_how_to_earn_credits layout, whose root is a LinearLayout
 * holding a required okBtn TextView. Both inflate overloads end in bind. bind looks the button up
 * by id and either builds the binding or throws an exception naming the missing id.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelix.yodayo.R;

import java.lang.NullPointerException;
import java.lang.String;

public final class DialogHowToEarnCreditsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView okBtn;

  private DialogHowToEarnCreditsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHowToEarnCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHowToEarnCreditsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation itself never attaches; attaching is done by addView so that bind always receives
    // the new root, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_how_to_earn_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHowToEarnCreditsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block is left early only when a lookup fails, so the code after it runs solely
    // for a missing view.
    missingId: {
      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new DialogHowToEarnCreditsBinding((LinearLayout) rootView, okBtn);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
