/*
 * Holds typed handles to the three views of the item_chat_preview layout, a group-chat icon, a
 * profile photo and a title, along with static factories that inflate the layout or bind an
 * existing root view. No state variable is declared, so callers set images and text on these
 * fields directly. Every factory without a component argument fills in DataBindingUtil's default
 * component and delegates to the overload that takes one.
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

public abstract class ItemChatPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupChatIcon;

  @NonNull
  public final ShapeableImageView profilePhoto;

  @NonNull
  public final TextView title;

  /**
   * Parameters are in alphabetical field order; the implementing subclass must pass its views in
   * that order, which differs from their layout order.
   */
  protected ItemChatPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView groupChatIcon, ShapeableImageView profilePhoto, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupChatIcon = groupChatIcon;
    this.profilePhoto = profilePhoto;
    this.title = title;
  }

  @NonNull
  public static ItemChatPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to item_chat_preview; passing root lets params come from the
    // parent even when not attaching.
    return ViewDataBinding.<ItemChatPreviewBinding>inflateInternal(inflater, R.layout.item_chat_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root's layout params from XML are not resolved, so the caller must
    // set params before adding the view.
    return ViewDataBinding.<ItemChatPreviewBinding>inflateInternal(inflater, R.layout.item_chat_preview, null, false, component);
  }

  public static ItemChatPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an item_chat_preview inflation for the cast to
    // succeed.
    return (ItemChatPreviewBinding)bind(component, view, R.layout.item_chat_preview);
  }
}
