/*
 * Holds the views of fragment_category_picker_bottom_sheet: the root LinearLayout plus five
 * children (two button TextViews, the button row, a TagsViewV2 and a title). Unlike the
 * data-binding classes here, it has no dirty flags or rebind step. inflate turns the layout into a
 * view tree, and bind looks up each child once and keeps it in a final field. A missing child
 * makes bind throw, so a holder is never built with any of them absent.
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
import com.zallelix.yodayo.ui.customViews.tagView.TagsViewV2;

import java.lang.NullPointerException;
import java.lang.String;

public final class FragmentCategoryPickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TagsViewV2 tagsView;

  @NonNull
  public final TextView tvTitle;

  private FragmentCategoryPickerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel,
      @NonNull TextView btnSave,
      @NonNull LinearLayout layoutButtons,
      @NonNull TagsViewV2 tagsView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.layoutButtons = layoutButtons;
    this.tagsView = tagsView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout parameters; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_category_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryPickerBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.tagsView;
      TagsViewV2 tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new FragmentCategoryPickerBottomSheetBinding((LinearLayout) rootView, btnCancel, btnSave, layoutButtons, tagsView, tvTitle);
    }
    // getResourceName turns the missing id into its resource name for the message; for example, a
    // missing tvTitle names tvTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
