/*
 * Declares the binding for a settings input row and exposes its two icons and the value EditText
 * to callers. It also holds the UISettingsInput last passed to setState. The subclass writes the
 * state's title and current value into the row. Nothing in the binding sets the icons, so callers
 * configure them through firstIcon and secondIcon.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsInput;

public abstract class ItemGenerationSettingsInputBinding extends ViewDataBinding {
  /**
   * Final and public; the subclass supplies these views from the inflated layout, and callers set
   * their images and listeners directly.
   */
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final EditText value;

  /**
   * Assigned only by the subclass's setState and null until then.
   */
  @Bindable
  protected UISettingsInput mState;

  protected ItemGenerationSettingsInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstIcon, ImageView secondIcon, EditText value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.value = value;
  }

  public abstract void setState(@Nullable UISettingsInput state);

  @Nullable
  public UISettingsInput getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationSettingsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSettingsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationSettingsInputBinding>inflateInternal(inflater, R.layout.item_generation_settings_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationSettingsInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSettingsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationSettingsInputBinding>inflateInternal(inflater, R.layout.item_generation_settings_input, null, false, component);
  }

  public static ItemGenerationSettingsInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationSettingsInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_generation_settings_input.
    return (ItemGenerationSettingsInputBinding)bind(component, view, R.layout.item_generation_settings_input);
  }
}
