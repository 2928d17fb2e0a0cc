/*
 * Abstract data binding for a row with a title, input and output images, edit and remove icons,
 * and a SeekBar slider, with one bindable variable, mState, of type UIControlNetTypeSettings. This
 * class only exposes the views and the accessors; the concrete subclass writes the slider's
 * progress, max and text from the state. The static inflate and bind overloads resolve to
 * layout_control_net_row.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings;

public abstract class LayoutControlNetRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView inputImage;

  @NonNull
  public final ImageView outputImage;

  @NonNull
  public final ImageView remove;

  /**
   * The only view here that the concrete subclass writes to directly, setting its progress and
   * max.
   */
  @NonNull
  public final SeekBar slider;

  @NonNull
  public final TextView title;

  @Bindable
  protected UIControlNetTypeSettings mState;

  /**
   * Parameters come in a fixed order; the subclass fills them from slots 4, 6, 7, 5, 1 and 3 in
   * turn, so reordering them breaks its casts.
   */
  protected LayoutControlNetRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView edit, ImageView inputImage, ImageView outputImage, ImageView remove, SeekBar slider,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.inputImage = inputImage;
    this.outputImage = outputImage;
    this.remove = remove;
    this.slider = slider;
    this.title = title;
  }

  /**
   * The subclass implementation stores the state, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setState(@Nullable UIControlNetTypeSettings state);

  @Nullable
  public UIControlNetTypeSettings getState() {
    // Returns null until a state has been set.
    return mState;
  }

  @NonNull
  public static LayoutControlNetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutControlNetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, which must then be non-null.
    return ViewDataBinding.<LayoutControlNetRowBinding>inflateInternal(inflater, R.layout.layout_control_net_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutControlNetRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutControlNetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<LayoutControlNetRowBinding>inflateInternal(inflater, R.layout.layout_control_net_row, null, false, component);
  }

  public static LayoutControlNetRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutControlNetRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a general binding for the layout id.
    return (LayoutControlNetRowBinding)bind(component, view, R.layout.layout_control_net_row);
  }
}
