/*
 * Declares the typed binding for the item_generated_image_settings_container layout. It exposes
 * the LinearLayout container and the copy button ImageView, and holds a UISettingSection as its
 * bound state. The subclass receives both views from its constructor and implements setState. The
 * inflate and bind overloads without a component argument forward to deprecated twins with
 * DataBindingUtil's default component, and those twins call the ViewDataBinding helpers with this
 * layout's resource id.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingSection;

public abstract class ItemGeneratedImageSettingsContainerBinding extends ViewDataBinding {
  /**
   * Located through its view id; the subclass writes no bound value to it.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The subclass drives its visibility from the section's copyButtonVisibility.
   */
  @NonNull
  public final ImageView copyBtn;

  @Bindable
  protected UISettingSection mState;

  protected ItemGeneratedImageSettingsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ImageView copyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.copyBtn = copyBtn;
  }

  public abstract void setState(@Nullable UISettingSection state);

  @Nullable
  public UISettingSection getState() {
    return mState;
  }

  @NonNull
  public static ItemGeneratedImageSettingsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSettingsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemGeneratedImageSettingsContainerBinding>inflateInternal(inflater, R.layout.item_generated_image_settings_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneratedImageSettingsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSettingsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ItemGeneratedImageSettingsContainerBinding>inflateInternal(inflater, R.layout.item_generated_image_settings_container, null, false, component);
  }

  public static ItemGeneratedImageSettingsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneratedImageSettingsContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a root view of this layout, cast to this type.
    return (ItemGeneratedImageSettingsContainerBinding)bind(component, view, R.layout.item_generated_image_settings_container);
  }
}
