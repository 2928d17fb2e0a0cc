/*
 * Abstract data-binding class for the item_profile_edit_footer layout. It holds a UILogout state
 * variable and exposes no views directly. A concrete subclass implements setState. The inflate and
 * bind overloads route to ViewDataBinding with this layout id, and fall back to DataBindingUtil's
 * default component when none is passed.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.user.UILogout;

public abstract class ItemProfileEditFooterBinding extends ViewDataBinding {
  @Bindable
  protected UILogout mState;

  /**
   * _localFieldCount sets the number of observable slots that the subclass may register.
   */
  protected ItemProfileEditFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable UILogout state);

  @Nullable
  public UILogout getState() {
    return mState;
  }

  @NonNull
  public static ItemProfileEditFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileEditFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is attached to root. Otherwise root only
    // informs the layout parameters.
    return ViewDataBinding.<ItemProfileEditFooterBinding>inflateInternal(inflater, R.layout.item_profile_edit_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileEditFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileEditFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view has no parent layout parameters.
    return ViewDataBinding.<ItemProfileEditFooterBinding>inflateInternal(inflater, R.layout.item_profile_edit_footer, null, false, component);
  }

  public static ItemProfileEditFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileEditFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_profile_edit_footer.
    return (ItemProfileEditFooterBinding)bind(component, view, R.layout.item_profile_edit_footer);
  }
}
