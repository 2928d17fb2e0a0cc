/*
 * Abstract binding for item_group_chat_info_summary that exposes four views and a nullable
 * UIChatPreview state. The four views are an avatar row, the chat name text, an included
 * input-field binding and the frame that holds it. The constructor only stores the references its
 * subclass passes in. The inflate overloads without a component forward DataBindingUtil's default
 * component to the overloads that take one, which inflate the layout id through inflateInternal.
 * The bind overloads wrap a view that is already inflated in the same way. setState is left to the
 * subclass, which writes mState and refreshes the texts.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.UIChatPreview;

public abstract class ItemGroupChatInfoSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout avatarsLayout;

  @NonNull
  public final TextView chatName;

  /**
   * This is the binding of an included layout, not a view; its widgets are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutBaseInputFieldBinding name;

  @NonNull
  public final FrameLayout nameInputContainer;

  @Bindable
  protected UIChatPreview mState;

  /**
   * Each view field is final and set once here from the slots that the subclass has mapped.
   */
  protected ItemGroupChatInfoSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout avatarsLayout, TextView chatName,
      LayoutBaseInputFieldBinding name, FrameLayout nameInputContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarsLayout = avatarsLayout;
    this.chatName = chatName;
    this.name = name;
    this.nameInputContainer = nameInputContainer;
  }

  public abstract void setState(@Nullable UIChatPreview state);

  @Nullable
  public UIChatPreview getState() {
    return mState;
  }

  @NonNull
  public static ItemGroupChatInfoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatInfoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with this layout's id; a null parent is allowed.
    return ViewDataBinding.<ItemGroupChatInfoSummaryBinding>inflateInternal(inflater, R.layout.item_group_chat_info_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupChatInfoSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatInfoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ItemGroupChatInfoSummaryBinding>inflateInternal(inflater, R.layout.item_group_chat_info_summary, null, false, component);
  }

  public static ItemGroupChatInfoSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatInfoSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a root view of item_group_chat_info_summary.
    return (ItemGroupChatInfoSummaryBinding)bind(component, view, R.layout.item_group_chat_info_summary);
  }
}
