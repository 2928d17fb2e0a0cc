/*
 * Holds typed references to the three TextViews, all, models and spells, of the
 * dialog_selection_lora_type layout. The static inflate overloads create a new view tree from that
 * layout, and the bind overloads wrap a view already inflated from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the ones that take it, which then
 * call into ViewDataBinding.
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

public abstract class DialogSelectionLoraTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  @NonNull
  public final TextView models;

  @NonNull
  public final TextView spells;

  /**
   * Keeps the three views as given; their order must match the parameter list, as the compiler
   * cannot tell the TextViews apart.
   */
  protected DialogSelectionLoraTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView all, TextView models, TextView spells) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.models = models;
    this.spells = spells;
  }

  @NonNull
  public static DialogSelectionLoraTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new view joins root, with false root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionLoraTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectionLoraTypeBinding>inflateInternal(inflater, R.layout.dialog_selection_lora_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectionLoraTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionLoraTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the result comes back detached for the caller to place.
    return ViewDataBinding.<DialogSelectionLoraTypeBinding>inflateInternal(inflater, R.layout.dialog_selection_lora_type, null, false, component);
  }

  public static DialogSelectionLoraTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectionLoraTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of a dialog_selection_lora_type layout.
    return (DialogSelectionLoraTypeBinding)bind(component, view, R.layout.dialog_selection_lora_type);
  }
}
