/*
 * Gives typed access to the item_profile_menu_footer layout, with a logout text view and one
 * bindable UILogout state. The inflate methods build a new tree from the layout, and the bind
 * methods wrap an existing one, both through ViewDataBinding. The subclass supplies setState and,
 * with it, the rebind logic.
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
import com.zallelix.yodayo.ui.model.user.UILogout;

public abstract class ItemProfileMenuFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView logout;

  @Bindable
  protected UILogout mState;

  protected ItemProfileMenuFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logout = logout;
  }

  /**
   * Implementations store the state and request a rebind; null is allowed.
   */
  public abstract void setState(@Nullable UILogout state);

  @Nullable
  public UILogout getState() {
    return mState;
  }

  @NonNull
  public static ItemProfileMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated view is added to root; with
    // false, root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileMenuFooterBinding>inflateInternal(inflater, R.layout.item_profile_menu_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileMenuFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileMenuFooterBinding>inflateInternal(inflater, R.layout.item_profile_menu_footer, null, false, component);
  }

  public static ItemProfileMenuFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileMenuFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from item_profile_menu_footer.
    return (ItemProfileMenuFooterBinding)bind(component, view, R.layout.item_profile_menu_footer);
  }
}
