/*
 * Holds the SeekBar of the settings slider row and the UISettingsSlider state it shows, and
 * supplies static factories for that row's layout. The inflate overloads either take a parent and
 * an attach flag or inflate standalone, and the bind overloads attach to a view already inflated
 * from the same layout. Overloads without a component pass the library's default one. Writing the
 * state into the views is the subclass's job through setState.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSlider;

public abstract class ItemGenerationSettingsSliderBinding extends ViewDataBinding {
  /**
   * Slider whose enabled flag, progress and max the subclass drives from the state.
   */
  @NonNull
  public final SeekBar slider;

  /**
   * Last state given to setState, possibly null; getState returns it as is.
   */
  @Bindable
  protected UISettingsSlider mState;

  protected ItemGenerationSettingsSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slider = slider;
  }

  public abstract void setState(@Nullable UISettingsSlider state);

  @Nullable
  public UISettingsSlider getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationSettingsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, using the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSettingsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationSettingsSliderBinding>inflateInternal(inflater, R.layout.item_generation_settings_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationSettingsSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSettingsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy.
    return ViewDataBinding.<ItemGenerationSettingsSliderBinding>inflateInternal(inflater, R.layout.item_generation_settings_slider, null, false, component);
  }

  public static ItemGenerationSettingsSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationSettingsSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout to this type.
    return (ItemGenerationSettingsSliderBinding)bind(component, view, R.layout.item_generation_settings_slider);
  }
}
