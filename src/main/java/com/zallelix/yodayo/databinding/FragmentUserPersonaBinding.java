/*
 * Declares view handles for the fragment_user_persona layout, an add button, a close button, a
 * switch, a list and a refresh container, along with the static ways to obtain them. The inflate
 * overloads inflate that layout, and the bind overloads wrap a view already inflated from it. The
 * short forms supply DataBindingUtil's default component and delegate to the longer forms, which
 * call inflateInternal or the base bind with this layout id. A concrete subclass fills the five
 * final fields through the protected constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallelix.yodayo.R;

public abstract class FragmentUserPersonaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addPersonaBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SwitchCompat mSwitch;

  @NonNull
  public final RecyclerView personasRV;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass for this
   * layout passes 0.
   */
  protected FragmentUserPersonaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addPersonaBtn, ImageView close, SwitchCompat mSwitch, RecyclerView personasRV, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPersonaBtn = addPersonaBtn;
    this.close = close;
    this.mSwitch = mSwitch;
    this.personasRV = personasRV;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static FragmentUserPersonaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPersonaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserPersonaBinding>inflateInternal(inflater, R.layout.fragment_user_persona, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserPersonaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  @Deprecated
  public static FragmentUserPersonaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserPersonaBinding>inflateInternal(inflater, R.layout.fragment_user_persona, null, false, component);
  }

  /**
   * Expects a view inflated from this layout, since the result is cast to this type.
   */
  public static FragmentUserPersonaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserPersonaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserPersonaBinding)bind(component, view, R.layout.fragment_user_persona);
  }
}
