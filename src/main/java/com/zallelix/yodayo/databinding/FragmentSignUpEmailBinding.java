/*
 * Gives typed access to the fragment_sign_up_email layout. It holds a back image, a progress bar,
 * a links text view, a sign-up text view and two bindings of one included input-field layout, for
 * email and password. The static inflate and bind methods resolve that layout and hand it to
 * ViewDataBinding. They use DataBindingUtil's default component when none is given.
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

public abstract class FragmentSignUpEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * This has the same layout type as passwordContainer; which field gets which include depends on
   * the slot casts in FragmentSignUpEmailBindingImpl.
   */
  @NonNull
  public final LayoutBaseInputFieldBinding emailContainer;

  @NonNull
  public final TextView links;

  @NonNull
  public final LayoutBaseInputFieldBinding passwordContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView signUpBtn;

  /**
   * In FragmentSignUpEmailBindingImpl, _localFieldCount is 2, one slot per include. The view
   * arguments follow field order, not slot numbers.
   */
  protected FragmentSignUpEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, LayoutBaseInputFieldBinding emailContainer, TextView links, LayoutBaseInputFieldBinding passwordContainer, ProgressBar progress, TextView signUpBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.emailContainer = emailContainer;
    this.links = links;
    this.passwordContainer = passwordContainer;
    this.progress = progress;
    this.signUpBtn = signUpBtn;
  }

  @NonNull
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSignUpEmailBinding>inflateInternal(inflater, R.layout.fragment_sign_up_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the root view comes back detached.
    return ViewDataBinding.<FragmentSignUpEmailBinding>inflateInternal(inflater, R.layout.fragment_sign_up_email, null, false, component);
  }

  public static FragmentSignUpEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_sign_up_email.
    return (FragmentSignUpEmailBinding)bind(component, view, R.layout.fragment_sign_up_email);
  }
}
