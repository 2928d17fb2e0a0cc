/*
 * Declares view handles for the fragment_user_profile_edit layout, a close button, a progress bar,
 * a save button and a list, along with the static ways to obtain them. The inflate overloads
 * inflate that layout, and the bind overloads wrap a view already inflated from it. The short
 * forms supply DataBindingUtil's default component and delegate to the longer forms, which call
 * inflateInternal or the base bind with this layout id. A concrete subclass fills the four final
 * fields through the protected constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentUserProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final RecyclerView userProfileRV;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass for this
   * layout passes 0.
   */
  protected FragmentUserProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, ProgressBar progress, TextView saveBtn, RecyclerView userProfileRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.progress = progress;
    this.saveBtn = saveBtn;
    this.userProfileRV = userProfileRV;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static FragmentUserProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserProfileEditBinding>inflateInternal(inflater, R.layout.fragment_user_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  @Deprecated
  public static FragmentUserProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserProfileEditBinding>inflateInternal(inflater, R.layout.fragment_user_profile_edit, null, false, component);
  }

  /**
   * Expects a view inflated from this layout, since the result is cast to this type.
   */
  public static FragmentUserProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserProfileEditBinding)bind(component, view, R.layout.fragment_user_profile_edit);
  }
}
