/*
 * Binds the item_lorebook_entries_header layout, which exposes no view fields and no variables, so
 * an instance mainly gives access to its root through ViewDataBinding. Its static factories either
 * inflate the layout or wrap an existing view, defaulting the component through DataBindingUtil
 * when none is given.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class ItemLorebookEntriesHeaderBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no views to store.
   */
  protected ItemLorebookEntriesHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLorebookEntriesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLorebookEntriesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to a non-null root; otherwise the caller
    // places it.
    return ViewDataBinding.<ItemLorebookEntriesHeaderBinding>inflateInternal(inflater, R.layout.item_lorebook_entries_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLorebookEntriesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLorebookEntriesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent layout.
    return ViewDataBinding.<ItemLorebookEntriesHeaderBinding>inflateInternal(inflater, R.layout.item_lorebook_entries_header, null, false, component);
  }

  public static ItemLorebookEntriesHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLorebookEntriesHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_lorebook_entries_header.
    return (ItemLorebookEntriesHeaderBinding)bind(component, view, R.layout.item_lorebook_entries_header);
  }
}
