/*
 * Holds the views of the settings selector row and the UISettingsSelector state shown in them.
 * Static factories either inflate the row's layout or attach to a view already inflated from it.
 * Each factory ends in the library's inflateInternal or bind with the same layout resource, and
 * the overloads without a component pass the library's default one. Turning the state into view
 * updates is left to the subclass through setState.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector;

public abstract class ItemGenerationSettingsSelectorBinding extends ViewDataBinding {
  /**
   * Outer layout of the row; the subclass sets its enabled flag and alpha from the state.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Value text view; the selector subclass finds it by its id but never writes to it.
   */
  @NonNull
  public final TextView value;

  /**
   * Last state given to setState, possibly null; getState returns it as is.
   */
  @Bindable
  protected UISettingsSelector mState;

  protected ItemGenerationSettingsSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.value = value;
  }

  public abstract void setState(@Nullable UISettingsSelector state);

  @Nullable
  public UISettingsSelector getState() {
    return mState;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller still has
   * to add the root view.
   */
  @NonNull
  public static ItemGenerationSettingsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSettingsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationSettingsSelectorBinding>inflateInternal(inflater, R.layout.item_generation_settings_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationSettingsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemGenerationSettingsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationSettingsSelectorBinding>inflateInternal(inflater, R.layout.item_generation_settings_selector, null, false, component);
  }

  public static ItemGenerationSettingsSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationSettingsSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout to this type.
    return (ItemGenerationSettingsSelectorBinding)bind(component, view, R.layout.item_generation_settings_selector);
  }
}
