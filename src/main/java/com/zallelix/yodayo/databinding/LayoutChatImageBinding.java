/*
 * Abstract data binding for a chat image item made of an ImageView and a ProgressBar, with one
 * bindable variable, mState, of type UIChatImage. setState is left to the concrete subclass, which
 * stores the value and schedules a rebind; getState returns the stored field. The static inflate
 * and bind overloads all resolve to layout_chat_image.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.UIChatImage;

public abstract class LayoutChatImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected UIChatImage mState;

  protected LayoutChatImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.progress = progress;
  }

  /**
   * The subclass implementation is expected to assign mState and request a rebind; null is
   * accepted.
   */
  public abstract void setState(@Nullable UIChatImage state);

  @Nullable
  public UIChatImage getState() {
    // Returns null until a state has been set.
    return mState;
  }

  @NonNull
  public static LayoutChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, which must then be non-null.
    return ViewDataBinding.<LayoutChatImageBinding>inflateInternal(inflater, R.layout.layout_chat_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<LayoutChatImageBinding>inflateInternal(inflater, R.layout.layout_chat_image, null, false, component);
  }

  public static LayoutChatImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding by layout id, and the result is cast to this type.
    return (LayoutChatImageBinding)bind(component, view, R.layout.layout_chat_image);
  }
}
