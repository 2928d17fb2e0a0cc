/*
 * Gives typed access to the item_profile_edit_header layout. The inflate methods build a new view
 * tree and binding from that layout, and the bind methods wrap a tree that already exists; all of
 * them go through ViewDataBinding. The only child it exposes is the binding of the nested profile
 * header, and it declares no variables.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class ItemProfileEditHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LayoutUserProfileHeaderBinding header;

  protected ItemProfileEditHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutUserProfileHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static ItemProfileEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is true the inflated root is
    // added to root; when false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileEditHeaderBinding>inflateInternal(inflater, R.layout.item_profile_edit_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileEditHeaderBinding>inflateInternal(inflater, R.layout.item_profile_edit_header, null, false, component);
  }

  public static ItemProfileEditHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileEditHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must have been inflated from item_profile_edit_header.
    return (ItemProfileEditHeaderBinding)bind(component, view, R.layout.item_profile_edit_header);
  }
}
