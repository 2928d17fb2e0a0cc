/*
 * View binding for the font size bottom sheet layout, holding its LinearLayout root, an apply
 * button, a message text and a Material Slider. Both inflate overloads end in bind, which looks up
 * each child by id and builds the instance only when all three are found. There is no rebinding
 * state; the fields are fixed once bind returns.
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

import com.google.android.material.slider.Slider;
import com.zallelix.yodayo.R;

import java.lang.NullPointerException;
import java.lang.String;

public final class FragmentFontSizeBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final Slider sliderFontSize;

  private FragmentFontSizeBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnApply,
      @NonNull TextView messageContent,
      @NonNull Slider sliderFontSize) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.messageContent = messageContent;
    this.sliderFontSize = sliderFontSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontSizeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontSizeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and attaching is
    // done by hand afterwards. parent must be non-null when attachToParent is true, or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_font_size_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontSizeBottomSheetDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.messageContent;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.sliderFontSize;
      Slider sliderFontSize = ViewBindings.findChildViewById(rootView, id);
      if (sliderFontSize == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout.
      return new FragmentFontSizeBottomSheetDialogBinding((LinearLayout) rootView, btnApply, messageContent, sliderFontSize);
    }
    // Example: if sliderFontSize is absent, id still holds R.id.sliderFontSize, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
