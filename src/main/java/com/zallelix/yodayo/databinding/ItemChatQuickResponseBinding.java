/*
 * Gives typed access to the quick-response chat item layout: three view fields, the bound
 * UIChatQuickMessage, and factories that either inflate R.layout.item_chat_quick_response or
 * attach to an existing view. Each factory ends in one of two ViewDataBinding calls, and the
 * overloads without a component argument pass the default binding component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.UIChatQuickMessage;

public abstract class ItemChatQuickResponseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView message;

  /**
   * Written by the subclass setState and returned as is by getState, so it is null until a state
   * is set.
   */
  @Bindable
  protected UIChatQuickMessage mState;

  protected ItemChatQuickResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, ImageView edit, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.edit = edit;
    this.message = message;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind instead of updating
   * views at once.
   */
  public abstract void setState(@Nullable UIChatQuickMessage state);

  @Nullable
  public UIChatQuickMessage getState() {
    return mState;
  }

  @NonNull
  public static ItemChatQuickResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatQuickResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with a null root no parent layout
    // parameters are applied.
    return ViewDataBinding.<ItemChatQuickResponseBinding>inflateInternal(inflater, R.layout.item_chat_quick_response, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatQuickResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatQuickResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view and give it
    // layout parameters.
    return ViewDataBinding.<ItemChatQuickResponseBinding>inflateInternal(inflater, R.layout.item_chat_quick_response, null, false, component);
  }

  @NonNull
  public static ItemChatQuickResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatQuickResponseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_chat_quick_response, which the base bind matches
    // by layout id.
    return (ItemChatQuickResponseBinding)bind(component, view, R.layout.item_chat_quick_response);
  }
}
