/*
 * Holds the SeekBar of the second slider row layout and the UISettingsSliderV2 state it shows, and
 * supplies static factories for that layout. The inflate overloads either take a parent and an
 * attach flag or inflate standalone. The bind overloads attach to a view already inflated from the
 * same layout. Overloads without a component pass the library's default one, and writing state
 * into the views is left to the subclass via setState.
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
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2;

public abstract class ItemGenerationSettingsSliderV2Binding extends ViewDataBinding {
  /**
   * Slider whose enabled flag, progress and max the subclass sets from the state.
   */
  @NonNull
  public final SeekBar slider;

  /**
   * Last state given to setState, possibly null; getState returns it as is.
   */
  @Bindable
  protected UISettingsSliderV2 mState;

  protected ItemGenerationSettingsSliderV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slider = slider;
  }

  public abstract void setState(@Nullable UISettingsSliderV2 state);

  @Nullable
  public UISettingsSliderV2 getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationSettingsSliderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSettingsSliderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationSettingsSliderV2Binding>inflateInternal(inflater, R.layout.item_generation_settings_slider_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationSettingsSliderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSettingsSliderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ItemGenerationSettingsSliderV2Binding>inflateInternal(inflater, R.layout.item_generation_settings_slider_v2, null, false, component);
  }

  public static ItemGenerationSettingsSliderV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationSettingsSliderV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout to this type.
    return (ItemGenerationSettingsSliderV2Binding)bind(component, view, R.layout.item_generation_settings_slider_v2);
  }
}
