/*
 * Typed handle to the dialog_alert layout: title, description and details text plus four TextView
 * buttons, primary, secondary, negative and destructive. The binding only hands out these views
 * and has no bindable variables. All inflate and bind overloads end in ViewDataBinding, which
 * inflates or looks up the layout by id and asks the registered mapper for the concrete subclass.
 * The overloads without a component argument use DataBindingUtil's default.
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

public abstract class DialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView desctructiveBtn;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final TextView primaryBtn;

  @NonNull
  public final TextView secondaryBtn;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass must pass each
   * view in the matching position; since all seven are TextViews, a swap would still compile and
   * wire the wrong view.
   */
  protected DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, TextView desctructiveBtn, TextView details, TextView negativeBtn, TextView primaryBtn, TextView secondaryBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.desctructiveBtn = desctructiveBtn;
    this.details = details;
    this.negativeBtn = negativeBtn;
    this.primaryBtn = primaryBtn;
    this.secondaryBtn = secondaryBtn;
    this.title = title;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated layout
    // is added to root.
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
  }

  public static DialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the concrete binding from the layout id.
    return (DialogAlertBinding)bind(component, view, R.layout.dialog_alert);
  }
}
