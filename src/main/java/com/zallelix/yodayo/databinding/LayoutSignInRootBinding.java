/*
 * Abstract data-binding class for layout_sign_in_root. It exposes a progress bar and four
 * TextViews: links, sign in, sign in with Google, and sign up. It declares no bindable variables.
 * The inflate overloads all reach ViewDataBinding.inflateInternal and the bind overloads
 * ViewDataBinding.bind, each with the layout_sign_in_root id, filling in DataBindingUtil's default
 * component when none is passed.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class LayoutSignInRootBinding extends ViewDataBinding {
  @NonNull
  public final TextView links;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView signInBtn;

  @NonNull
  public final TextView signInWithGoogle;

  @NonNull
  public final TextView signUpBtn;

  /**
   * The subclass passes the five located views in this alphabetical parameter order, which differs
   * from the order of their ids in the layout map.
   */
  protected LayoutSignInRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView links, ProgressBar progress, TextView signInBtn, TextView signInWithGoogle,
      TextView signUpBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.links = links;
    this.progress = progress;
    this.signInBtn = signInBtn;
    this.signInWithGoogle = signInWithGoogle;
    this.signUpBtn = signUpBtn;
  }

  @NonNull
  public static LayoutSignInRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignInRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it provides layout parameters, and attachToRoot decides whether the
    // result is added to it.
    return ViewDataBinding.<LayoutSignInRootBinding>inflateInternal(inflater, R.layout.layout_sign_in_root, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignInRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignInRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<LayoutSignInRootBinding>inflateInternal(inflater, R.layout.layout_sign_in_root, null, false, component);
  }

  public static LayoutSignInRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignInRootBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view under the layout id.
    return (LayoutSignInRootBinding)bind(component, view, R.layout.layout_sign_in_root);
  }
}
