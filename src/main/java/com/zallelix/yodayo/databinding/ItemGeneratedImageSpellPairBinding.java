/*
 * Holds the bindings for the item_generated_image_spell_pair layout, which includes the
 * single-spell item layout twice. left and right are nested bindings of
 * item_generated_image_spell, and rightContainer is the FrameLayout that holds the right one. The
 * static inflate and bind methods create or wrap a view tree of the pair layout, with
 * DataBindingUtil's default component unless one is passed. Because the nested bindings are built
 * in the same step, a caller reaches every spell view through this one object.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class ItemGeneratedImageSpellPairBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; its own views are reached through its fields, for example
   * left.title or left.icon.
   */
  @NonNull
  public final ItemGeneratedImageSpellBinding left;

  @NonNull
  public final ItemGeneratedImageSpellBinding right;

  @NonNull
  public final FrameLayout rightContainer;

  protected ItemGeneratedImageSpellPairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemGeneratedImageSpellBinding left,
      ItemGeneratedImageSpellBinding right, FrameLayout rightContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.right = right;
    this.rightContainer = rightContainer;
  }

  @NonNull
  public static ItemGeneratedImageSpellPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSpellPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate and bind path uses the pair layout, so the left and right nested bindings are
    // created by the same call and never need to be set separately.
    return ViewDataBinding.<ItemGeneratedImageSpellPairBinding>inflateInternal(inflater, R.layout.item_generated_image_spell_pair, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneratedImageSpellPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSpellPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGeneratedImageSpellPairBinding>inflateInternal(inflater, R.layout.item_generated_image_spell_pair, null, false, component);
  }

  public static ItemGeneratedImageSpellPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneratedImageSpellPairBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGeneratedImageSpellPairBinding)bind(component, view, R.layout.item_generated_image_spell_pair);
  }
}
