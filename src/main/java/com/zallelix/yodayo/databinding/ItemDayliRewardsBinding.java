/*
 * Declares the daily rewards item binding: public references to its nine views, a bindable
 * UICreditClaimInfo held in mState, and factories that inflate item_dayli_rewards or bind an
 * existing view. setState is abstract, so a concrete subclass decides how a new state reaches the
 * views. getState simply returns whatever that subclass last stored. Factory overloads without a
 * component supply DataBindingUtil's default one.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.purchases.UICreditClaimInfo;

public abstract class ItemDayliRewardsBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final LinearLayout claimAgainInfoBtn;

  @NonNull
  public final TextView claimAgainTime;

  @NonNull
  public final TextView claimAgainTitle;

  @NonNull
  public final TextView claimBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView earnMochi;

  @NonNull
  public final TextView moreCreditsBtn;

  @Bindable
  protected UICreditClaimInfo mState;

  /**
   * Each view reference is stored once here and never reassigned, since the fields are final.
   */
  protected ItemDayliRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceTitle, TextView balanceValue, LinearLayout claimAgainInfoBtn,
      TextView claimAgainTime, TextView claimAgainTitle, TextView claimBtn, TextView description,
      TextView earnMochi, TextView moreCreditsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceTitle = balanceTitle;
    this.balanceValue = balanceValue;
    this.claimAgainInfoBtn = claimAgainInfoBtn;
    this.claimAgainTime = claimAgainTime;
    this.claimAgainTitle = claimAgainTitle;
    this.claimBtn = claimBtn;
    this.description = description;
    this.earnMochi = earnMochi;
    this.moreCreditsBtn = moreCreditsBtn;
  }

  public abstract void setState(@Nullable UICreditClaimInfo state);

  @Nullable
  public UICreditClaimInfo getState() {
    // Returns the field directly, without triggering a rebind or copying.
    return mState;
  }

  @NonNull
  public static ItemDayliRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayliRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking paths reach inflateInternal with R.layout.item_dayli_rewards; the
    // other overloads only add the default component.
    return ViewDataBinding.<ItemDayliRewardsBinding>inflateInternal(inflater, R.layout.item_dayli_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayliRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayliRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root.
    return ViewDataBinding.<ItemDayliRewardsBinding>inflateInternal(inflater, R.layout.item_dayli_rewards, null, false, component);
  }

  public static ItemDayliRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayliRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_dayli_rewards for the cast to succeed.
    return (ItemDayliRewardsBinding)bind(component, view, R.layout.item_dayli_rewards);
  }
}
