/*
 * Declares the typed CheckBox handle and the bindable UICheckbox state for the item_checkbox
 * layout, with factories that inflate the layout or bind an existing root. ItemCheckboxBindingImpl
 * supplies setState, which stores the state and schedules the views to refresh from its observable
 * fields. The factories without a component argument pass DataBindingUtil's default component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.UICheckbox;

public abstract class ItemCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * Only setState writes this; Bindable lets notifyPropertyChanged for the state property reach
   * registered listeners.
   */
  @Bindable
  protected UICheckbox mState;

  protected ItemCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  /**
   * Null is allowed; in ItemCheckboxBindingImpl a null state clears both texts and leaves the box
   * unchecked and disabled.
   */
  public abstract void setState(@Nullable UICheckbox state);

  @Nullable
  public UICheckbox getState() {
    return mState;
  }

  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects item_checkbox, and inflateInternal returns the binding registered for
    // that layout.
    return ViewDataBinding.<ItemCheckboxBinding>inflateInternal(inflater, R.layout.item_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckboxBinding>inflateInternal(inflater, R.layout.item_checkbox, null, false, component);
  }

  public static ItemCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from item_checkbox for the cast to succeed.
    return (ItemCheckboxBinding)bind(component, view, R.layout.item_checkbox);
  }
}
