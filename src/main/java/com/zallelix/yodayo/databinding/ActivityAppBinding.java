/*
 * Typed handle to the activity_app layout's bottom navigation, dim background and navigation host
 * container. Every static inflate and bind method ends in ViewDataBinding, which inflates or looks
 * up the layout by its id and asks the registered mapper for the concrete subclass. The fields are
 * filled once through the protected constructor and never change afterwards. The overloads without
 * a component argument pass DataBindingUtil's default component, so callers normally use those.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.zallelix.yodayo.R;

public abstract class ActivityAppBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final View dimBackground;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * The three views arrive already found by the subclass; _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected ActivityAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, View dimBackground,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.dimBackground = dimBackground;
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated
    // layout is also added to root.
    return ViewDataBinding.<ActivityAppBinding>inflateInternal(inflater, R.layout.activity_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppBinding>inflateInternal(inflater, R.layout.activity_app, null, false, component);
  }

  public static ActivityAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which concrete binding to build for view.
    return (ActivityAppBinding)bind(component, view, R.layout.activity_app);
  }
}
