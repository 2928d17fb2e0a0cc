/*
 * Gives typed access to the item_chat_generation_images_count layout: its two TextViews, one and
 * two, plus a bindable UIChatGenerationImagesCount state. Every static inflate and bind overload
 * ends in a ViewDataBinding call with this layout id, and the shorter overloads pass the default
 * component. The object returned is a concrete subclass that implements setState and the view
 * updates. Callers inflate or bind first and then hand a state to setState.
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
import com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationImagesCount;

public abstract class ItemChatGenerationImagesCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView one;

  @NonNull
  public final TextView two;

  /**
   * Holds the state last passed to setState; it stays null until a state is set, and getState
   * returns it as is.
   */
  @Bindable
  protected UIChatGenerationImagesCount mState;

  protected ItemChatGenerationImagesCountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView one, TextView two) {
    super(_bindingComponent, _root, _localFieldCount);
    this.one = one;
    this.two = two;
  }

  /**
   * Implementations store the state and schedule a rebind, so the views follow the new state's
   * observables on the next binding pass.
   */
  public abstract void setState(@Nullable UIChatGenerationImagesCount state);

  @Nullable
  public UIChatGenerationImagesCount getState() {
    return mState;
  }

  @NonNull
  public static ItemChatGenerationImagesCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers that have no component of their own can use
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGenerationImagesCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root is only used
    // for layout parameters.
    return ViewDataBinding.<ItemChatGenerationImagesCountBinding>inflateInternal(inflater, R.layout.item_chat_generation_images_count, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatGenerationImagesCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGenerationImagesCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ItemChatGenerationImagesCountBinding>inflateInternal(inflater, R.layout.item_chat_generation_images_count, null, false, component);
  }

  public static ItemChatGenerationImagesCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatGenerationImagesCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to
    // item_chat_generation_images_count.
    return (ItemChatGenerationImagesCountBinding)bind(component, view, R.layout.item_chat_generation_images_count);
  }
}
