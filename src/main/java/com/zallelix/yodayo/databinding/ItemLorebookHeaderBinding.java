/*
 * Declares the binding for the item_lorebook_header layout, holding the UILorebookHeader to
 * display in the bindable mState; it exposes no individual views as fields. The static inflate and
 * bind methods resolve a concrete instance through ViewDataBinding with that layout id, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). setState is left to
 * the subclass, which stores the header and schedules a rebind.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.lorebook.UILorebookHeader;

public abstract class ItemLorebookHeaderBinding extends ViewDataBinding {
  @Bindable
  protected UILorebookHeader mState;

  /**
   * _localFieldCount is the number of observables the subclass watches and is passed straight to
   * ViewDataBinding.
   */
  protected ItemLorebookHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable UILorebookHeader state);

  @Nullable
  public UILorebookHeader getState() {
    return mState;
  }

  @NonNull
  public static ItemLorebookHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLorebookHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLorebookHeaderBinding>inflateInternal(inflater, R.layout.item_lorebook_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLorebookHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLorebookHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemLorebookHeaderBinding>inflateInternal(inflater, R.layout.item_lorebook_header, null, false, component);
  }

  public static ItemLorebookHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLorebookHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLorebookHeaderBinding)bind(component, view, R.layout.item_lorebook_header);
  }
}
