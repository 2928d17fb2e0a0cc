/*
 * Wraps the dialog_selection_interval_category layout, giving typed fields for its five TextViews,
 * allTimeBtn, dayBtn, monthBtn, weekBtn and yearBtn. Callers get an instance either by inflating
 * the layout through one of the inflate overloads or by binding a root view already inflated from
 * it. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id, with DataBindingUtil.getDefaultComponent() standing in when no component is given.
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

public abstract class DialogSelectionIntervalCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTimeBtn;

  @NonNull
  public final TextView dayBtn;

  @NonNull
  public final TextView monthBtn;

  @NonNull
  public final TextView weekBtn;

  @NonNull
  public final TextView yearBtn;

  /**
   * Stores the views in parameter order; since all five are TextViews, a caller passing them in
   * the wrong order would compile but attach the wrong view to each field.
   */
  protected DialogSelectionIntervalCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allTimeBtn, TextView dayBtn, TextView monthBtn, TextView weekBtn, TextView yearBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTimeBtn = allTimeBtn;
    this.dayBtn = dayBtn;
    this.monthBtn = monthBtn;
    this.weekBtn = weekBtn;
    this.yearBtn = yearBtn;
  }

  @NonNull
  public static DialogSelectionIntervalCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true also adds the new view to root,
    // false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionIntervalCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectionIntervalCategoryBinding>inflateInternal(inflater, R.layout.dialog_selection_interval_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectionIntervalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionIntervalCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the caller receives a detached view and decides where
    // to add it.
    return ViewDataBinding.<DialogSelectionIntervalCategoryBinding>inflateInternal(inflater, R.layout.dialog_selection_interval_category, null, false, component);
  }

  public static DialogSelectionIntervalCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectionIntervalCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root of a dialog_selection_interval_category layout; any other view
    // makes the cast fail.
    return (DialogSelectionIntervalCategoryBinding)bind(component, view, R.layout.dialog_selection_interval_category);
  }
}
