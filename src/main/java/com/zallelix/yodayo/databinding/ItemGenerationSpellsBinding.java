/*
 * Declares the binding for the generation spells item. It holds final references to a category
 * label, an empty-state text, a like icon, a loader, a search field, the spells list, a tag view
 * and two text views, plus a bindable UIImageGeneratorSpellsContainer in mState. A concrete
 * subclass implements setState and so controls how the container reaches those views, while
 * getState only reads back what was stored. The static factories inflate item_generation_spells or
 * wrap an existing view, using DataBindingUtil's default component unless one is given.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.ClearableEditText;
import com.zallelix.yodayo.ui.customViews.tagView.TagsView;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer;

public abstract class ItemGenerationSpellsBinding extends ViewDataBinding {
  @NonNull
  public final TextView category;

  @NonNull
  public final TextView emptyLayout;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ClearableEditText searchView;

  @NonNull
  public final RecyclerView spellsRV;

  @NonNull
  public final TagsView tagView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView viewAll;

  /**
   * Null until a subclass stores a container in it.
   */
  @Bindable
  protected UIImageGeneratorSpellsContainer mState;

  /**
   * The nine views come in from the subclass in alphabetical parameter order and are kept in final
   * fields.
   */
  protected ItemGenerationSpellsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView category, TextView emptyLayout, ImageView like, ProgressBar loader,
      ClearableEditText searchView, RecyclerView spellsRV, TagsView tagView, TextView textView,
      TextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.emptyLayout = emptyLayout;
    this.like = like;
    this.loader = loader;
    this.searchView = searchView;
    this.spellsRV = spellsRV;
    this.tagView = tagView;
    this.textView = textView;
    this.viewAll = viewAll;
  }

  public abstract void setState(@Nullable UIImageGeneratorSpellsContainer state);

  @Nullable
  public UIImageGeneratorSpellsContainer getState() {
    // Reads mState directly; a null result means no container has been set.
    return mState;
  }

  @NonNull
  public static ItemGenerationSpellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSpellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationSpellsBinding>inflateInternal(inflater, R.layout.item_generation_spells, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationSpellsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSpellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to place the returned view.
    return ViewDataBinding.<ItemGenerationSpellsBinding>inflateInternal(inflater, R.layout.item_generation_spells, null, false, component);
  }

  public static ItemGenerationSpellsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationSpellsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere; it must be the root of item_generation_spells.
    return (ItemGenerationSpellsBinding)bind(component, view, R.layout.item_generation_spells);
  }
}
