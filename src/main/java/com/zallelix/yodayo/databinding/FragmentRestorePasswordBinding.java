/*
 * Gives typed access to the views of the fragment_restore_password layout: a back image, a
 * progress bar, a restore text view, and the binding of an included input field for the email.
 * Each static inflate or bind method resolves that one layout resource and hands it to
 * ViewDataBinding, which returns the binding for it. The overloads without a component argument
 * pass DataBindingUtil's default component.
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

public abstract class FragmentRestorePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Holds the binding of an included layout rather than a single view, so the email field's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutBaseInputFieldBinding emailContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView restoreBtn;

  /**
   * The subclass passes in views it has already found in the inflated tree. In
   * FragmentRestorePasswordBindingImpl, _localFieldCount is 1, the one observed slot for the email
   * include.
   */
  protected FragmentRestorePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, LayoutBaseInputFieldBinding emailContainer, ProgressBar progress, TextView restoreBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.emailContainer = emailContainer;
    this.progress = progress;
    this.restoreBtn = restoreBtn;
  }

  @NonNull
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view
    // has no parent.
    return ViewDataBinding.<FragmentRestorePasswordBinding>inflateInternal(inflater, R.layout.fragment_restore_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because no parent is given, the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentRestorePasswordBinding>inflateInternal(inflater, R.layout.fragment_restore_password, null, false, component);
  }

  public static FragmentRestorePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestorePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_restore_password, because the cast relies on
    // the base bind returning a binding for that layout.
    return (FragmentRestorePasswordBinding)bind(component, view, R.layout.fragment_restore_password);
  }
}
