/*
 * Exposes the title TextView and the charactersRV RecyclerView of the characters hint popup as
 * public fields. The layout has no data variables. inflate builds
 * R.layout.dialog_characters_hint_popup through ViewDataBinding, and bind wraps an existing view
 * of that layout. Either way the concrete subclass supplies both view references. The
 * RecyclerView's adapter and layout manager are not set here.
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

public abstract class DialogCharactersHintPopupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView charactersRV;

  @NonNull
  public final TextView title;

  /**
   * The RecyclerView comes before the TextView because the parameters are alphabetical, and the
   * subclass passes its slots in that order.
   */
  protected DialogCharactersHintPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView charactersRV, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charactersRV = charactersRV;
    this.title = title;
  }

  @NonNull
  public static DialogCharactersHintPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCharactersHintPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCharactersHintPopupBinding>inflateInternal(inflater, R.layout.dialog_characters_hint_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCharactersHintPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCharactersHintPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<DialogCharactersHintPopupBinding>inflateInternal(inflater, R.layout.dialog_characters_hint_popup, null, false, component);
  }

  public static DialogCharactersHintPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCharactersHintPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating again.
    return (DialogCharactersHintPopupBinding)bind(component, view, R.layout.dialog_characters_hint_popup);
  }
}
