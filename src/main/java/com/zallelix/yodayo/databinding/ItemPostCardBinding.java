/*
 * Gives typed access to fifteen views of the post-card layout: nine image views, one of them a
 * ShapeableImageView, two text views, one LinearLayout and three FrameLayouts. It also carries a
 * bindable UIPostPreview state. The views are passed to the constructor and stored in final
 * fields. The state changes only through the abstract setState. Instances come from inflate with
 * R.layout.item_post_card or from bind on an existing view, using DataBindingUtil's default
 * component when none is given.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.posts.UIPostPreview;

public abstract class ItemPostCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBtn;

  @NonNull
  public final LinearLayout authorContainer;

  @NonNull
  public final ImageView cardView;

  @NonNull
  public final FrameLayout commentContainer;

  @NonNull
  public final ImageView icAlert;

  @NonNull
  public final ImageView icForFollowers;

  @NonNull
  public final ImageView icPrivateContent;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final FrameLayout likeContainer;

  @NonNull
  public final ImageView multiImages;

  @NonNull
  public final ShapeableImageView profilePhoto;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final FrameLayout tipsContainer;

  @NonNull
  public final ImageView videoContent;

  /**
   * Starts as null and is what getState returns; only a subclass's setState is expected to change
   * it.
   */
  @Bindable
  protected UIPostPreview mState;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The fifteen views follow in alphabetical field order. Eight of them are plain ImageViews, so
   * swapping two arguments would misassign views without any compile error.
   */
  protected ItemPostCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBtn, LinearLayout authorContainer, ImageView cardView,
      FrameLayout commentContainer, ImageView icAlert, ImageView icForFollowers,
      ImageView icPrivateContent, ImageView imageView4, FrameLayout likeContainer,
      ImageView multiImages, ShapeableImageView profilePhoto, TextView textView5, TextView textView6,
      FrameLayout tipsContainer, ImageView videoContent) {
    // The base class must be set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.authorContainer = authorContainer;
    this.cardView = cardView;
    this.commentContainer = commentContainer;
    this.icAlert = icAlert;
    this.icForFollowers = icForFollowers;
    this.icPrivateContent = icPrivateContent;
    this.imageView4 = imageView4;
    this.likeContainer = likeContainer;
    this.multiImages = multiImages;
    this.profilePhoto = profilePhoto;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tipsContainer = tipsContainer;
    this.videoContent = videoContent;
  }

  /**
   * Implementations must keep the value in mState, since getState reads only that field.
   */
  public abstract void setState(@Nullable UIPostPreview state);

  @Nullable
  public UIPostPreview getState() {
    return mState;
  }

  @NonNull
  public static ItemPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot follow LayoutInflater's usual
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the parent-less variant, both using
    // R.layout.item_post_card.
    return ViewDataBinding.<ItemPostCardBinding>inflateInternal(inflater, R.layout.item_post_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the root view to a
    // hierarchy.
    return ViewDataBinding.<ItemPostCardBinding>inflateInternal(inflater, R.layout.item_post_card, null, false, component);
  }

  public static ItemPostCardBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_post_card.
    return (ItemPostCardBinding)bind(component, view, R.layout.item_post_card);
  }
}
