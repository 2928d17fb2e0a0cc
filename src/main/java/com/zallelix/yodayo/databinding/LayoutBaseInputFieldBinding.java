/*
 * Inflates or binds layout_base_input_field and exposes its title, TextInputLayout wrapper and
 * TextInputEditText as final fields. No bindable variable is declared, so callers work with the
 * views directly. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * pass it to the ones that take one, which call inflateInternal or bind with this layout's id.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zallelix.yodayo.R;

public abstract class LayoutBaseInputFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already found by the subclass, in the order inputField, inputLayout, title,
   * which matches the slots 3, 2 and 1 it reads them from.
   */
  protected LayoutBaseInputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField, TextInputLayout inputLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.title = title;
  }

  @NonNull
  public static LayoutBaseInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root before returning; either way the
    // binding wraps the inflated root.
    return ViewDataBinding.<LayoutBaseInputFieldBinding>inflateInternal(inflater, R.layout.layout_base_input_field, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseInputFieldBinding>inflateInternal(inflater, R.layout.layout_base_input_field, null, false, component);
  }

  public static LayoutBaseInputFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseInputFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to layout_base_input_field.
    return (LayoutBaseInputFieldBinding)bind(component, view, R.layout.layout_base_input_field);
  }
}
