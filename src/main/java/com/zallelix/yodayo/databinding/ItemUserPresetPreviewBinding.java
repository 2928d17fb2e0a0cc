/*
 * Typed handle on the item_user_preset_preview layout. menuBtn is its only public view, while the
 * concrete subclass keeps the radio button, text views and root private. The state is a bindable
 * UIUserPreset. The inflate and bind factories all resolve R.layout.item_user_preset_preview
 * through ViewDataBinding, with component-less overloads forwarding
 * DataBindingUtil.getDefaultComponent().
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.UIUserPreset;

public abstract class ItemUserPresetPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuBtn;

  /**
   * Null until setState assigns it; the subclass reads this field at the start of each rebind.
   */
  @Bindable
  protected UIUserPreset mState;

  protected ItemUserPresetPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the view found in mapped slot 5 here.
    this.menuBtn = menuBtn;
  }

  /**
   * The subclass implementation stores the value, marks bit 0x40 and requests a rebind.
   */
  public abstract void setState(@Nullable UIUserPreset state);

  @Nullable
  public UIUserPreset getState() {
    return mState;
  }

  @NonNull
  public static ItemUserPresetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserPresetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserPresetPreviewBinding>inflateInternal(inflater, R.layout.item_user_preset_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserPresetPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserPresetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserPresetPreviewBinding>inflateInternal(inflater, R.layout.item_user_preset_preview, null, false, component);
  }

  public static ItemUserPresetPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserPresetPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_user_preset_preview; the result is cast to this
    // type.
    return (ItemUserPresetPreviewBinding)bind(component, view, R.layout.item_user_preset_preview);
  }
}
