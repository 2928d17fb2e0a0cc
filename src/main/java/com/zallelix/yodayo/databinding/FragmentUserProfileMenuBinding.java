/*
 * Gives typed access to the views of the fragment_user_profile_menu layout: two image buttons, a
 * menu RecyclerView and the SwipeRefreshLayout around it. Every inflate and bind overload ends in
 * a ViewDataBinding call with R.layout.fragment_user_profile_menu. The concrete
 * FragmentUserProfileMenuBindingImpl then hands the located views to the protected constructor,
 * which stores them in final fields that callers read once a factory returns.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class FragmentUserProfileMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editProfileBtn;

  @NonNull
  public final RecyclerView menuRV;

  @NonNull
  public final ImageView profileBtn;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Receives views already found in the inflated tree; _localFieldCount is how many observed
   * objects the subclass tracks, and the subclass passes zero here.
   */
  protected FragmentUserProfileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView editProfileBtn, RecyclerView menuRV, ImageView profileBtn, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileBtn = editProfileBtn;
    this.menuRV = menuRV;
    this.profileBtn = profileBtn;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentUserProfileMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers with no custom component can use the
    // short form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root; with false, root only provides
    // layout params.
    return ViewDataBinding.<FragmentUserProfileMenuBinding>inflateInternal(inflater, R.layout.fragment_user_profile_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentUserProfileMenuBinding>inflateInternal(inflater, R.layout.fragment_user_profile_menu, null, false, component);
  }

  public static FragmentUserProfileMenuBinding bind(@NonNull View view) {
    // Used when the view tree already exists, for example a fragment view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_user_profile_menu layout; the result is
    // cast because ViewDataBinding.bind returns the general type.
    return (FragmentUserProfileMenuBinding)bind(component, view, R.layout.fragment_user_profile_menu);
  }
}
