/*
 * Base binding for fragment_history_image_picker, a layout with no id-bearing views, so it holds
 * no view fields and only passes the component, root and field count to ViewDataBinding. Its
 * static factories inflate the layout or wrap an existing view, and all of them are keyed by the
 * same layout id.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class FragmentHistoryImagePickerBinding extends ViewDataBinding {
  /**
   * There are no view arguments, since the layout exposes no views beyond its root.
   */
  protected FragmentHistoryImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHistoryImagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryImagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the concrete binding registered for this layout id.
    return ViewDataBinding.<FragmentHistoryImagePickerBinding>inflateInternal(inflater, R.layout.fragment_history_image_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryImagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHistoryImagePickerBinding>inflateInternal(inflater, R.layout.fragment_history_image_picker, null, false, component);
  }

  public static FragmentHistoryImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_history_image_picker.
    return (FragmentHistoryImagePickerBinding)bind(component, view, R.layout.fragment_history_image_picker);
  }
}
