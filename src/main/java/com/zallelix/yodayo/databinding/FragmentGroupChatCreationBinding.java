/*
 * Holds typed references to the views of fragment_group_chat_creation and offers static factories
 * that inflate that layout or wrap a view already inflated from it. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the layout id, and both bind overloads reach the base bind
 * with the same id, so the binding class registered for that layout supplies the instance. The six
 * final fields are set once, in the constructor, by the subclass that located the views.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentGroupChatCreationBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView groupInfoRV;

  @NonNull
  public final ProgressBar progress;

  /**
   * Arguments after _localFieldCount are stored in the order given, so a subclass must pass the
   * views in exactly this sequence.
   */
  protected FragmentGroupChatCreationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionBtn, LinearLayout actionLayout, TextView cancelBtn, ImageView close, RecyclerView groupInfoRV, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.actionLayout = actionLayout;
    this.cancelBtn = cancelBtn;
    this.close = close;
    this.groupInfoRV = groupInfoRV;
    this.progress = progress;
  }

  @NonNull
  public static FragmentGroupChatCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's current default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupChatCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupChatCreationBinding>inflateInternal(inflater, R.layout.fragment_group_chat_creation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupChatCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupChatCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, without layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentGroupChatCreationBinding>inflateInternal(inflater, R.layout.fragment_group_chat_creation, null, false, component);
  }

  public static FragmentGroupChatCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupChatCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_group_chat_creation.
    return (FragmentGroupChatCreationBinding)bind(component, view, R.layout.fragment_group_chat_creation);
  }
}
