/*
 * Declares the views of a post-creation hashtags row (an add button text, a tags view and a title)
 * plus its bindable UIHashTagsInfo state. The constructor only stores the views a subclass hands
 * it. setState is left to that subclass, and getState returns whatever was last stored. Static
 * factories inflate the hashtags layout or bind an existing view through ViewDataBinding, with or
 * without an explicit binding component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.tagView.TagsView;
import com.zallelix.yodayo.ui.model.postCreation.UIHashTagsInfo;

public abstract class ItemPostCreationHashtagsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView title;

  /**
   * Stays null until a subclass's setState stores a value.
   */
  @Bindable
  protected UIHashTagsInfo mState;

  /**
   * The local field count is the number of observable slots the subclass will use; it is passed
   * straight to the base class.
   */
  protected ItemPostCreationHashtagsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addBtn, TagsView tagsView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.tagsView = tagsView;
    this.title = title;
  }

  public abstract void setState(@Nullable UIHashTagsInfo state);

  @Nullable
  public UIHashTagsInfo getState() {
    return mState;
  }

  @NonNull
  public static ItemPostCreationHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCreationHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostCreationHashtagsBinding>inflateInternal(inflater, R.layout.item_post_creation_hashtags, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostCreationHashtagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCreationHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves attachment to the caller.
    return ViewDataBinding.<ItemPostCreationHashtagsBinding>inflateInternal(inflater, R.layout.item_post_creation_hashtags, null, false, component);
  }

  public static ItemPostCreationHashtagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostCreationHashtagsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the hashtags layout and casts the result, which assumes the view came from
    // that layout.
    return (ItemPostCreationHashtagsBinding)bind(component, view, R.layout.item_post_creation_hashtags);
  }
}
