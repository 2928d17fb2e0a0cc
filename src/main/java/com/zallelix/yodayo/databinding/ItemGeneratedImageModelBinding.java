/*
 * Declares the typed binding for the item_generated_image_model layout. It holds the
 * UIImageGeneratorModel state that the layout reads, and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Each inflate and bind overload
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component. That twin calls the ViewDataBinding helper with this layout's resource id. setState
 * is left to a subclass so it can mark its own dirty flags.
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
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel;

public abstract class ItemGeneratedImageModelBinding extends ViewDataBinding {
  /**
   * State read by the subclass on each rebind; it may be null, in which case the views receive
   * null text, a null image URL and visibility 0.
   */
  @Bindable
  protected UIImageGeneratorModel mState;

  protected ItemGeneratedImageModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable UIImageGeneratorModel state);

  @Nullable
  public UIImageGeneratorModel getState() {
    return mState;
  }

  @NonNull
  public static ItemGeneratedImageModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<ItemGeneratedImageModelBinding>inflateInternal(inflater, R.layout.item_generated_image_model, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneratedImageModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is detached and the caller must place it in a
    // hierarchy.
    return ViewDataBinding.<ItemGeneratedImageModelBinding>inflateInternal(inflater, R.layout.item_generated_image_model, null, false, component);
  }

  public static ItemGeneratedImageModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneratedImageModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it, so the view is expected to be the root
    // of item_generated_image_model.
    return (ItemGeneratedImageModelBinding)bind(component, view, R.layout.item_generated_image_model);
  }
}
