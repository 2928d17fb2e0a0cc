/*
 * Gives typed access to the views of the item_character_summary_field layout: avatar, editAvatar,
 * title, edit, content and showMore. The layout declares no bound variables, so callers fill these
 * views directly after obtaining an instance from inflate or bind.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;

public abstract class ItemCharacterSummaryFieldBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView editAvatar;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView title;

  /**
   * Each view comes from the subclass's mapped view array and is stored once. The final fields
   * never change afterwards.
   */
  protected ItemCharacterSummaryFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView avatar, TextView content, ImageView edit, ImageView editAvatar, TextView showMore, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.edit = edit;
    this.editAvatar = editAvatar;
    this.showMore = showMore;
    this.title = title;
  }

  @NonNull
  public static ItemCharacterSummaryFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterSummaryFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCharacterSummaryFieldBinding>inflateInternal(inflater, R.layout.item_character_summary_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharacterSummaryFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterSummaryFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so no parent layout params are generated and the caller
    // must attach the root.
    return ViewDataBinding.<ItemCharacterSummaryFieldBinding>inflateInternal(inflater, R.layout.item_character_summary_field, null, false, component);
  }

  public static ItemCharacterSummaryFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCharacterSummaryFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to bind and casts the result to this type.
    return (ItemCharacterSummaryFieldBinding)bind(component, view, R.layout.item_character_summary_field);
  }
}
