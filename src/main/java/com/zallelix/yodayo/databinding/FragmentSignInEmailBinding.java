/*
 * Gives typed access to the fragment_sign_in_email layout. It holds a back image, a progress bar,
 * three text views (links, password reset and the sign-in button) and two bindings of the same
 * included input-field layout, one for email and one for password. The static inflate and bind
 * methods resolve that layout and hand it to ViewDataBinding. They use DataBindingUtil's default
 * component unless one is supplied.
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

public abstract class FragmentSignInEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * emailContainer and passwordContainer are separate instances of one included layout, so each
   * carries its own views.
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
  public final TextView resetPassword;

  @NonNull
  public final TextView signInBtn;

  /**
   * In FragmentSignInEmailBindingImpl, _localFieldCount is 2, one observed slot per include. The
   * view arguments follow field order, not slot numbers; for example, back comes first here but
   * fills slot 3.
   */
  protected FragmentSignInEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, LayoutBaseInputFieldBinding emailContainer, TextView links, LayoutBaseInputFieldBinding passwordContainer, ProgressBar progress, TextView resetPassword, TextView signInBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.emailContainer = emailContainer;
    this.links = links;
    this.passwordContainer = passwordContainer;
    this.progress = progress;
    this.resetPassword = resetPassword;
    this.signInBtn = signInBtn;
  }

  @NonNull
  public static FragmentSignInEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // unattached.
    return ViewDataBinding.<FragmentSignInEmailBinding>inflateInternal(inflater, R.layout.fragment_sign_in_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInEmailBinding>inflateInternal(inflater, R.layout.fragment_sign_in_email, null, false, component);
  }

  public static FragmentSignInEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_sign_in_email.
    return (FragmentSignInEmailBinding)bind(component, view, R.layout.fragment_sign_in_email);
  }
}
