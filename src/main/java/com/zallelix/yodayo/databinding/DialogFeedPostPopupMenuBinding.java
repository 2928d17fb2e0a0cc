/*
 * Provides the creation and attach entry points of a data binding for the
 * dialog_feed_post_popup_menu layout, which exposes no child views as fields. The inflate
 * overloads call ViewDataBinding.inflateInternal and the bind overloads call ViewDataBinding.bind,
 * each with this layout id. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class DialogFeedPostPopupMenuBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the binding's table of observed fields; the subclass passes 0.
   */
  protected DialogFeedPostPopupMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFeedPostPopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedPostPopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters and, when attachToRoot is true, as the parent the new
    // view is added to.
    return ViewDataBinding.<DialogFeedPostPopupMenuBinding>inflateInternal(inflater, R.layout.dialog_feed_post_popup_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedPostPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedPostPopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFeedPostPopupMenuBinding>inflateInternal(inflater, R.layout.dialog_feed_post_popup_menu, null, false, component);
  }

  public static DialogFeedPostPopupMenuBinding bind(@NonNull View view) {
    // The default component is fetched on each call rather than held by this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedPostPopupMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFeedPostPopupMenuBinding)bind(component, view, R.layout.dialog_feed_post_popup_menu);
  }
}
