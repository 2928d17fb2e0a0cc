/*
 * Declares the binding for the item_lorebook_preview layout, keeping the UILorebookPreview to
 * display in the bindable mState without exposing any views as fields. Every static inflate and
 * bind method ends in ViewDataBinding with that layout id, and the overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). The subclass's setState stores the preview and
 * schedules a rebind; getState returns the stored value or null.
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
import com.zallelix.yodayo.ui.model.lorebook.UILorebookPreview;

public abstract class ItemLorebookPreviewBinding extends ViewDataBinding {
  @Bindable
  protected UILorebookPreview mState;

  /**
   * The local field count comes from the subclass and sizes the observer slots ViewDataBinding
   * keeps.
   */
  protected ItemLorebookPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable UILorebookPreview state);

  @Nullable
  public UILorebookPreview getState() {
    return mState;
  }

  @NonNull
  public static ItemLorebookPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLorebookPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or whether root only lends
    // it layout parameters.
    return ViewDataBinding.<ItemLorebookPreviewBinding>inflateInternal(inflater, R.layout.item_lorebook_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLorebookPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLorebookPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLorebookPreviewBinding>inflateInternal(inflater, R.layout.item_lorebook_preview, null, false, component);
  }

  public static ItemLorebookPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLorebookPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_lorebook_preview, since the result is cast to this binding
    // type.
    return (ItemLorebookPreviewBinding)bind(component, view, R.layout.item_lorebook_preview);
  }
}
