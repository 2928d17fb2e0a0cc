/*
 * Abstract data binding type for the confirmation code layout, exposing six non-null views: back,
 * confirm, description, pinView (an EditText), progress and resendCode. The protected constructor
 * takes them in that order after the binding component, the root and the observable field count.
 * The static inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_confirmation_code, and the bind overloads wrap a view that is already
 * inflated. Each form without a component argument fills in DataBindingUtil's default component
 * and delegates to the deprecated form that takes one.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class FragmentConfirmationCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText pinView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView resendCode;

  protected FragmentConfirmationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView confirm, TextView description, EditText pinView, ProgressBar progress, TextView resendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirm = confirm;
    this.description = description;
    this.pinView = pinView;
    this.progress = progress;
    this.resendCode = resendCode;
  }

  @NonNull
  public static FragmentConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Going through the deprecated overload makes every inflate path end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmationCodeBinding>inflateInternal(inflater, R.layout.fragment_confirmation_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root that the caller must place into
    // a container.
    return ViewDataBinding.<FragmentConfirmationCodeBinding>inflateInternal(inflater, R.layout.fragment_confirmation_code, null, false, component);
  }

  public static FragmentConfirmationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConfirmationCodeBinding)bind(component, view, R.layout.fragment_confirmation_code);
  }
}
