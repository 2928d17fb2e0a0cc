/*
 * Gives typed access to the fragment_user_chats layout, plus one bindable value, a
 * UISettingsSwitch state. The views are final fields, and one of them, recentChats, is the binding
 * of an included layout rather than a view. setState is abstract, so the concrete subclass decides
 * how a new state is stored and reflected in the views. getState reads the protected mState that
 * the subclass shares. The inflate overloads build the tree from the layout, and the bind
 * overloads wrap an existing one, both defaulting the DataBindingComponent.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch;

public abstract class FragmentUserChatsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView chatsRV;

  /**
   * A nested binding, not a view. Its views are reached through its own fields.
   */
  @NonNull
  public final ItemBaseSwitchBinding recentChats;

  @NonNull
  public final FrameLayout recentChatsSettings;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected UISettingsSwitch mState;

  /**
   * mState is not a parameter here, so construction leaves it null.
   */
  protected FragmentUserChatsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, RecyclerView chatsRV, ItemBaseSwitchBinding recentChats, FrameLayout recentChatsSettings, SwipeRefreshLayout refreshLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chatsRV = chatsRV;
    this.recentChats = recentChats;
    this.recentChatsSettings = recentChatsSettings;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  /**
   * Abstract, so each concrete subclass decides how the value is stored in mState and applied. A
   * null state is allowed.
   */
  public abstract void setState(@Nullable UISettingsSwitch state);

  /**
   * Returns the field directly, so the result is whatever was last stored, or null.
   */
  @Nullable
  public UISettingsSwitch getState() {
    return mState;
  }

  @NonNull
  public static FragmentUserChatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. If attachToRoot is true, the new root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserChatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_user_chats and returns the binding of its root,
    // typed as this class.
    return ViewDataBinding.<FragmentUserChatsBinding>inflateInternal(inflater, R.layout.fragment_user_chats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserChatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no parent layout parameters and no attaching.
    return ViewDataBinding.<FragmentUserChatsBinding>inflateInternal(inflater, R.layout.fragment_user_chats, null, false, component);
  }

  public static FragmentUserChatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserChatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a tree inflated from fragment_user_chats, cast to this type.
    return (FragmentUserChatsBinding)bind(component, view, R.layout.fragment_user_chats);
  }
}
