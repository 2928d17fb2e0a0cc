/*
 * Gives typed access to the two views with IDs in the dialog_selectable_item layout, a TextView
 * title and a RecyclerView list, and offers the static ways to get an instance: inflate the layout
 * fresh or wrap a view already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and pass it on.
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

import com.zallelix.yodayo.R;

public abstract class DialogSelectableItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectableRV;

  @NonNull
  public final TextView title;

  /**
   * Receives views that the concrete binding has already located; being final, both fields keep
   * pointing at the same views for as long as the binding lives.
   */
  protected DialogSelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView selectableRV, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectableRV = selectableRV;
    this.title = title;
  }

  @NonNull
  public static DialogSelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view;
    // with true, the new view is also added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectableItemBinding>inflateInternal(inflater, R.layout.dialog_selectable_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned view is detached and its root
    // layout attributes have no parent to resolve against.
    return ViewDataBinding.<DialogSelectableItemBinding>inflateInternal(inflater, R.layout.dialog_selectable_item, null, false, component);
  }

  public static DialogSelectableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_selectable_item layout; a view from
    // another layout would yield a binding of another class.
    return (DialogSelectableItemBinding)bind(component, view, R.layout.dialog_selectable_item);
  }
}
