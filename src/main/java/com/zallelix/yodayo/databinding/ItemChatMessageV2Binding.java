/*
 * Declares the typed view handles and the UIChatMessage state slot for the item_chat_message_v2
 * layout, plus the static factories that inflate the layout or bind an existing root. A subclass
 * passes every view, including two nested bindings for included layouts, into the protected
 * constructor, so each field is fixed once the binding exists. getState only reads mState, which
 * is written by setState in a subclass. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.UIChatMessage;

public abstract class ItemChatMessageV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audioContainer;

  @NonNull
  public final ShapeableImageView botAvatar;

  @NonNull
  public final ImageView generateAgainBtn;

  @NonNull
  public final FrameLayout iamgesContainer;

  /**
   * Binding of an included layout; reach the views inside it through this object rather than
   * through fields of this class.
   */
  @NonNull
  public final LayoutChatImagesContainerBinding images;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final FrameLayout messageContainerRoot;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView prevMessageBtn;

  /**
   * Like images, an included layout that keeps its own binding object.
   */
  @NonNull
  public final LayoutReasoningBinding reasoning;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final LottieAnimationView typingIndicator;

  @NonNull
  public final ShapeableImageView userAvatar;

  /**
   * Bindable lets a notifyPropertyChanged for this property reach listeners; it stays null until a
   * subclass's setState assigns it.
   */
  @Bindable
  protected UIChatMessage mState;

  /**
   * Arguments are taken in alphabetical field order, not layout order; several share a type (three
   * ImageViews, two ShapeableImageViews, three FrameLayouts), so a subclass that swaps two of them
   * still compiles but binds the wrong views.
   */
  protected ItemChatMessageV2Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout audioContainer, ShapeableImageView botAvatar, ImageView generateAgainBtn, FrameLayout iamgesContainer, LayoutChatImagesContainerBinding images, ImageView menuBtn, LinearLayout messageContainer, FrameLayout messageContainerRoot, TextView messageContent, ImageView playIcon, ImageView prevMessageBtn, LayoutReasoningBinding reasoning, TextView subjectName, LottieAnimationView typingIndicator, ShapeableImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioContainer = audioContainer;
    this.botAvatar = botAvatar;
    this.generateAgainBtn = generateAgainBtn;
    this.iamgesContainer = iamgesContainer;
    this.images = images;
    this.menuBtn = menuBtn;
    this.messageContainer = messageContainer;
    this.messageContainerRoot = messageContainerRoot;
    this.messageContent = messageContent;
    this.playIcon = playIcon;
    this.prevMessageBtn = prevMessageBtn;
    this.reasoning = reasoning;
    this.subjectName = subjectName;
    this.typingIndicator = typingIndicator;
    this.userAvatar = userAvatar;
  }

  public abstract void setState(@Nullable UIChatMessage state);

  @Nullable
  public UIChatMessage getState() {
    // Returns the last state assigned, or null before any setState call.
    return mState;
  }

  @NonNull
  public static ItemChatMessageV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to item_chat_message_v2; inflateInternal returns the binding
    // registered for that layout.
    return ViewDataBinding.<ItemChatMessageV2Binding>inflateInternal(inflater, R.layout.item_chat_message_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMessageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, layout params declared on the XML root are not
    // resolved against any container.
    return ViewDataBinding.<ItemChatMessageV2Binding>inflateInternal(inflater, R.layout.item_chat_message_v2, null, false, component);
  }

  public static ItemChatMessageV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMessageV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from item_chat_message_v2 for this cast to hold.
    return (ItemChatMessageV2Binding)bind(component, view, R.layout.item_chat_message_v2);
  }
}
