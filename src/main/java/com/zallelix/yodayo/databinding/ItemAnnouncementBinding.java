/*
 * Declares the typed handle for the announcement item layout: an image view, a message text view,
 * a title text view and a bindable UIAnnouncement state. The inflate and bind overloads all end in
 * the library's inflateInternal or bind with the item_announcement layout id. The overloads
 * without a component argument pass DataBindingUtil's default. How the state reaches the views is
 * left to a subclass through setState.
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
import com.zallelix.yodayo.ui.model.notifications.UIAnnouncement;

public abstract class ItemAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @Bindable
  protected UIAnnouncement mState;

  /**
   * The views arrive in the order a subclass casts them from its bindings array. The local field
   * count is the number of observables that subclass watches.
   */
  protected ItemAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.message = message;
    this.title = title;
  }

  public abstract void setState(@Nullable UIAnnouncement state);

  /**
   * Returns mState as it stands, which is null until a subclass stores one.
   */
  @Nullable
  public UIAnnouncement getState() {
    return mState;
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnnouncementBinding>inflateInternal(inflater, R.layout.item_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false gives a detached view, so no parent layout params are
    // applied.
    return ViewDataBinding.<ItemAnnouncementBinding>inflateInternal(inflater, R.layout.item_announcement, null, false, component);
  }

  public static ItemAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnnouncementBinding)bind(component, view, R.layout.item_announcement);
  }
}
