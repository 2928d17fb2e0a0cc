/*
 * Declares the bindable state holder for the media action layout and the static ways to obtain a
 * binding for it. setState, which a subclass implements, writes mState, and getState reads it
 * back. Each inflate and bind overload ends in the data binding library's inflateInternal or bind
 * with this layout's id. The overloads without a component use the default component.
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
import com.zallelix.yodayo.ui.model.posts.UIMediaAction;

public abstract class LayoutMediaActionBinding extends ViewDataBinding {
  @Bindable
  protected UIMediaAction mState;

  protected LayoutMediaActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable UIMediaAction state);

  @Nullable
  public UIMediaAction getState() {
    return mState;
  }

  @NonNull
  public static LayoutMediaActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload so that inflation follows a single path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMediaActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so attaching to root is left to the library call.
    return ViewDataBinding.<LayoutMediaActionBinding>inflateInternal(inflater, R.layout.layout_media_action, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMediaActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMediaActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root to a view tree
    // itself.
    return ViewDataBinding.<LayoutMediaActionBinding>inflateInternal(inflater, R.layout.layout_media_action, null, false, component);
  }

  public static LayoutMediaActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMediaActionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the general binding type for this layout id; the cast narrows it to this class.
    return (LayoutMediaActionBinding)bind(component, view, R.layout.layout_media_action);
  }
}
