/*
 * Holds the data binding for dialog_tavern_creation and exposes its two TextViews, createCharacter
 * and groupChat, as final fields set once in the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads go through
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally never supply one. The instance
 * returned is built by the library, for example a DialogTavernCreationBindingImpl.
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

public abstract class DialogTavernCreationBinding extends ViewDataBinding {
  @NonNull
  public final TextView createCharacter;

  @NonNull
  public final TextView groupChat;

  protected DialogTavernCreationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView createCharacter, TextView groupChat) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.createCharacter = createCharacter;
    this.groupChat = groupChat;
  }

  @NonNull
  public static DialogTavernCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTavernCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogTavernCreationBinding>inflateInternal(inflater, R.layout.dialog_tavern_creation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTavernCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTavernCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the view gets no parent-derived layout parameters.
    return ViewDataBinding.<DialogTavernCreationBinding>inflateInternal(inflater, R.layout.dialog_tavern_creation, null, false, component);
  }

  public static DialogTavernCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTavernCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_tavern_creation layout.
    return (DialogTavernCreationBinding)bind(component, view, R.layout.dialog_tavern_creation);
  }
}
