/*
 * Gives typed entry points for creating or attaching a data binding for the
 * dialog_chat_message_menu layout, which exposes no child views as fields. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() in its
 * place.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class DialogChatMessageMenuBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected DialogChatMessageMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogChatMessageMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, so a single inflation path serves both forms and
    // the default component is used when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatMessageMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatMessageMenuBinding>inflateInternal(inflater, R.layout.dialog_chat_message_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatMessageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatMessageMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<DialogChatMessageMenuBinding>inflateInternal(inflater, R.layout.dialog_chat_message_menu, null, false, component);
  }

  public static DialogChatMessageMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatMessageMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChatMessageMenuBinding)bind(component, view, R.layout.dialog_chat_message_menu);
  }
}
