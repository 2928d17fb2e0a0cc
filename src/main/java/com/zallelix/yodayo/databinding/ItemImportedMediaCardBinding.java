/*
 * Wraps the item_imported_media_card layout so callers get its two image views and a
 * UIImportedMedia state slot as typed fields. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument fill it from DataBindingUtil.getDefaultComponent(). setState is left abstract, so a
 * subclass decides how a new state reaches the views, while getState just reads mState back.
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

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia;

public abstract class ItemImportedMediaCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView content;

  @NonNull
  public final ImageView removeBtn;

  @Bindable
  protected UIImportedMedia mState;

  protected ItemImportedMediaCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView content, ImageView removeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.removeBtn = removeBtn;
  }

  public abstract void setState(@Nullable UIImportedMedia state);

  @Nullable
  public UIImportedMedia getState() {
    return mState;
  }

  @NonNull
  public static ItemImportedMediaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the
    // inflated view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_imported_media_card under the given component; inflateInternal creates
   * the view tree and its binding in one step.
   */
  @NonNull
  @Deprecated
  public static ItemImportedMediaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImportedMediaCardBinding>inflateInternal(inflater, R.layout.item_imported_media_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImportedMediaCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied and the view is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportedMediaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImportedMediaCardBinding>inflateInternal(inflater, R.layout.item_imported_media_card, null, false, component);
  }

  public static ItemImportedMediaCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImportedMediaCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_imported_media_card layout for the cast to this binding
    // type to hold.
    return (ItemImportedMediaCardBinding)bind(component, view, R.layout.item_imported_media_card);
  }
}
