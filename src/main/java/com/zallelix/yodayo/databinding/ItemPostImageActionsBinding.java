/*
 * Provides the handles for the item_post_image_actions layout, namely its collect, like and menu
 * containers, plus a bindable UIPostDetailsActions state. Static helpers either inflate that
 * layout or attach to an existing root view. Overloads without a component forward
 * DataBindingUtil's default component. The others pass the layout id to ViewDataBinding, which
 * creates the concrete subclass that implements setState.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.posts.UIPostDetailsActions;

public abstract class ItemPostImageActionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collectContainer;

  @NonNull
  public final FrameLayout likeContainer;

  @NonNull
  public final FrameLayout menuContainer;

  /**
   * Last value given to setState, returned by getState and read during binding passes.
   */
  @Bindable
  protected UIPostDetailsActions mState;

  protected ItemPostImageActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout collectContainer, FrameLayout likeContainer, FrameLayout menuContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectContainer = collectContainer;
    this.likeContainer = likeContainer;
    this.menuContainer = menuContainer;
  }

  public abstract void setState(@Nullable UIPostDetailsActions state);

  @Nullable
  public UIPostDetailsActions getState() {
    return mState;
  }

  @NonNull
  public static ItemPostImageActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent supplies only layout parameters, so the caller adds the
    // returned root view.
    return ViewDataBinding.<ItemPostImageActionsBinding>inflateInternal(inflater, R.layout.item_post_image_actions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostImageActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without container layout parameters.
    return ViewDataBinding.<ItemPostImageActionsBinding>inflateInternal(inflater, R.layout.item_post_image_actions, null, false, component);
  }

  public static ItemPostImageActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostImageActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_post_image_actions layout, because this layout id
    // chooses the binding class.
    return (ItemPostImageActionsBinding)bind(component, view, R.layout.item_post_image_actions);
  }
}
