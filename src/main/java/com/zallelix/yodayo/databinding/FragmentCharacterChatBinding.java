/*
 * Gives typed access to the views of the character chat screen and provides the static factories
 * that create or attach a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_character_chat, and every bind overload ends in ViewDataBinding.bind with the
 * same layout id. In both cases the object returned is the concrete subclass, which fills these
 * fields. The fields are final and set once in the constructor, and no bindable variable is
 * declared here.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.CharacterBackgroundView;

public abstract class FragmentCharacterChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CharacterBackgroundView background;

  @NonNull
  public final RecyclerView chatRV;

  @NonNull
  public final TextView connectionStatus;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView menuBtn;

  /**
   * Holds the binding of the included message input layout rather than a plain view, so that
   * layout's own views are reached through this object.
   */
  @NonNull
  public final LayoutChatMessageInputBinding messageInput;

  @NonNull
  public final FrameLayout messageInputLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView proMemberBtn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  /**
   * Stores each view handed over by the subclass. The argument order must match the subclass's
   * super call exactly: several arguments share a type, so a swap would still compile but bind the
   * wrong view.
   */
  protected FragmentCharacterChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, CharacterBackgroundView background, RecyclerView chatRV, TextView connectionStatus, TextView info, ImageView menuBtn, LayoutChatMessageInputBinding messageInput, FrameLayout messageInputLayout, LinearLayout nameLayout, TextView proMemberBtn, ProgressBar progress, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.background = background;
    this.chatRV = chatRV;
    this.connectionStatus = connectionStatus;
    this.info = info;
    this.menuBtn = menuBtn;
    this.messageInput = messageInput;
    this.messageInputLayout = messageInputLayout;
    this.nameLayout = nameLayout;
    this.proMemberBtn = proMemberBtn;
    this.progress = progress;
    this.title = title;
  }

  @NonNull
  public static FragmentCharacterChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharacterChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCharacterChatBinding>inflateInternal(inflater, R.layout.fragment_character_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCharacterChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharacterChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching. The root's layout params are therefore not
    // resolved against a container, and the caller must add the root view itself.
    return ViewDataBinding.<FragmentCharacterChatBinding>inflateInternal(inflater, R.layout.fragment_character_chat, null, false, component);
  }

  public static FragmentCharacterChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCharacterChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding obtained for a view that is expected to be the root inflated from
    // fragment_character_chat.
    return (FragmentCharacterChatBinding)bind(component, view, R.layout.fragment_character_chat);
  }
}
