/*
 * Abstract data binding for a container that shows up to two chat images, with one bindable
 * variable of type UIChatImagesState. Each image is an included LayoutChatImageBinding, first and
 * second, and the FrameLayouts firstImage and secondImage are exposed next to them. setState is
 * left to the concrete subclass; the static inflate and bind overloads resolve to
 * layout_chat_images_container.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.UIChatImagesState;

public abstract class LayoutChatImagesContainerBinding extends ViewDataBinding {
  /**
   * A nested binding, so its views are reached as first.image and first.progress, and it has its
   * own state variable.
   */
  @NonNull
  public final LayoutChatImageBinding first;

  /**
   * A plain FrameLayout view, separate from the nested binding first.
   */
  @NonNull
  public final FrameLayout firstImage;

  /**
   * Second nested binding, with the same shape as first.
   */
  @NonNull
  public final LayoutChatImageBinding second;

  @NonNull
  public final FrameLayout secondImage;

  @Bindable
  protected UIChatImagesState mState;

  /**
   * Arguments follow a fixed order that the concrete subclass relies on when it casts its slot
   * array.
   */
  protected LayoutChatImagesContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutChatImageBinding first, FrameLayout firstImage,
      LayoutChatImageBinding second, FrameLayout secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.firstImage = firstImage;
    this.second = second;
    this.secondImage = secondImage;
  }

  /**
   * The subclass implementation stores the state and schedules a rebind; null is accepted.
   */
  public abstract void setState(@Nullable UIChatImagesState state);

  @Nullable
  public UIChatImagesState getState() {
    // Returns null until a state has been set.
    return mState;
  }

  @NonNull
  public static LayoutChatImagesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatImagesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, which must then be non-null.
    return ViewDataBinding.<LayoutChatImagesContainerBinding>inflateInternal(inflater, R.layout.layout_chat_images_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatImagesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatImagesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<LayoutChatImagesContainerBinding>inflateInternal(inflater, R.layout.layout_chat_images_container, null, false, component);
  }

  public static LayoutChatImagesContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatImagesContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a general binding for the layout id.
    return (LayoutChatImagesContainerBinding)bind(component, view, R.layout.layout_chat_images_container);
  }
}
