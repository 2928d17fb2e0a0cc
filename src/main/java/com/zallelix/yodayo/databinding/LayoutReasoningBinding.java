/*
 * Declares the typed data binding for the reasoning layout: a UIChatMessage state slot, fields for
 * the views content, title and view2, and static helpers that inflate or bind the layout. Every
 * helper goes through ViewDataBinding with R.layout.layout_reasoning and casts the result to this
 * type. setState is left abstract for a subclass.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.UIChatMessage;

public abstract class LayoutReasoningBinding extends ViewDataBinding {
  /**
   * A subclass's setState writes this field, and getState returns it.
   */
  @Bindable
  protected UIChatMessage mState;

  public final TextView content;

  public final TextView title;

  public final View view2;

  protected LayoutReasoningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView title, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
    this.view2 = view2;
  }

  public abstract void setState(@Nullable UIChatMessage state);

  @Nullable
  public UIChatMessage getState() {
    return mState;
  }

  @NonNull
  public static LayoutReasoningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component set through DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReasoningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return (LayoutReasoningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_reasoning, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReasoningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReasoningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached.
    return (LayoutReasoningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_reasoning, null, false, component);
  }

  public static LayoutReasoningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReasoningBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view tree already inflated from the reasoning layout.
    return (LayoutReasoningBinding)bind(component, view, R.layout.layout_reasoning);
  }
}
