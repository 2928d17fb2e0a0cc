/*
 * Abstract data binding type for the control net settings layout. It exposes an apply button, a
 * close image, a progress bar and two RecyclerViews, settingsRV and typesRV, as non-null fields
 * set once through the protected constructor. The static inflate overloads resolve to
 * ViewDataBinding.inflateInternal with R.layout.fragment_control_net_settings, and the bind
 * overloads wrap an existing view of that layout. The forms without a component argument pass
 * DataBindingUtil's default component to the deprecated forms.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentControlNetSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView settingsRV;

  @NonNull
  public final RecyclerView typesRV;

  /**
   * Two parameters share the RecyclerView type, so swapping settingsRV and typesRV at a call site
   * still compiles but binds the lists to the wrong fields.
   */
  protected FragmentControlNetSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView applyBtn, ImageView close, ProgressBar progress, RecyclerView settingsRV, RecyclerView typesRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.close = close;
    this.progress = progress;
    this.settingsRV = settingsRV;
    this.typesRV = typesRV;
  }

  @NonNull
  public static FragmentControlNetSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlNetSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot true also adds the inflated view to root, so root
    // must then be non-null.
    return ViewDataBinding.<FragmentControlNetSettingsBinding>inflateInternal(inflater, R.layout.fragment_control_net_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControlNetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlNetSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentControlNetSettingsBinding>inflateInternal(inflater, R.layout.fragment_control_net_settings, null, false, component);
  }

  public static FragmentControlNetSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControlNetSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentControlNetSettingsBinding)bind(component, view, R.layout.fragment_control_net_settings);
  }
}
