/*
 * Abstract data-binding class for the item_product_v2_old layout. It holds a UIProduct state
 * variable and exposes no views directly. A concrete subclass implements setState. The inflate and
 * bind factories route to ViewDataBinding with this layout id, using DataBindingUtil's default
 * component when none is given.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.purchases.UIProduct;

public abstract class ItemProductV2OldBinding extends ViewDataBinding {
  /**
   * The subclass's setState stores into this field, and getState returns it. The annotation makes
   * the property observable.
   */
  @Bindable
  protected UIProduct mState;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ItemProductV2OldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable UIProduct state);

  @Nullable
  public UIProduct getState() {
    return mState;
  }

  @NonNull
  public static ItemProductV2OldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductV2OldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller adds the
    // view itself.
    return ViewDataBinding.<ItemProductV2OldBinding>inflateInternal(inflater, R.layout.item_product_v2_old, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductV2OldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductV2OldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ItemProductV2OldBinding>inflateInternal(inflater, R.layout.item_product_v2_old, null, false, component);
  }

  public static ItemProductV2OldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductV2OldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_product_v2_old.
    return (ItemProductV2OldBinding)bind(component, view, R.layout.item_product_v2_old);
  }
}
