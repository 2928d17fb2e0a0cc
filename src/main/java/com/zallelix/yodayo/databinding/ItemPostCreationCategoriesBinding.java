/*
 * Holds the two view handles of a post-creation categories row, a title text and a tags view, plus
 * static factories that inflate that row's layout or bind an existing view. No bindable variable
 * is declared, so callers fill the views directly through the public fields. The inflate and bind
 * overloads all lead to ViewDataBinding's inflateInternal or bind with the same layout resource.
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

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.tagView.TagsView;

public abstract class ItemPostCreationCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final TagsView tags;

  @NonNull
  public final TextView title;

  /**
   * The subclass supplies both views after it maps the inflated layout; the fields are final and
   * never change afterwards.
   */
  protected ItemPostCreationCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagsView tags, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tags = tags;
    this.title = title;
  }

  @NonNull
  public static ItemPostCreationCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCreationCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostCreationCategoriesBinding>inflateInternal(inflater, R.layout.item_post_creation_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostCreationCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCreationCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is returned unattached for the caller to place.
    return ViewDataBinding.<ItemPostCreationCategoriesBinding>inflateInternal(inflater, R.layout.item_post_creation_categories, null, false, component);
  }

  public static ItemPostCreationCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostCreationCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the categories layout and casts the result to this type.
    return (ItemPostCreationCategoriesBinding)bind(component, view, R.layout.item_post_creation_categories);
  }
}
