/*
 * Declares the nine views of the item_product_v2 layout and its bindable UIProduct state, plus
 * static factories that inflate that layout or bind an already inflated view through
 * ViewDataBinding, returning this type. A subclass must supply setState and the logic that writes
 * the state into the views.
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

public abstract class ItemProductV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discountInfo;

  @NonNull
  public final TextView discountValue;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pricePeriod;

  @NonNull
  public final TextView textView9;

  /**
   * Read by getState and written by the subclass's setState.
   */
  @Bindable
  protected UIProduct mState;

  /**
   * _localFieldCount is how many observable slots the subclass listens to; the views arrive
   * already found in the inflated layout.
   */
  protected ItemProductV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, ImageView backgroundImageView, TextView description,
      TextView discountInfo, TextView discountValue, ImageView imageView14, TextView price,
      TextView pricePeriod, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.backgroundImageView = backgroundImageView;
    this.description = description;
    this.discountInfo = discountInfo;
    this.discountValue = discountValue;
    this.imageView14 = imageView14;
    this.price = price;
    this.pricePeriod = pricePeriod;
    this.textView9 = textView9;
  }

  public abstract void setState(@Nullable UIProduct state);

  @Nullable
  public UIProduct getState() {
    return mState;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil.
   */
  @NonNull
  public static ItemProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so inflateInternal always builds an item_product_v2 view tree.
    return ViewDataBinding.<ItemProductV2Binding>inflateInternal(inflater, R.layout.item_product_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ItemProductV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductV2Binding>inflateInternal(inflater, R.layout.item_product_v2, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_product_v2 instead of inflating a new one.
   */
  public static ItemProductV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_product_v2.
    return (ItemProductV2Binding)bind(component, view, R.layout.item_product_v2);
  }
}
