/*
 * Declares the abstract binding type for layout_character_creation_category, plus static
 * factories. It exposes a nested LayoutNsfwBinding for an included layout, a TagsView and a text
 * view. The constructor stores handles a concrete subclass resolves from the view tree. Every
 * inflate and bind overload delegates to ViewDataBinding with
 * R.layout.layout_character_creation_category, using DataBindingUtil's default component when none
 * is given.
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

public abstract class LayoutCharacterCreationCategoryBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutNsfwBinding nsfwImport;

  /**
   * A custom view from the app's customViews.tagView package.
   */
  @NonNull
  public final TagsView tags;

  @NonNull
  public final TextView tagsDescription;

  /**
   * Callers get instances through the static factories below rather than this constructor.
   */
  protected LayoutCharacterCreationCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNsfwBinding nsfwImport, TagsView tags, TextView tagsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsfwImport = nsfwImport;
    this.tags = tags;
    this.tagsDescription = tagsDescription;
  }

  @NonNull
  public static LayoutCharacterCreationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharacterCreationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCharacterCreationCategoryBinding>inflateInternal(inflater, R.layout.layout_character_creation_category, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCharacterCreationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharacterCreationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCharacterCreationCategoryBinding>inflateInternal(inflater, R.layout.layout_character_creation_category, null, false, component);
  }

  public static LayoutCharacterCreationCategoryBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCharacterCreationCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the layout id, and the cast narrows the result to this
    // type.
    return (LayoutCharacterCreationCategoryBinding)bind(component, view, R.layout.layout_character_creation_category);
  }
}
