/*
 * Exposes the edit icon, tag view and title of the character summary category item as public final
 * fields. Static factories either inflate item_character_summary_category or wrap a view that is
 * already inflated. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated component-taking ones, which do the work through inflateInternal
 * or bind.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.tagView.TagsView;

public abstract class ItemCharacterSummaryCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView edit;

  @NonNull
  public final TagsView tags;

  @NonNull
  public final TextView title;

  /**
   * The views arrive from the concrete subclass already resolved from the inflated hierarchy;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemCharacterSummaryCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView edit, TagsView tags, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.tags = tags;
    this.title = title;
  }

  @NonNull
  public static ItemCharacterSummaryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterSummaryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<ItemCharacterSummaryCategoryBinding>inflateInternal(inflater, R.layout.item_character_summary_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharacterSummaryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterSummaryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemCharacterSummaryCategoryBinding>inflateInternal(inflater, R.layout.item_character_summary_category, null, false, component);
  }

  public static ItemCharacterSummaryCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCharacterSummaryCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of item_character_summary_category.
    return (ItemCharacterSummaryCategoryBinding)bind(component, view, R.layout.item_character_summary_category);
  }
}
