/*
 * Declares the root context menu's views: a FrameLayout holding the credits item, whose nested
 * binding is exposed as creditsBinding, plus two dividers and settings and logout TextViews. No
 * variables are declared. The static inflate and bind overloads pass
 * R.layout.layout_root_context_menu to ViewDataBinding, with either a given binding component or
 * the default one.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class LayoutRootContextMenuBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view. Its root is included inside creditsLayout.
   */
  @NonNull
  public final LayoutMenuCreditsBinding creditsBinding;

  @NonNull
  public final FrameLayout creditsLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final TextView settingsBtn;

  /**
   * The credits binding arrives already built; this constructor only stores the references.
   */
  protected LayoutRootContextMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutMenuCreditsBinding creditsBinding, FrameLayout creditsLayout,
      View divider1, View divider2, TextView logoutBtn, TextView settingsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditsBinding = creditsBinding;
    this.creditsLayout = creditsLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.logoutBtn = logoutBtn;
    this.settingsBtn = settingsBtn;
  }

  @NonNull
  public static LayoutRootContextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRootContextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRootContextMenuBinding>inflateInternal(inflater, R.layout.layout_root_context_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRootContextMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRootContextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent.
    return ViewDataBinding.<LayoutRootContextMenuBinding>inflateInternal(inflater, R.layout.layout_root_context_menu, null, false, component);
  }

  @NonNull
  public static LayoutRootContextMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRootContextMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast follows ViewDataBinding.bind for the root context menu layout id.
    return (LayoutRootContextMenuBinding)bind(component, view, R.layout.layout_root_context_menu);
  }
}
