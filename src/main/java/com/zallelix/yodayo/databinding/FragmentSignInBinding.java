/*
 * Gives typed access to the fragment_sign_in layout: a version text view and the binding of an
 * included sign-in root layout. The static inflate and bind methods resolve that layout resource
 * and hand it to ViewDataBinding. They use DataBindingUtil's default component unless a component
 * is given.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class FragmentSignInBinding extends ViewDataBinding {
  /**
   * This is a nested binding, so the included layout's views are reached through its own fields.
   */
  @NonNull
  public final LayoutSignInRootBinding signInLayout;

  @NonNull
  public final TextView version;

  /**
   * In FragmentSignInBindingImpl, _localFieldCount is 1, the one observed slot for signInLayout.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutSignInRootBinding signInLayout, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInLayout = signInLayout;
    this.version = version;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // unattached.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_sign_in.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
