/*
 * Declares the binding for the custom canvas size row and exposes its width and height EditTexts
 * and its title TextView to callers. It also holds the UICustomCanvasSize last given to setState.
 * The subclass fills the two fields from that state, and the binding only writes state to the
 * views. Reading what the user types goes through the public width and height fields.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UICustomCanvasSize;

public abstract class ItemGenerationSettingsCanvasSizeBinding extends ViewDataBinding {
  /**
   * Final and public, so callers can read and edit the fields directly; the subclass supplies all
   * three from the inflated layout.
   */
  @NonNull
  public final EditText height;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText width;

  @Bindable
  protected UICustomCanvasSize mState;

  protected ItemGenerationSettingsCanvasSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText height, TextView title, EditText width) {
    super(_bindingComponent, _root, _localFieldCount);
    this.height = height;
    this.title = title;
    this.width = width;
  }

  public abstract void setState(@Nullable UICustomCanvasSize state);

  @Nullable
  public UICustomCanvasSize getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationSettingsCanvasSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSettingsCanvasSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationSettingsCanvasSizeBinding>inflateInternal(inflater, R.layout.item_generation_settings_canvas_size, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationSettingsCanvasSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationSettingsCanvasSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationSettingsCanvasSizeBinding>inflateInternal(inflater, R.layout.item_generation_settings_canvas_size, null, false, component);
  }

  public static ItemGenerationSettingsCanvasSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationSettingsCanvasSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_generation_settings_canvas_size.
    return (ItemGenerationSettingsCanvasSizeBinding)bind(component, view, R.layout.item_generation_settings_canvas_size);
  }
}
