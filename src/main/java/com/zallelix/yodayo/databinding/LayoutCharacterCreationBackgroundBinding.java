/*
 * Declares the abstract binding type for layout_character_creation_background, along with static
 * factories. It gives public handles to an app bar, a CharacterBackgroundView, a tab bar, a
 * RecyclerView and three text views. Callers inflate or bind through the factories and then reach
 * views through these final fields instead of looking them up. The constructor just stores handles
 * a concrete subclass has already resolved. Every factory passes
 * R.layout.layout_character_creation_background to ViewDataBinding, using DataBindingUtil's
 * default component when none is supplied.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.CharacterBackgroundView;

public abstract class LayoutCharacterCreationBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView avatarActionBtn;

  /**
   * A custom view from the app's ui.customViews package; the implementation takes it from slot 2.
   */
  @NonNull
  public final CharacterBackgroundView backgroundView;

  @NonNull
  public final TextView changeBackgroundBtn;

  @NonNull
  public final RecyclerView historyRV;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView upload;

  /**
   * The implementation passes local field count 0, so nothing in this layout is observed.
   */
  protected LayoutCharacterCreationBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView avatarActionBtn,
      CharacterBackgroundView backgroundView, TextView changeBackgroundBtn, RecyclerView historyRV,
      TabLayout tabLayout, TextView upload) {
    // The handles are final and assigned once here, so callers may keep them for the binding's
    // life.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatarActionBtn = avatarActionBtn;
    this.backgroundView = backgroundView;
    this.changeBackgroundBtn = changeBackgroundBtn;
    this.historyRV = historyRV;
    this.tabLayout = tabLayout;
    this.upload = upload;
  }

  @NonNull
  public static LayoutCharacterCreationBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharacterCreationBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCharacterCreationBackgroundBinding>inflateInternal(inflater, R.layout.layout_character_creation_background, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCharacterCreationBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharacterCreationBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCharacterCreationBackgroundBinding>inflateInternal(inflater, R.layout.layout_character_creation_background, null, false, component);
  }

  public static LayoutCharacterCreationBackgroundBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, such as one inflated elsewhere from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCharacterCreationBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the layout id, and the cast narrows its result to this
    // type.
    return (LayoutCharacterCreationBackgroundBinding)bind(component, view, R.layout.layout_character_creation_background);
  }
}
