/*
 * Abstract data-binding class for the item_product_line layout. It exposes the layout's
 * description, image, price and title views and a UIProduct state variable, and a concrete
 * subclass supplies setState. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id. The shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.purchases.UIProduct;

public abstract class ItemProductLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @Bindable
  protected UIProduct mState;

  /**
   * The subclass passes in the four views it has already located in the inflated layout.
   * _localFieldCount sets how many observable slots the base class keeps.
   */
  protected ItemProductLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView image, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.price = price;
    this.title = title;
  }

  public abstract void setState(@Nullable UIProduct state);

  @Nullable
  public UIProduct getState() {
    return mState;
  }

  @NonNull
  public static ItemProductLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies the
    // layout parameters.
    return ViewDataBinding.<ItemProductLineBinding>inflateInternal(inflater, R.layout.item_product_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent inflates the view detached, without parent layout parameters.
    return ViewDataBinding.<ItemProductLineBinding>inflateInternal(inflater, R.layout.item_product_line, null, false, component);
  }

  public static ItemProductLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that has already been inflated. The cast only succeeds if the view came from
    // item_product_line.
    return (ItemProductLineBinding)bind(component, view, R.layout.item_product_line);
  }
}
