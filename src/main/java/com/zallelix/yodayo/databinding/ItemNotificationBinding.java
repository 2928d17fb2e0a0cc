/*
 * The binding type for the item_notification layout exposes the date and title text views, the
 * post layout and image, and the profile photo, each as a final reference set once by the subclass
 * constructor. It holds a UINotification as its state, stored through the abstract setState and
 * read with getState. The static inflate and bind factories create the concrete subclass through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.notifications.UINotification;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout postLayout;

  @NonNull
  public final ImageView postPhoto;

  @NonNull
  public final ShapeableImageView profilePhoto;

  @NonNull
  public final TextView title;

  /**
   * Set only through setState in the subclass, and may be null.
   */
  @Bindable
  protected UINotification mState;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, LinearLayout postLayout, ImageView postPhoto, ShapeableImageView profilePhoto,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.postLayout = postLayout;
    this.postPhoto = postPhoto;
    this.profilePhoto = profilePhoto;
    this.title = title;
  }

  /**
   * The subclass stores the value, notifies listeners of the state property and requests a rebind.
   */
  public abstract void setState(@Nullable UINotification state);

  @Nullable
  public UINotification getState() {
    return mState;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root; when it is false, root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no parent layout parameters until it is attached.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_notification.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
