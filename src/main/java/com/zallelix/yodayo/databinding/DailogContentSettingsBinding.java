/*
 * Typed handle to the dailog_content_settings layout: title, close and apply controls, a content
 * frame, and an included content-settings section with its own binding. Unlike the layouts with
 * plain view fields, this one carries a bindable state, a UIUserContentSettings held in mState.
 * Subclasses must implement setState, while getState just returns what is stored. All inflate and
 * bind overloads end in ViewDataBinding, which finds the layout by id and lets the registered
 * mapper pick the concrete subclass.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.user.UIUserContentSettings;

public abstract class DailogContentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Binding of the included layout, so its views are reached through this field rather than
   * directly.
   */
  @NonNull
  public final ItemContentSettingsBinding contentSettings;

  @NonNull
  public final TextView title;

  /**
   * Null until setState is called; getState returns this field as it is.
   */
  @Bindable
  protected UIUserContentSettings mState;

  protected DailogContentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView applyBtn, ImageView closeBtn, FrameLayout contentLayout, ItemContentSettingsBinding contentSettings, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.closeBtn = closeBtn;
    this.contentLayout = contentLayout;
    this.contentSettings = contentSettings;
    this.title = title;
  }

  /**
   * Abstract here; the concrete subclass decides how a new state reaches the views.
   */
  public abstract void setState(@Nullable UIUserContentSettings state);

  @Nullable
  public UIUserContentSettings getState() {
    return mState;
  }

  @NonNull
  public static DailogContentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailogContentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated layout
    // is added to it.
    return ViewDataBinding.<DailogContentSettingsBinding>inflateInternal(inflater, R.layout.dailog_content_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DailogContentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailogContentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DailogContentSettingsBinding>inflateInternal(inflater, R.layout.dailog_content_settings, null, false, component);
  }

  public static DailogContentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailogContentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the concrete binding by the layout id.
    return (DailogContentSettingsBinding)bind(component, view, R.layout.dailog_content_settings);
  }
}
