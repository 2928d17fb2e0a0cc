/*
 * Gives typed access to the fragment_tips layout: a close image, a purchaseBtn text view, the
 * tipsRV RecyclerView, and the FrameLayout tipsButtonLayout. That FrameLayout hosts an included
 * layout, whose binding is exposed as tipsButtonContainer. The inflate overloads create the tree
 * from the layout, and the bind overloads wrap an existing one. Both default the
 * DataBindingComponent when none is passed. The protected constructor sets every field once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView purchaseBtn;

  /**
   * A nested binding, not a view. The included layout's views are reached through its own fields.
   */
  @NonNull
  public final LayoutBeansInfoBinding tipsButtonContainer;

  /**
   * The container view in which the included layout sits.
   */
  @NonNull
  public final FrameLayout tipsButtonLayout;

  @NonNull
  public final RecyclerView tipsRV;

  /**
   * Stores each view or nested binding once. _localFieldCount tells the base class how many
   * observable fields to watch.
   */
  protected FragmentTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView purchaseBtn, LayoutBeansInfoBinding tipsButtonContainer, FrameLayout tipsButtonLayout, RecyclerView tipsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.purchaseBtn = purchaseBtn;
    this.tipsButtonContainer = tipsButtonContainer;
    this.tipsButtonLayout = tipsButtonLayout;
    this.tipsRV = tipsRV;
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. If attachToRoot is true, the new root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tips and returns the binding of its root, typed
    // as this class.
    return ViewDataBinding.<FragmentTipsBinding>inflateInternal(inflater, R.layout.fragment_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no parent layout parameters and no attaching.
    return ViewDataBinding.<FragmentTipsBinding>inflateInternal(inflater, R.layout.fragment_tips, null, false, component);
  }

  public static FragmentTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a tree inflated from fragment_tips, cast to this type.
    return (FragmentTipsBinding)bind(component, view, R.layout.fragment_tips);
  }
}
