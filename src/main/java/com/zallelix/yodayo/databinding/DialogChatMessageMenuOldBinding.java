/*
 * Gives typed access to the seven TextViews of the dialog_chat_message_menu_old layout: the copy,
 * delete, delete-from, edit, regenerate, report and translate entries. The protected constructor
 * only stores views that a subclass has already located. The static inflate and bind overloads
 * route through ViewDataBinding with that layout id, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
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

public abstract class DialogChatMessageMenuOldBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView deleteFrom;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView regenerate;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView translate;

  /**
   * Parameters follow the field names in alphabetical order, so the subclass must reorder its
   * mapped views to match; each field is final and set only here.
   */
  protected DialogChatMessageMenuOldBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView copyBtn, TextView delete, TextView deleteFrom, TextView edit, TextView regenerate, TextView report, TextView translate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyBtn = copyBtn;
    this.delete = delete;
    this.deleteFrom = deleteFrom;
    this.edit = edit;
    this.regenerate = regenerate;
    this.report = report;
    this.translate = translate;
  }

  @NonNull
  public static DialogChatMessageMenuOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatMessageMenuOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater give the new view the parent's layout parameters, and
    // attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<DialogChatMessageMenuOldBinding>inflateInternal(inflater, R.layout.dialog_chat_message_menu_old, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatMessageMenuOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatMessageMenuOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached for the caller to place.
    return ViewDataBinding.<DialogChatMessageMenuOldBinding>inflateInternal(inflater, R.layout.dialog_chat_message_menu_old, null, false, component);
  }

  public static DialogChatMessageMenuOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatMessageMenuOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChatMessageMenuOldBinding)bind(component, view, R.layout.dialog_chat_message_menu_old);
  }
}
