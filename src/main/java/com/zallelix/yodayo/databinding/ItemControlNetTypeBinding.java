/*
 * Gives typed access to the image, info button and title views of the item_control_net_type
 * layout, and creates instances either by inflating that layout or by attaching to a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The three view fields are set once by the constructor and
 * are final afterward.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class ItemControlNetTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final TextView title;

  /**
   * Receives views that were already located in the inflated tree. _localFieldCount is the number
   * of observable listener slots the subclass will register, and it is passed straight to
   * ViewDataBinding.
   */
  protected ItemControlNetTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView infoBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.infoBtn = infoBtn;
    this.title = title;
  }

  @NonNull
  public static ItemControlNetTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemControlNetTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemControlNetTypeBinding>inflateInternal(inflater, R.layout.item_control_net_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemControlNetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemControlNetTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so layout_ attributes on the root cannot be resolved
    // until the caller adds the view to a container.
    return ViewDataBinding.<ItemControlNetTypeBinding>inflateInternal(inflater, R.layout.item_control_net_type, null, false, component);
  }

  /**
   * The view must be the root of an item_control_net_type layout, because the result is cast to
   * this type.
   */
  public static ItemControlNetTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemControlNetTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemControlNetTypeBinding)bind(component, view, R.layout.item_control_net_type);
  }
}
