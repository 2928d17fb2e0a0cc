/*
 * Gives typed access to the close icon and the nested LayoutUserPersonaEditBinding of the
 * dialog_persona_creation layout. The nested binding is a child binding rather than a plain view,
 * so callers reach the persona edit views through content. All factories pass this layout's id to
 * ViewDataBinding, and the concrete binding fills both fields through the protected constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class DialogPersonaCreationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * Binding of the included persona edit layout, built together with this one.
   */
  @NonNull
  public final LayoutUserPersonaEditBinding content;

  /**
   * The subclass passes the close view and the already built child binding.
   */
  protected DialogPersonaCreationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, LayoutUserPersonaEditBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
  }

  @NonNull
  public static DialogPersonaCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPersonaCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPersonaCreationBinding>inflateInternal(inflater, R.layout.dialog_persona_creation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPersonaCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPersonaCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPersonaCreationBinding>inflateInternal(inflater, R.layout.dialog_persona_creation, null, false, component);
  }

  public static DialogPersonaCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPersonaCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a dialog_persona_creation tree.
    return (DialogPersonaCreationBinding)bind(component, view, R.layout.dialog_persona_creation);
  }
}
