/*
 * Abstract data-binding class for the item_products_view_pager layout. It exposes that layout's
 * single ViewPager2 and declares no binding variables. The static inflate and bind overloads pass
 * this layout id to ViewDataBinding. The shorter overloads supply DataBindingUtil's default
 * component, so callers can reach the pager without looking it up by id.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zallelix.yodayo.R;

public abstract class ItemProductsViewPagerBinding extends ViewDataBinding {
  /**
   * The subclass sets this once in its constructor from the mapped view array, and it never
   * changes after that.
   */
  @NonNull
  public final ViewPager2 productsViewPager;

  /**
   * The pager is passed in already located by id in the inflated layout. _localFieldCount is the
   * number of observable slots.
   */
  protected ItemProductsViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 productsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productsViewPager = productsViewPager;
  }

  @NonNull
  public static ItemProductsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ItemProductsViewPagerBinding>inflateInternal(inflater, R.layout.item_products_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductsViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemProductsViewPagerBinding>inflateInternal(inflater, R.layout.item_products_view_pager, null, false, component);
  }

  public static ItemProductsViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductsViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_products_view_pager. Otherwise the cast or the
    // lookup fails.
    return (ItemProductsViewPagerBinding)bind(component, view, R.layout.item_products_view_pager);
  }
}
