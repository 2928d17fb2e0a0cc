/*
 * Binds the dialog_spell_settings layout: five views with IDs, two LinearLayouts, two TextViews
 * and a FrameLayout, are exposed as fields, and a bindable SpellConfigurationDialogState is held
 * as the layout's variable. A caller inflates or binds the layout through the static methods, then
 * hands over a state through setState, and getState returns whatever is currently held in mState.
 * The inflate and bind overloads follow the same pattern as the other dialog bindings, passing
 * DataBindingUtil.getDefaultComponent() on when no component is given.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.screens.generation.spellConfiguration.SpellConfigurationDialogState;

public abstract class DialogSpellSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout triggerWordsHeader;

  /**
   * The variable the layout's expressions read; it may be null, and getState returns it as is.
   */
  @Bindable
  protected SpellConfigurationDialogState mState;

  /**
   * Only the views are set here; mState stays null until a state is supplied.
   */
  protected DialogSpellSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, LinearLayout linearLayout2, TextView selectAll, TextView textView2, LinearLayout triggerWordsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.linearLayout2 = linearLayout2;
    this.selectAll = selectAll;
    this.textView2 = textView2;
    this.triggerWordsHeader = triggerWordsHeader;
  }

  /**
   * Abstract, so the concrete binding decides how a new state is stored and applied to the views.
   */
  public abstract void setState(@Nullable SpellConfigurationDialogState state);

  @Nullable
  public SpellConfigurationDialogState getState() {
    // Returns null if no state has been assigned.
    return mState;
  }

  @NonNull
  public static DialogSpellSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true also adds the new view to root,
    // otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpellSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSpellSettingsBinding>inflateInternal(inflater, R.layout.dialog_spell_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpellSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpellSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated tree is returned detached, and mState is still null until
    // setState is called.
    return ViewDataBinding.<DialogSpellSettingsBinding>inflateInternal(inflater, R.layout.dialog_spell_settings, null, false, component);
  }

  public static DialogSpellSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpellSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root of a dialog_spell_settings layout; any other view makes the cast
    // fail.
    return (DialogSpellSettingsBinding)bind(component, view, R.layout.dialog_spell_settings);
  }
}
