/*
 * Typed handle on the item_spell_trigger_words_container layout. It exposes the root
 * ConstraintLayout, a TagsView and a title TextView, and holds a bindable UITriggerWordsContainer
 * as its state. Instances come from the static inflate or bind factories, all of which resolve
 * R.layout.item_spell_trigger_words_container through ViewDataBinding. The base class never writes
 * mState, so getState returns only what a subclass's setState stored.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.tagView.TagsView;
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsContainer;

public abstract class ItemSpellTriggerWordsContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TagsView tagView;

  @NonNull
  public final TextView title;

  @Bindable
  protected UITriggerWordsContainer mState;

  protected ItemSpellTriggerWordsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TagsView tagView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tagView = tagView;
    this.title = title;
  }

  /**
   * Declared only; the value may be null by its annotation.
   */
  public abstract void setState(@Nullable UITriggerWordsContainer state);

  @Nullable
  public UITriggerWordsContainer getState() {
    return mState;
  }

  @NonNull
  public static ItemSpellTriggerWordsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpellTriggerWordsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the inflater still uses the parent's layout
    // params but leaves the view unattached. This overload lets callers pick the component
    // explicitly, including null.
    return ViewDataBinding.<ItemSpellTriggerWordsContainerBinding>inflateInternal(inflater, R.layout.item_spell_trigger_words_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpellTriggerWordsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpellTriggerWordsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent variant: the returned root has no layout params from a container until the
    // caller adds it to one.
    return ViewDataBinding.<ItemSpellTriggerWordsContainerBinding>inflateInternal(inflater, R.layout.item_spell_trigger_words_container, null, false, component);
  }

  public static ItemSpellTriggerWordsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpellTriggerWordsContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout, and the base result is cast to this
    // type.
    return (ItemSpellTriggerWordsContainerBinding)bind(component, view, R.layout.item_spell_trigger_words_container);
  }
}
