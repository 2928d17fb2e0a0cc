/*
 * Typed handle on the item_user_preview layout. It exposes followBtn and unfollowBtn TextViews, a
 * ShapeableImageView profilePhoto and a title TextView, and holds a bindable UIUserPreview as its
 * state. The inflate overloads create the view tree from R.layout.item_user_preview, and bind
 * wraps an existing one, both through ViewDataBinding. Component-less overloads forward
 * DataBindingUtil.getDefaultComponent(). The base class never writes mState, so getState returns
 * what a subclass's setState stored, or null.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.user.UIUserPreview;

public abstract class ItemUserPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView followBtn;

  @NonNull
  public final ShapeableImageView profilePhoto;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unfollowBtn;

  /**
   * Null on a fresh binding until setState assigns it.
   */
  @Bindable
  protected UIUserPreview mState;

  protected ItemUserPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView followBtn, ShapeableImageView profilePhoto, TextView title, TextView unfollowBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followBtn = followBtn;
    this.profilePhoto = profilePhoto;
    this.title = title;
    this.unfollowBtn = unfollowBtn;
  }

  /**
   * Declared only; null is allowed by its annotation.
   */
  public abstract void setState(@Nullable UIUserPreview state);

  @Nullable
  public UIUserPreview getState() {
    return mState;
  }

  @NonNull
  public static ItemUserPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument chooses the DataBindingComponent, null included. Both follow and
    // unfollow buttons are inflated together, so which one shows is left to the layout or the
    // caller.
    return ViewDataBinding.<ItemUserPreviewBinding>inflateInternal(inflater, R.layout.item_user_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserPreviewBinding>inflateInternal(inflater, R.layout.item_user_preview, null, false, component);
  }

  public static ItemUserPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_user_preview, and the base result is cast to
    // this type.
    return (ItemUserPreviewBinding)bind(component, view, R.layout.item_user_preview);
  }
}
