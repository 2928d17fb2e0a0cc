/*
 * Declares the typed handle for the item_control_net_photos layout. It holds two nested
 * ItemGenerationVideoImageUploadBinding instances for the input and output slots, the output
 * FrameLayout and a ProgressBar. It has no bindable variable. Its static factories use
 * DataBindingUtil's default component when none is given and inflate or bind with the layout id.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class ItemControlNetPhotosBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view; its views are reached through its own fields or its
   * getRoot().
   */
  @NonNull
  public final ItemGenerationVideoImageUploadBinding inputImport;

  /**
   * The container that holds outputImport's layout.
   */
  @NonNull
  public final FrameLayout outputContainer;

  @NonNull
  public final ItemGenerationVideoImageUploadBinding outputImport;

  /**
   * Located by its id; nothing in executeBindings sets anything on it.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * The two child bindings and the two views arrive already resolved by the subclass.
   */
  protected ItemControlNetPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemGenerationVideoImageUploadBinding inputImport, FrameLayout outputContainer, ItemGenerationVideoImageUploadBinding outputImport, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputImport = inputImport;
    this.outputContainer = outputContainer;
    this.outputImport = outputImport;
    this.progress = progress;
  }

  @NonNull
  public static ItemControlNetPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemControlNetPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemControlNetPhotosBinding>inflateInternal(inflater, R.layout.item_control_net_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ItemControlNetPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemControlNetPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates a detached hierarchy (null root, attachToRoot false), so the caller attaches
    // getRoot() itself.
    return ViewDataBinding.<ItemControlNetPhotosBinding>inflateInternal(inflater, R.layout.item_control_net_photos, null, false, component);
  }

  public static ItemControlNetPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemControlNetPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_control_net_photos hierarchy, because bind
    // is keyed on that layout id.
    return (ItemControlNetPhotosBinding)bind(component, view, R.layout.item_control_net_photos);
  }
}
