/*
 * Exposes the title and description text views of the item_into_title_subtitle layout, and creates
 * or attaches a binding for it. It declares no bindable variable, so whoever holds the two fields
 * sets their text. The inflate overloads differ only in parent handling and in whether the default
 * DataBindingUtil component is used.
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

import com.zallelix.yodayo.R;

public abstract class ItemIntoTitleSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * The views arrive from the subclass already cast from its bindings array; this constructor only
   * stores them, so the argument order decides which view lands in which field.
   */
  protected ItemIntoTitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static ItemIntoTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntoTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntoTitleSubtitleBinding>inflateInternal(inflater, R.layout.item_into_title_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntoTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntoTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntoTitleSubtitleBinding>inflateInternal(inflater, R.layout.item_into_title_subtitle, null, false, component);
  }

  public static ItemIntoTitleSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntoTitleSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_into_title_subtitle layout for the cast to the matching
    // binding to hold.
    return (ItemIntoTitleSubtitleBinding)bind(component, view, R.layout.item_into_title_subtitle);
  }
}
