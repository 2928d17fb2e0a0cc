/*
 * Typed binding for item_full_screen_image that exposes the layout's single id-bearing view,
 * photoView, as a public final field. The static inflate and bind methods supply DataBindingUtil's
 * default component when none is given. They then pass R.layout.item_full_screen_image to
 * ViewDataBinding's inflateInternal or bind and cast the result to this type.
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

public abstract class ItemFullScreenImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoView;

  /**
   * The subclass passes 0 observable slots because the layout declares no variables.
   */
  protected ItemFullScreenImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant that takes a parent ends here; a null root leaves the view detached
    // whatever attachToRoot says.
    return ViewDataBinding.<ItemFullScreenImageBinding>inflateInternal(inflater, R.layout.item_full_screen_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemFullScreenImageBinding>inflateInternal(inflater, R.layout.item_full_screen_image, null, false, component);
  }

  public static ItemFullScreenImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullScreenImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_full_screen_image layout, since the result is cast to
    // this type.
    return (ItemFullScreenImageBinding)bind(component, view, R.layout.item_full_screen_image);
  }
}
