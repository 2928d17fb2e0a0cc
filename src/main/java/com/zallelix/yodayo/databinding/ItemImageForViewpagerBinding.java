/*
 * Abstract binding for item_image_for_viewpager that exposes a single ImageView named icon and
 * holds no state. The constructor stores the view reference supplied by the subclass. The inflate
 * and bind overloads without a component forward DataBindingUtil's default component to the
 * overloads that take one, and those use the item_image_for_viewpager layout id.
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

public abstract class ItemImageForViewpagerBinding extends ViewDataBinding {
  /**
   * The binding never sets an image here; callers load it directly.
   */
  @NonNull
  public final ImageView icon;

  protected ItemImageForViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @NonNull
  public static ItemImageForViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageForViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal; the parent may be null.
    return ViewDataBinding.<ItemImageForViewpagerBinding>inflateInternal(inflater, R.layout.item_image_for_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageForViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageForViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and is not attached.
    return ViewDataBinding.<ItemImageForViewpagerBinding>inflateInternal(inflater, R.layout.item_image_for_viewpager, null, false, component);
  }

  public static ItemImageForViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageForViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_image_for_viewpager.
    return (ItemImageForViewpagerBinding)bind(component, view, R.layout.item_image_for_viewpager);
  }
}
