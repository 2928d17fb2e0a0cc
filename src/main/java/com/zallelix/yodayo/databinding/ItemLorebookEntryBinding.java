/*
 * Declares the binding for the item_lorebook_entry layout: it holds the UILorebookEntry to display
 * in the bindable mState and exposes the layout's TagsView as tagsView. The static inflate and
 * bind methods obtain a concrete instance through ViewDataBinding using that layout id, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Subclasses
 * implement setState, which stores the entry and schedules a rebind, while getState only returns
 * the last stored value.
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
import com.zallelix.yodayo.ui.customViews.tagView.TagsView;
import com.zallelix.yodayo.ui.model.lorebook.UILorebookEntry;

public abstract class ItemLorebookEntryBinding extends ViewDataBinding {
  /**
   * Supplied once by the subclass constructor; this class never reassigns it or writes to the
   * view.
   */
  @NonNull
  public final TagsView tagsView;

  @Bindable
  protected UILorebookEntry mState;

  protected ItemLorebookEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagsView tagsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagsView = tagsView;
  }

  public abstract void setState(@Nullable UILorebookEntry state);

  @Nullable
  public UILorebookEntry getState() {
    return mState;
  }

  @NonNull
  public static ItemLorebookEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLorebookEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view; when
    // true, the view is also added to root.
    return ViewDataBinding.<ItemLorebookEntryBinding>inflateInternal(inflater, R.layout.item_lorebook_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLorebookEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLorebookEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLorebookEntryBinding>inflateInternal(inflater, R.layout.item_lorebook_entry, null, false, component);
  }

  public static ItemLorebookEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLorebookEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLorebookEntryBinding)bind(component, view, R.layout.item_lorebook_entry);
  }
}
