/*
 * Exposes the claim button, close icon, purchase button and reward count views of the beans-claim
 * dialog as public fields, with no data variables. inflate builds R.layout.dialog_beans_claim
 * through ViewDataBinding, and bind wraps an existing view of that layout. Either way the returned
 * object is the concrete subclass, which supplies the view references. Any text or click handling
 * on these views is set outside this class.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class DialogBeansClaimBinding extends ViewDataBinding {
  @NonNull
  public final TextView claimBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView purchaseBtn;

  @NonNull
  public final TextView rewardCount;

  /**
   * All four references are final and are assigned once, from views the subclass has already
   * mapped.
   */
  protected DialogBeansClaimBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView claimBtn, ImageView close, TextView purchaseBtn, TextView rewardCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimBtn = claimBtn;
    this.close = close;
    this.purchaseBtn = purchaseBtn;
    this.rewardCount = rewardCount;
  }

  @NonNull
  public static DialogBeansClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls through to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBeansClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBeansClaimBinding>inflateInternal(inflater, R.layout.dialog_beans_claim, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBeansClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the overload below inflates detached with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBeansClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates R.layout.dialog_beans_claim without a container. The caller is responsible for
    // placing the root view.
    return ViewDataBinding.<DialogBeansClaimBinding>inflateInternal(inflater, R.layout.dialog_beans_claim, null, false, component);
  }

  public static DialogBeansClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBeansClaimBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a tree that is already inflated and does not inflate again.
    return (DialogBeansClaimBinding)bind(component, view, R.layout.dialog_beans_claim);
  }
}
