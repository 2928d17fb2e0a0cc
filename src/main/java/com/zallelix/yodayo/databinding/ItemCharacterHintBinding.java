/*
 * Gives typed access to the avatar image and title text of the item_character_hint layout, plus
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), so inflating and binding both end in the base
 * ViewDataBinding helpers.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;

/**
 * ItemCharacterHintBindingImpl fills these final fields with the views it locates by id and hands
 * to this constructor.
 */
public abstract class ItemCharacterHintBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView botAvatar;

  @NonNull
  public final TextView title;

  protected ItemCharacterHintBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView botAvatar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botAvatar = botAvatar;
    this.title = title;
  }

  @NonNull
  public static ItemCharacterHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<ItemCharacterHintBinding>inflateInternal(inflater, R.layout.item_character_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharacterHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view takes no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ItemCharacterHintBinding>inflateInternal(inflater, R.layout.item_character_hint, null, false, component);
  }

  public static ItemCharacterHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCharacterHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for item_character_hint; the cast assumes the view was
    // inflated from that layout.
    return (ItemCharacterHintBinding)bind(component, view, R.layout.item_character_hint);
  }
}
