/*
 * Exposes the media RecyclerView of the item_post_creation_media layout together with a bindable
 * UIPostCreationMedia state. Static factories either inflate that layout or wrap an existing root
 * view. The overloads without a component pass DataBindingUtil's default component along. The
 * overloads that take a component give the layout id to ViewDataBinding, which builds the concrete
 * binding that implements setState.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationMedia;

public abstract class ItemPostCreationMediaBinding extends ViewDataBinding {
  /**
   * The subclass constructor supplies this list view. This class does not configure its adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView mediaRV;

  /**
   * Last value passed to setState; getState returns it as is, including null.
   */
  @Bindable
  protected UIPostCreationMedia mState;

  protected ItemPostCreationMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mediaRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaRV = mediaRV;
  }

  public abstract void setState(@Nullable UIPostCreationMedia state);

  @Nullable
  public UIPostCreationMedia getState() {
    return mState;
  }

  @NonNull
  public static ItemPostCreationMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCreationMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false uses root only for layout parameters, so the caller adds the returned
    // root view itself.
    return ViewDataBinding.<ItemPostCreationMediaBinding>inflateInternal(inflater, R.layout.item_post_creation_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostCreationMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCreationMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostCreationMediaBinding>inflateInternal(inflater, R.layout.item_post_creation_media, null, false, component);
  }

  public static ItemPostCreationMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostCreationMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies which binding class is created for the given root view.
    return (ItemPostCreationMediaBinding)bind(component, view, R.layout.item_post_creation_media);
  }
}
