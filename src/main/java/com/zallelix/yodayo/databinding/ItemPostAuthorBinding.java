/*
 * Gives typed access to the post-author header layout, with a bindable UIPostAuthor state. It
 * exposes two text views, three image views including a ShapeableImageView, and two more text
 * views used as follow and unfollow controls. The views are passed to the constructor and stored
 * in final fields. The state lives in mState and changes only through the abstract setState, which
 * the subclass overrides to schedule a rebind. Instances come from inflate with
 * R.layout.item_post_author, or from bind on an existing view.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.posts.UIPostAuthor;

public abstract class ItemPostAuthorBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final TextView postDate;

  @NonNull
  public final ShapeableImageView profilePhoto;

  @NonNull
  public final TextView unfollowButton;

  /**
   * Holds the last value passed to setState and may be null. With a null state, the next rebind
   * writes null text and default visibility to the bound views.
   */
  @Bindable
  protected UIPostAuthor mState;

  /**
   * _localFieldCount is the number of observable field slots the subclass watches;
   * ItemPostAuthorBindingImpl passes 5. The views arrive in alphabetical field order, and several
   * share a type, so swapping arguments would misassign them without a compile error.
   */
  protected ItemPostAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorName, ImageView closeBtn, ImageView editButton, TextView followButton,
      TextView postDate, ShapeableImageView profilePhoto, TextView unfollowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.closeBtn = closeBtn;
    this.editButton = editButton;
    this.followButton = followButton;
    this.postDate = postDate;
    this.profilePhoto = profilePhoto;
    this.unfollowButton = unfollowButton;
  }

  /**
   * Implementations must store the value in mState, since getState reads only that field.
   */
  public abstract void setState(@Nullable UIPostAuthor state);

  @Nullable
  public UIPostAuthor getState() {
    return mState;
  }

  @NonNull
  public static ItemPostAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostAuthorBinding>inflateInternal(inflater, R.layout.item_post_author, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the root view.
    return ViewDataBinding.<ItemPostAuthorBinding>inflateInternal(inflater, R.layout.item_post_author, null, false, component);
  }

  public static ItemPostAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_post_author.
    return (ItemPostAuthorBinding)bind(component, view, R.layout.item_post_author);
  }
}
