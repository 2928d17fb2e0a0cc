/*
 * Gives typed access to the backup post-card layout, which exposes no view fields and carries one
 * bindable UIPostPreview state. The state lives in mState and changes only through the abstract
 * setState that the subclass implements; getState just returns it. Instances come from inflate
 * with R.layout.item_post_card_backup or from bind on an existing view. When no component is
 * given, DataBindingUtil's default is used.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.posts.UIPostPreview;

public abstract class ItemPostCardBackupBinding extends ViewDataBinding {
  /**
   * Starts as null; the subclass's setState is the only writer shown.
   */
  @Bindable
  protected UIPostPreview mState;

  /**
   * No views are passed in, so every bound view is held privately by the subclass.
   */
  protected ItemPostCardBackupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mState, since getState reads only that field.
   */
  public abstract void setState(@Nullable UIPostPreview state);

  @Nullable
  public UIPostPreview getState() {
    return mState;
  }

  @NonNull
  public static ItemPostCardBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCardBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostCardBackupBinding>inflateInternal(inflater, R.layout.item_post_card_backup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostCardBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCardBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the root view.
    return ViewDataBinding.<ItemPostCardBackupBinding>inflateInternal(inflater, R.layout.item_post_card_backup, null, false, component);
  }

  public static ItemPostCardBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostCardBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_post_card_backup.
    return (ItemPostCardBackupBinding)bind(component, view, R.layout.item_post_card_backup);
  }
}
