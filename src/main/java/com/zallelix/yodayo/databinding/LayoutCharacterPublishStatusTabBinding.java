/*
 * Abstract data binding for a layout that holds a TabLayout, exposed as the field tabLayout. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * layout_character_publish_status_tab; the overloads without a component pass the default one from
 * DataBindingUtil. The concrete subclass supplies invalidation and binding logic.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;

public abstract class LayoutCharacterPublishStatusTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it; the
   * subclass passes 0.
   */
  protected LayoutCharacterPublishStatusTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static LayoutCharacterPublishStatusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharacterPublishStatusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<LayoutCharacterPublishStatusTabBinding>inflateInternal(inflater, R.layout.layout_character_publish_status_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCharacterPublishStatusTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharacterPublishStatusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root has no layout params from a
    // parent.
    return ViewDataBinding.<LayoutCharacterPublishStatusTabBinding>inflateInternal(inflater, R.layout.layout_character_publish_status_tab, null, false, component);
  }

  public static LayoutCharacterPublishStatusTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCharacterPublishStatusTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the given layout id, hence the cast to this
    // type.
    return (LayoutCharacterPublishStatusTabBinding)bind(component, view, R.layout.layout_character_publish_status_tab);
  }
}
