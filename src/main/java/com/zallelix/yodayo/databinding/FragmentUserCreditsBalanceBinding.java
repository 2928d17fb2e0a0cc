/*
 * Declares view handles for the fragment_user_credits_balance layout and the static ways to obtain
 * them. The inflate overloads inflate that layout, and the bind overloads attach to a view that is
 * already inflated. The short forms pass DataBindingUtil's default component to the longer forms,
 * which call inflateInternal or the base bind with this layout id. A concrete subclass fills the
 * three final fields through the protected constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallelix.yodayo.R;

public abstract class FragmentUserCreditsBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView balanceRV;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the subclass for this
   * layout passes 0.
   */
  protected FragmentUserCreditsBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, RecyclerView balanceRV, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.balanceRV = balanceRV;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static FragmentUserCreditsBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCreditsBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCreditsBalanceBinding>inflateInternal(inflater, R.layout.fragment_user_credits_balance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCreditsBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  @Deprecated
  public static FragmentUserCreditsBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCreditsBalanceBinding>inflateInternal(inflater, R.layout.fragment_user_credits_balance, null, false, component);
  }

  /**
   * Expects a view inflated from this layout, since the result is cast to this type.
   */
  public static FragmentUserCreditsBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCreditsBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserCreditsBalanceBinding)bind(component, view, R.layout.fragment_user_credits_balance);
  }
}
