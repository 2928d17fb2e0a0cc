/*
 * Exposes the views of the item_character_preview layout that carry ids, together with a
 * UICharacter state that ItemCharacterPreviewBindingImpl turns into text, visibility, colour and
 * background on those views. The constructor only stores the views passed in by that subclass;
 * setState is left abstract so the subclass can mark its state dirty and schedule a rebind, while
 * getState just returns the last value stored. The inflate and bind overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which call the
 * ViewDataBinding helpers with R.layout.item_character_preview.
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

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.tavern.UICharacter;

public abstract class ItemCharacterPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBtn;

  @NonNull
  public final TextView author;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout likeContainer;

  @NonNull
  public final LinearLayout messageCountContainer;

  @NonNull
  public final FrameLayout tipsContainer;

  @Bindable
  protected UICharacter mState;

  protected ItemCharacterPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionBtn, TextView author, FrameLayout cardContainer, ImageView image, FrameLayout likeContainer, LinearLayout messageCountContainer, FrameLayout tipsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.author = author;
    this.cardContainer = cardContainer;
    this.image = image;
    this.likeContainer = likeContainer;
    this.messageCountContainer = messageCountContainer;
    this.tipsContainer = tipsContainer;
  }

  /**
   * ItemCharacterPreviewBindingImpl stores the value in mState, marks the whole state dirty and
   * requests a rebind; null is accepted and leaves every bound value at its default.
   */
  public abstract void setState(@Nullable UICharacter state);

  @Nullable
  public UICharacter getState() {
    return mState;
  }

  @NonNull
  public static ItemCharacterPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<ItemCharacterPreviewBinding>inflateInternal(inflater, R.layout.item_character_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharacterPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and takes no layout parameters from
    // a container.
    return ViewDataBinding.<ItemCharacterPreviewBinding>inflateInternal(inflater, R.layout.item_character_preview, null, false, component);
  }

  public static ItemCharacterPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCharacterPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_character_preview.
    return (ItemCharacterPreviewBinding)bind(component, view, R.layout.item_character_preview);
  }
}
