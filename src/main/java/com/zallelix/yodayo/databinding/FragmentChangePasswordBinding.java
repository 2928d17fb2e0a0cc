/*
 * Holds the data binding for fragment_change_password. It exposes the back ImageView, a
 * ProgressBar, the saveBtn TextView and two nested LayoutBaseInputFieldBinding objects, one for
 * the current password field and one for the new one. The fields are final and set once in the
 * constructor. Inflate overloads reach ViewDataBinding.inflateInternal with that layout id, and
 * bind overloads go through ViewDataBinding.bind. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.zallelix.yodayo.R;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * A binding for an included layout rather than a view; the input's own views are reached through
   * it.
   */
  @NonNull
  public final LayoutBaseInputFieldBinding currentPasswordContainer;

  @NonNull
  public final LayoutBaseInputFieldBinding newPasswordContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView saveBtn;

  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, LayoutBaseInputFieldBinding currentPasswordContainer, LayoutBaseInputFieldBinding newPasswordContainer, ProgressBar progress, TextView saveBtn) {
    // The subclass passes 2 here, one observed field for each nested input binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.currentPasswordContainer = currentPasswordContainer;
    this.newPasswordContainer = newPasswordContainer;
    this.progress = progress;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_change_password.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
