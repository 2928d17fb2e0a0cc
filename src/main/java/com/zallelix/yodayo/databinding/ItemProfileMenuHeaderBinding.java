/*
 * Gives typed access to the item_profile_menu_header layout, exposing the profile photo image view
 * and one bindable UIUserProfile state. The inflate methods create the tree and binding from this
 * layout, and the bind methods wrap an existing tree. The subclass implements setState and maps
 * the state's name and username onto two text views.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.user.UIUserProfile;

public abstract class ItemProfileMenuHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView profilePhoto;

  @Bindable
  protected UIUserProfile mState;

  protected ItemProfileMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView profilePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profilePhoto = profilePhoto;
  }

  /**
   * Implementations must refresh both text views, because name and username both come from this
   * object.
   */
  public abstract void setState(@Nullable UIUserProfile state);

  @Nullable
  public UIUserProfile getState() {
    return mState;
  }

  @NonNull
  public static ItemProfileMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. With attachToRoot true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileMenuHeaderBinding>inflateInternal(inflater, R.layout.item_profile_menu_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileMenuHeaderBinding>inflateInternal(inflater, R.layout.item_profile_menu_header, null, false, component);
  }

  public static ItemProfileMenuHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileMenuHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view was inflated from item_profile_menu_header.
    return (ItemProfileMenuHeaderBinding)bind(component, view, R.layout.item_profile_menu_header);
  }
}
