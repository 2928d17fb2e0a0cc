/*
 * Declares the typed handle for the batch image item layout, which exposes one image view and no
 * bindable variables. All inflate and bind overloads end in the library's inflateInternal or bind
 * with the item_batch_image layout id. Those without a component argument supply DataBindingUtil's
 * default.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class ItemBatchImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoView;

  /**
   * photoView comes from the subclass's bindings array, where the layout's id table puts it in
   * slot 1.
   */
  protected ItemBatchImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static ItemBatchImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This path passes the default component; the deprecated overloads let a caller give its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatchImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBatchImageBinding>inflateInternal(inflater, R.layout.item_batch_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBatchImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatchImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBatchImageBinding>inflateInternal(inflater, R.layout.item_batch_image, null, false, component);
  }

  /**
   * bind wraps a view already inflated from item_batch_image instead of inflating a new one.
   */
  public static ItemBatchImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBatchImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBatchImageBinding)bind(component, view, R.layout.item_batch_image);
  }
}
