/*
 * Declares the typed data binding for the tips value layout: a UITipsValue state slot, the
 * balanceValue and otherDescription text views, and static helpers that inflate or bind
 * R.layout.layout_tips_value through ViewDataBinding. setState is abstract, so storing the state
 * and scheduling a rebind are left to a subclass, and getState returns whatever mState holds.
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
import com.zallelix.yodayo.ui.model.user.tips.UITipsValue;

public abstract class LayoutTipsValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final TextView otherDescription;

  @Bindable
  protected UITipsValue mState;

  /**
   * The views arrive already located by the subclass from the inflated tree.
   */
  protected LayoutTipsValueBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView balanceValue, @NonNull TextView otherDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceValue = balanceValue;
    this.otherDescription = otherDescription;
  }

  public abstract void setState(@Nullable UITipsValue state);

  @Nullable
  public UITipsValue getState() {
    return mState;
  }

  @NonNull
  public static LayoutTipsValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated helpers delegate with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTipsValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return (LayoutTipsValueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_tips_value, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTipsValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTipsValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned unattached.
    return (LayoutTipsValueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_tips_value, null, false, component);
  }

  public static LayoutTipsValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTipsValueBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view already inflated from the tips value layout and casts the result to this
    // type.
    return (LayoutTipsValueBinding)bind(component, view, R.layout.layout_tips_value);
  }
}
