/*
 * Abstract binding for item_group_chat_member that exposes a menu button and a profile photo and
 * holds a nullable UIChatMember state. The constructor stores the two views supplied by its
 * subclass. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, which use the item_group_chat_member layout id. The
 * subclass implements setState, which records the member and updates the menu button.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.group.UIChatMember;

public abstract class ItemGroupChatMemberBinding extends ViewDataBinding {
  /**
   * The subclass changes its visibility from the member state.
   */
  @NonNull
  public final ImageView menuBtn;

  /**
   * A Material ShapeableImageView that this binding never writes to; callers load the photo
   * themselves.
   */
  @NonNull
  public final ShapeableImageView profilePhoto;

  @Bindable
  protected UIChatMember mState;

  /**
   * Stores the view references that the subclass takes from its mapped slots.
   */
  protected ItemGroupChatMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuBtn, ShapeableImageView profilePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuBtn = menuBtn;
    this.profilePhoto = profilePhoto;
  }

  public abstract void setState(@Nullable UIChatMember state);

  @Nullable
  public UIChatMember getState() {
    return mState;
  }

  @NonNull
  public static ItemGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with the member layout id.
    return ViewDataBinding.<ItemGroupChatMemberBinding>inflateInternal(inflater, R.layout.item_group_chat_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatMemberBinding>inflateInternal(inflater, R.layout.item_group_chat_member, null, false, component);
  }

  public static ItemGroupChatMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_group_chat_member.
    return (ItemGroupChatMemberBinding)bind(component, view, R.layout.item_group_chat_member);
  }
}
