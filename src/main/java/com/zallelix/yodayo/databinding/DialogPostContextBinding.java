/*
 * Gives typed access to the four text views of the dialog_post_context layout: appeal, collect,
 * download and report. There is no bindable state. Each static factory passes this layout's id to
 * ViewDataBinding, either inflating a new tree or wrapping an existing root, and the concrete
 * binding hands the four views to the protected constructor.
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

public abstract class DialogPostContextBinding extends ViewDataBinding {
  @NonNull
  public final TextView appeal;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView report;

  /**
   * Parameters are in alphabetical order of field name, which the subclass must follow when it
   * passes views.
   */
  protected DialogPostContextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appeal, TextView collect, TextView download, TextView report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appeal = appeal;
    this.collect = collect;
    this.download = download;
    this.report = report;
  }

  @NonNull
  public static DialogPostContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPostContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPostContextBinding>inflateInternal(inflater, R.layout.dialog_post_context, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPostContextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attaching off leaves the returned root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPostContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPostContextBinding>inflateInternal(inflater, R.layout.dialog_post_context, null, false, component);
  }

  public static DialogPostContextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPostContextBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing dialog_post_context root and casts the library's binding to this type.
    return (DialogPostContextBinding)bind(component, view, R.layout.dialog_post_context);
  }
}
