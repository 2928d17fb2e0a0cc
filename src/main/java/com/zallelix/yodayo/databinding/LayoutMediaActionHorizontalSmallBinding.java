/*
 * Abstract data-binding class for the layout_media_action_horizontal_small resource. It exposes
 * that layout's comment image and likes-count text, and it holds one bindable UIMediaAction state.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this one layout id, so each instance it returns is tied to that
 * layout. The state setter is abstract, so how state reaches the views is left to a subclass.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.posts.UIMediaAction;

public abstract class LayoutMediaActionHorizontalSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView comment;

  @NonNull
  public final TextView likesCount;

  /**
   * Bindable field that getState reads. Nothing in this class assigns it, so it stays null until a
   * subclass stores a value.
   */
  @Bindable
  protected UIMediaAction mState;

  /**
   * The subclass passes in views it has already located. _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected LayoutMediaActionHorizontalSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView comment, TextView likesCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.likesCount = likesCount;
  }

  public abstract void setState(@Nullable UIMediaAction state);

  @Nullable
  public UIMediaAction getState() {
    return mState;
  }

  @NonNull
  public static LayoutMediaActionHorizontalSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMediaActionHorizontalSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root.
    // Otherwise root only supplies layout parameters.
    return ViewDataBinding.<LayoutMediaActionHorizontalSmallBinding>inflateInternal(inflater, R.layout.layout_media_action_horizontal_small, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMediaActionHorizontalSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMediaActionHorizontalSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated tree detached, with no layout
    // parameters from a container.
    return ViewDataBinding.<LayoutMediaActionHorizontalSmallBinding>inflateInternal(inflater, R.layout.layout_media_action_horizontal_small, null, false, component);
  }

  public static LayoutMediaActionHorizontalSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMediaActionHorizontalSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view of this layout and casts it to
    // this type.
    return (LayoutMediaActionHorizontalSmallBinding)bind(component, view, R.layout.layout_media_action_horizontal_small);
  }
}
