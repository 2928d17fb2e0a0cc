/*
 * Gives typed access to the seven id-bearing views of the fragment_voices layout: age and gender
 * selection texts, a close image, a save text, a TabLayout, and a RecyclerView inside a
 * SwipeRefreshLayout. Every inflate and bind overload calls ViewDataBinding with
 * R.layout.fragment_voices. The concrete subclass passes the views to the protected constructor,
 * which stores them in final fields.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;

public abstract class FragmentVoicesBinding extends ViewDataBinding {
  /**
   * A TextView, so any selection behaviour has to be wired by the caller.
   */
  @NonNull
  public final TextView ageSelection;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView genderSelection;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Declared as a TextView rather than a Button, so only the TextView API is available on it.
   */
  @NonNull
  public final TextView saveBtn;

  /**
   * The Material Components TabLayout; no tabs are added here.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView voicesRV;

  /**
   * Parameters are alphabetical by field name, and a subclass must pass its views in this order.
   */
  protected FragmentVoicesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ageSelection, ImageView close, TextView genderSelection, SwipeRefreshLayout refreshLayout, TextView saveBtn, TabLayout tabLayout, RecyclerView voicesRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageSelection = ageSelection;
    this.close = close;
    this.genderSelection = genderSelection;
    this.refreshLayout = refreshLayout;
    this.saveBtn = saveBtn;
    this.tabLayout = tabLayout;
    this.voicesRV = voicesRV;
  }

  @NonNull
  public static FragmentVoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this type can only wrap fragment_voices trees.
    return ViewDataBinding.<FragmentVoicesBinding>inflateInternal(inflater, R.layout.fragment_voices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller must attach the returned root.
    return ViewDataBinding.<FragmentVoicesBinding>inflateInternal(inflater, R.layout.fragment_voices, null, false, component);
  }

  public static FragmentVoicesBinding bind(@NonNull View view) {
    // Wraps an already inflated tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_voices inflation; the cast narrows the
    // ViewDataBinding result.
    return (FragmentVoicesBinding)bind(component, view, R.layout.fragment_voices);
  }
}
