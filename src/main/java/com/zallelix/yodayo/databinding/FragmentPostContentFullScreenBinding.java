/*
 * Abstract binding for the fragment_post_content_full_screen layout, exposing a close button and a
 * ViewPager2 for paging through content. Instances are made by the inflate overloads or by bind on
 * an existing view. Both go through ViewDataBinding, which builds the concrete subclass for this
 * layout id and fills the two fields through the protected constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zallelix.yodayo.R;

public abstract class FragmentPostContentFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ViewPager2 contentViewPager;

  /**
   * Stores both views unchanged; _localFieldCount gives the base class its number of observable
   * slots.
   */
  protected FragmentPostContentFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, ViewPager2 contentViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.contentViewPager = contentViewPager;
  }

  /**
   * Uses the default DataBindingComponent. Root takes the tree only when attachToRoot is true and
   * otherwise just provides layout params.
   */
  @NonNull
  public static FragmentPostContentFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostContentFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_post_content_full_screen and returns the matching binding
    // cast to this type.
    return ViewDataBinding.<FragmentPostContentFullScreenBinding>inflateInternal(inflater, R.layout.fragment_post_content_full_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the result detached and without parent layout params.
   */
  @NonNull
  public static FragmentPostContentFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostContentFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostContentFullScreenBinding>inflateInternal(inflater, R.layout.fragment_post_content_full_screen, null, false, component);
  }

  public static FragmentPostContentFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostContentFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_post_content_full_screen, because the lookup is keyed by
    // that layout id.
    return (FragmentPostContentFullScreenBinding)bind(component, view, R.layout.fragment_post_content_full_screen);
  }
}
