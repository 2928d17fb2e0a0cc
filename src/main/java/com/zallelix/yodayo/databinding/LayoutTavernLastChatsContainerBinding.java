/*
 * Exposes the last-chats container layout's RecyclerView as the final field lastChatsRV and
 * provides static inflate and bind factories for R.layout.layout_tavern_last_chats_container.
 * Overloads without a component fill in DataBindingUtil's default one. Inflation goes through
 * ViewDataBinding.inflateInternal and binding of an existing view through bind. The subclass
 * locates the RecyclerView.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class LayoutTavernLastChatsContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lastChatsRV;

  /**
   * The RecyclerView is assigned once here and, being final, stays the same instance for the life
   * of the binding.
   */
  protected LayoutTavernLastChatsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lastChatsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastChatsRV = lastChatsRV;
  }

  @NonNull
  public static LayoutTavernLastChatsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTavernLastChatsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTavernLastChatsContainerBinding>inflateInternal(inflater, R.layout.layout_tavern_last_chats_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTavernLastChatsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTavernLastChatsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view with no parent, so no parent layout params are applied yet.
    return ViewDataBinding.<LayoutTavernLastChatsContainerBinding>inflateInternal(inflater, R.layout.layout_tavern_last_chats_container, null, false, component);
  }

  public static LayoutTavernLastChatsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTavernLastChatsContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated layout_tavern_last_chats_container. The base result
    // is cast to this type.
    return (LayoutTavernLastChatsContainerBinding)bind(component, view, R.layout.layout_tavern_last_chats_container);
  }
}
