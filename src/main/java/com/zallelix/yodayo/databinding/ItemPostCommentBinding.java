/*
 * Holds typed references to the views of the comment row layout and the comment model bound to it,
 * and offers static factories that inflate that layout or bind an existing view of it. The inflate
 * and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Every path therefore ends in inflateInternal or the base
 * bind with R.layout.item_post_comment. Callers set the model through the abstract setState and
 * read it back through getState.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.posts.UIComment;

public abstract class ItemPostCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView commentOptionMenu;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout likeIcon;

  @NonNull
  public final ShapeableImageView profilePhoto;

  @NonNull
  public final LinearLayout replyIcon;

  /**
   * Binding of the included view-more layout, so its views and state are reached through this
   * object and not by searching the root view.
   */
  @NonNull
  public final ItemPostViewMoreBinding viewMore;

  /**
   * Last model passed to setState, and null until then; while it is null the subclass writes null
   * text and 0 ints to the views.
   */
  @Bindable
  protected UIComment mState;

  protected ItemPostCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, ImageView commentOptionMenu, LinearLayout container, LinearLayout likeIcon,
      ShapeableImageView profilePhoto, LinearLayout replyIcon, ItemPostViewMoreBinding viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.commentOptionMenu = commentOptionMenu;
    this.container = container;
    this.likeIcon = likeIcon;
    this.profilePhoto = profilePhoto;
    this.replyIcon = replyIcon;
    this.viewMore = viewMore;
  }

  public abstract void setState(@Nullable UIComment state);

  @Nullable
  public UIComment getState() {
    return mState;
  }

  @NonNull
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostCommentBinding>inflateInternal(inflater, R.layout.item_post_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means no parent layout params are applied, and the caller must
    // add the returned root view itself.
    return ViewDataBinding.<ItemPostCommentBinding>inflateInternal(inflater, R.layout.item_post_comment, null, false, component);
  }

  public static ItemPostCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind for the layout id item_post_comment is cast to this type.
    return (ItemPostCommentBinding)bind(component, view, R.layout.item_post_comment);
  }
}
