/*
 * Exposes the edit and delete TextViews of the chat member actions dialog as public fields, with
 * no data variables. inflate builds R.layout.dialog_chat_member_actions through ViewDataBinding,
 * and bind wraps an existing view of that layout. The concrete subclass provides both view
 * references. Click handling on these entries is attached outside this class.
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

public abstract class DialogChatMemberActionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  /**
   * The parameters are alphabetical, delete before edit, and the subclass passes its slots in that
   * order.
   */
  protected DialogChatMemberActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView delete, TextView edit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.edit = edit;
  }

  @NonNull
  public static DialogChatMemberActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatMemberActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatMemberActionsBinding>inflateInternal(inflater, R.layout.dialog_chat_member_actions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatMemberActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent follows, so the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatMemberActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and attachToRoot false.
    return ViewDataBinding.<DialogChatMemberActionsBinding>inflateInternal(inflater, R.layout.dialog_chat_member_actions, null, false, component);
  }

  public static DialogChatMemberActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatMemberActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and does not inflate a new tree.
    return (DialogChatMemberActionsBinding)bind(component, view, R.layout.dialog_chat_member_actions);
  }
}
