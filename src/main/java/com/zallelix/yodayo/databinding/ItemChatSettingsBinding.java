/*
 * Declares typed handles for the item_chat_settings layout (two TextViews, a Guideline and a
 * LinearLayout), a bindable UIChatMenu state, and the factories that inflate the layout or bind an
 * existing root. The implementing subclass passes the views into the protected constructor and
 * supplies setState. getState reads back mState unchanged. Every factory without a component
 * argument fills in DataBindingUtil's default component before delegating.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.menu.UIChatMenu;

public abstract class ItemChatSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dot;

  /**
   * A ConstraintLayout Guideline is not drawn; other views constrain against its position.
   */
  @NonNull
  public final Guideline meddleGuideline;

  @NonNull
  public final LinearLayout menuValueLayout;

  @NonNull
  public final TextView textView11;

  /**
   * Starts null; only a subclass's setState assigns it, and Bindable lets its change notification
   * reach listeners.
   */
  @Bindable
  protected UIChatMenu mState;

  /**
   * Parameters follow alphabetical field order; dot and textView11 are both TextViews, so a
   * subclass that swaps them still compiles but binds each to the other view.
   */
  protected ItemChatSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dot, Guideline meddleGuideline, LinearLayout menuValueLayout, TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.meddleGuideline = meddleGuideline;
    this.menuValueLayout = menuValueLayout;
    this.textView11 = textView11;
  }

  public abstract void setState(@Nullable UIChatMenu state);

  @Nullable
  public UIChatMenu getState() {
    // Null until setState has run at least once.
    return mState;
  }

  @NonNull
  public static ItemChatSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects item_chat_settings; passing root lets params come from that parent
    // even when attachToRoot is false.
    return ViewDataBinding.<ItemChatSettingsBinding>inflateInternal(inflater, R.layout.item_chat_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSettingsBinding>inflateInternal(inflater, R.layout.item_chat_settings, null, false, component);
  }

  public static ItemChatSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_chat_settings inflation for this cast to hold.
    return (ItemChatSettingsBinding)bind(component, view, R.layout.item_chat_settings);
  }
}
