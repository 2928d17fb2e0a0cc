/*
 * Declares view handles for the fragment_user_presets layout, among them two image buttons, a
 * create-preset text, an empty-state container, a switch, tabs, a list and a refresh container,
 * along with the static ways to obtain them. The inflate overloads inflate that layout, and the
 * bind overloads wrap a view already inflated from it. The short forms supply DataBindingUtil's
 * default component and delegate to the longer forms, which call inflateInternal or the base bind
 * with this layout id. A concrete subclass fills the eight final fields through the protected
 * constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;

public abstract class FragmentUserPresetsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView createPresetButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final SwitchCompat mSwitch;

  @NonNull
  public final RecyclerView presetsRV;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass for this
   * layout passes 0.
   */
  protected FragmentUserPresetsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addBtn, ImageView close, TextView createPresetButton, LinearLayout emptyLayout, SwitchCompat mSwitch, RecyclerView presetsRV, SwipeRefreshLayout refreshLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.close = close;
    this.createPresetButton = createPresetButton;
    this.emptyLayout = emptyLayout;
    this.mSwitch = mSwitch;
    this.presetsRV = presetsRV;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static FragmentUserPresetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPresetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserPresetsBinding>inflateInternal(inflater, R.layout.fragment_user_presets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  @Deprecated
  public static FragmentUserPresetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserPresetsBinding>inflateInternal(inflater, R.layout.fragment_user_presets, null, false, component);
  }

  /**
   * Expects a view inflated from this layout, since the result is cast to this type.
   */
  public static FragmentUserPresetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserPresetsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserPresetsBinding)bind(component, view, R.layout.fragment_user_presets);
  }
}
