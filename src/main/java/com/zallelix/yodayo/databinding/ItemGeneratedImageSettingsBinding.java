/*
 * Declares the typed binding for the item_generated_image_settings layout. The layout holds two
 * included item_into_title_subtitle bindings named left and right, plus the FrameLayout that hosts
 * the right one. It has no bound variable, and the subclass supplies the views through the
 * constructor. The static inflate and bind overloads without a component forward to their
 * deprecated twins using DataBindingUtil's default component, and those twins call the
 * ViewDataBinding helpers with this layout's resource id.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class ItemGeneratedImageSettingsBinding extends ViewDataBinding {
  /**
   * Binding of the first included layout; its views are reached through it rather than through
   * fields here.
   */
  @NonNull
  public final ItemIntoTitleSubtitleBinding left;

  @NonNull
  public final ItemIntoTitleSubtitleBinding right;

  /**
   * FrameLayout that wraps the right included layout; per the include table, the right binding's
   * root sits inside it.
   */
  @NonNull
  public final FrameLayout rightContainer;

  protected ItemGeneratedImageSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemIntoTitleSubtitleBinding left, ItemIntoTitleSubtitleBinding right,
      FrameLayout rightContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.right = right;
    this.rightContainer = rightContainer;
  }

  @NonNull
  public static ItemGeneratedImageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemGeneratedImageSettingsBinding>inflateInternal(inflater, R.layout.item_generated_image_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneratedImageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ItemGeneratedImageSettingsBinding>inflateInternal(inflater, R.layout.item_generated_image_settings, null, false, component);
  }

  public static ItemGeneratedImageSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneratedImageSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is the root of item_generated_image_settings, cast to
    // this type.
    return (ItemGeneratedImageSettingsBinding)bind(component, view, R.layout.item_generated_image_settings);
  }
}
