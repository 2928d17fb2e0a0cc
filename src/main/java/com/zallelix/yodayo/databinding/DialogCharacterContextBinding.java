/*
 * Exposes the share, hide and report TextViews of the character context dialog as public fields,
 * with no bound variables. inflate builds R.layout.dialog_character_context through
 * ViewDataBinding, and bind wraps an existing view of that layout. In both cases the concrete
 * subclass maps each field to its view. Behaviour for these entries is attached outside this
 * class.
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

public abstract class DialogCharacterContextBinding extends ViewDataBinding {
  @NonNull
  public final TextView hide;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView share;

  /**
   * The constructor takes the views in alphabetical order (hide, report, share), and the subclass
   * must pass them in that same order.
   */
  protected DialogCharacterContextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView hide, TextView report, TextView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hide = hide;
    this.report = report;
    this.share = share;
  }

  @NonNull
  public static DialogCharacterContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCharacterContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCharacterContextBinding>inflateInternal(inflater, R.layout.dialog_character_context, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCharacterContextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is left unattached, and the caller adds it where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCharacterContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and attachToRoot false.
    return ViewDataBinding.<DialogCharacterContextBinding>inflateInternal(inflater, R.layout.dialog_character_context, null, false, component);
  }

  public static DialogCharacterContextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCharacterContextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout and does not create a new tree.
    return (DialogCharacterContextBinding)bind(component, view, R.layout.dialog_character_context);
  }
}
