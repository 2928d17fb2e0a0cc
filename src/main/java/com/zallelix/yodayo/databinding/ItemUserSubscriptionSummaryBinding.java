/*
 * Base type for the subscription-summary item binding, exposing the manage and upgrade button
 * TextViews and a bindable UIUserSubscriptionSummary state. The static inflate overloads that take
 * no component forward to the ones that pass DataBindingUtil's default component, and those call
 * inflateInternal with R.layout.item_user_subscription_summary. bind wraps a view that already
 * exists and casts the result to this type. setState is abstract, so the concrete subclass stores
 * the value and schedules the rebind.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.subscription.UIUserSubscriptionSummary;

public abstract class ItemUserSubscriptionSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView manageOnGooglePlayBtn;

  @NonNull
  public final TextView upgradeBtn;

  @Bindable
  protected UIUserSubscriptionSummary mState;

  protected ItemUserSubscriptionSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView manageOnGooglePlayBtn, TextView upgradeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manageOnGooglePlayBtn = manageOnGooglePlayBtn;
    this.upgradeBtn = upgradeBtn;
  }

  public abstract void setState(@Nullable UIUserSubscriptionSummary state);

  @Nullable
  public UIUserSubscriptionSummary getState() {
    return mState;
  }

  @NonNull
  public static ItemUserSubscriptionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that need no custom component never touch the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSubscriptionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemUserSubscriptionSummaryBinding>inflateInternal(inflater, R.layout.item_user_subscription_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserSubscriptionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSubscriptionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is not attached, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ItemUserSubscriptionSummaryBinding>inflateInternal(inflater, R.layout.item_user_subscription_summary, null, false, component);
  }

  public static ItemUserSubscriptionSummaryBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserSubscriptionSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding to create for this view.
    return (ItemUserSubscriptionSummaryBinding)bind(component, view, R.layout.item_user_subscription_summary);
  }
}
