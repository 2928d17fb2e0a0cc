/*
 * Holds the dots indicator and the images ViewPager2 of the item_post_image layout, with a
 * bindable UIPostMedia state. Static factories inflate the layout or bind an existing root view.
 * Calls without a component pass DataBindingUtil's default component. The component-taking calls
 * give the layout id to ViewDataBinding, which builds the concrete binding whose setState drives
 * the indicator's visibility.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.posts.UIPostMedia;
import com.zhpan.indicator.IndicatorView;

public abstract class ItemPostImageBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView dotsIndicator;

  /**
   * The pager is exposed as is. This class does not attach an adapter to it or link it to the
   * indicator.
   */
  @NonNull
  public final ViewPager2 imagesViewPager;

  /**
   * Last value passed to setState, returned unchanged by getState, null included.
   */
  @Bindable
  protected UIPostMedia mState;

  protected ItemPostImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView dotsIndicator, ViewPager2 imagesViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.imagesViewPager = imagesViewPager;
  }

  public abstract void setState(@Nullable UIPostMedia state);

  @Nullable
  public UIPostMedia getState() {
    return mState;
  }

  @NonNull
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root only provides layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ItemPostImageBinding>inflateInternal(inflater, R.layout.item_post_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostImageBinding>inflateInternal(inflater, R.layout.item_post_image, null, false, component);
  }

  public static ItemPostImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created for the given root view.
    return (ItemPostImageBinding)bind(component, view, R.layout.item_post_image);
  }
}
