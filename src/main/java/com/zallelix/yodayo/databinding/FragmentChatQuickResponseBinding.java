/*
 * Declares the view fields of the chat quick-response screen and the static inflate and bind entry
 * points for fragment_chat_quick_response. The screen holds separate content, progress and error
 * layouts plus an error description text. The short overloads supply DataBindingUtil's default
 * component and call the deprecated overloads that take one explicitly. The subclass fills every
 * field through the protected constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class FragmentChatQuickResponseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * Views are stored as passed, and the final fields never change after construction.
   */
  protected FragmentChatQuickResponseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, TextView errorDescription, LinearLayout errorLayout, LinearLayout progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.errorDescription = errorDescription;
    this.errorLayout = errorLayout;
    this.progressLayout = progressLayout;
  }

  @NonNull
  public static FragmentChatQuickResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatQuickResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout using root's layout parameters and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentChatQuickResponseBinding>inflateInternal(inflater, R.layout.fragment_chat_quick_response, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatQuickResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatQuickResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout parameters are not resolved against a container, and
    // the result is left unattached.
    return ViewDataBinding.<FragmentChatQuickResponseBinding>inflateInternal(inflater, R.layout.fragment_chat_quick_response, null, false, component);
  }

  public static FragmentChatQuickResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatQuickResponseBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view that was already inflated elsewhere; the cast expects a binding made for
    // this layout.
    return (FragmentChatQuickResponseBinding)bind(component, view, R.layout.fragment_chat_quick_response);
  }
}
