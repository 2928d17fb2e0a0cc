/*
 * Gives typed access to the five views of the announcement dialog and holds the UIAnnouncement
 * shown in it. Callers get an instance from inflate, which inflates R.layout.dialog_announcement
 * through ViewDataBinding, or from bind, which wraps a view tree that already exists. Both paths
 * hand back the concrete subclass, which implements setState and writes the values into the views.
 * getState only reads mState, so it returns the value last stored by setState, or null before the
 * first call.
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

public abstract class DialogAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @Bindable
  protected UIAnnouncement mState;

  /**
   * The subclass resolves the view references before this runs. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected DialogAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionButton, ImageView close, ImageView image, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.close = close;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  public abstract void setState(@Nullable UIAnnouncement state);

  @Nullable
  public UIAnnouncement getState() {
    return mState;
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on whatever DataBindingUtil currently holds as its default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAnnouncementBinding>inflateInternal(inflater, R.layout.dialog_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the returned root is detached and the caller
    // must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAnnouncementBinding>inflateInternal(inflater, R.layout.dialog_announcement, null, false, component);
  }

  public static DialogAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (DialogAnnouncementBinding)bind(component, view, R.layout.dialog_announcement);
  }
}
