/*
 * Declares the binding type for the item_post_view_more layout. It exposes the title TextView,
 * holds the UIComment state that subclasses bind from, and offers static inflate and bind
 * factories that resolve to the concrete binding for that layout.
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
import com.zallelix.yodayo.ui.model.posts.UIComment;

public abstract class ItemPostViewMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Returned as is by getState; subclasses assign it in their setState.
   */
  @Bindable
  protected UIComment mState;

  protected ItemPostViewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setState(@Nullable UIComment state);

  @Nullable
  public UIComment getState() {
    return mState;
  }

  @NonNull
  public static ItemPostViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component and forward to the
    // variant that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostViewMoreBinding>inflateInternal(inflater, R.layout.item_post_view_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is not added to any
    // ViewGroup.
    return ViewDataBinding.<ItemPostViewMoreBinding>inflateInternal(inflater, R.layout.item_post_view_more, null, false, component);
  }

  public static ItemPostViewMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostViewMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated item_post_view_more view rather than inflating a new one.
    return (ItemPostViewMoreBinding)bind(component, view, R.layout.item_post_view_more);
  }
}
