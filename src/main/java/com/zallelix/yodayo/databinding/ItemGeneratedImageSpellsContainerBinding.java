/*
 * Gives typed access to the LinearLayout named container inside the
 * item_generated_image_spells_container layout, together with static inflate and bind entry points
 * for that layout. Callers that need a new view tree use inflate, with or without a parent and an
 * attach choice. Callers that already have the view use bind. Overloads without a component
 * parameter supply DataBindingUtil's default component, and the overloads that take a component
 * are marked deprecated.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class ItemGeneratedImageSpellsContainerBinding extends ViewDataBinding {
  /**
   * This is the inner container, not the root; the root is a separate LinearLayout that the
   * implementation keeps privately.
   */
  @NonNull
  public final LinearLayout container;

  protected ItemGeneratedImageSpellsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ItemGeneratedImageSpellsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSpellsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGeneratedImageSpellsContainerBinding>inflateInternal(inflater, R.layout.item_generated_image_spells_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneratedImageSpellsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSpellsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGeneratedImageSpellsContainerBinding>inflateInternal(inflater, R.layout.item_generated_image_spells_container, null, false, component);
  }

  public static ItemGeneratedImageSpellsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneratedImageSpellsContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can build the matching binding for the given view,
    // and the result is then cast to this type.
    return (ItemGeneratedImageSpellsContainerBinding)bind(component, view, R.layout.item_generated_image_spells_container);
  }
}
