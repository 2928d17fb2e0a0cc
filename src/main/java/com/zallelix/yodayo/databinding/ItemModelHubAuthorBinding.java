/*
 * The typed binding for the item_model_hub_author layout holds the profile photo and try-it views,
 * keeps the UIModelAuthor state that the subclass pushes into the views, and offers inflate and
 * bind factories. Each factory ends in ViewDataBinding's inflateInternal or bind, which create the
 * concrete subclass for this layout. The overloads without a component pass DataBindingUtil's
 * default component.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.modelHub.UIModelAuthor;

public abstract class ItemModelHubAuthorBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView profilePhoto;

  @NonNull
  public final TextView tryIt;

  /**
   * Written by the subclass's setState and read back by getState. Null is allowed and leaves the
   * bound views at their empty defaults.
   */
  @Bindable
  protected UIModelAuthor mState;

  protected ItemModelHubAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView profilePhoto, TextView tryIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profilePhoto = profilePhoto;
    this.tryIt = tryIt;
  }

  /**
   * The subclass stores the value, marks every bound view dirty and schedules a rebind, so the
   * views change on the next binding pass rather than during this call.
   */
  public abstract void setState(@Nullable UIModelAuthor state);

  @Nullable
  public UIModelAuthor getState() {
    return mState;
  }

  /**
   * As with LayoutInflater, when attachToRoot is false, root only supplies layout parameters and
   * the returned root view is not added to it.
   */
  @NonNull
  public static ItemModelHubAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModelHubAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemModelHubAuthorBinding>inflateInternal(inflater, R.layout.item_model_hub_author, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModelHubAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModelHubAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemModelHubAuthorBinding>inflateInternal(inflater, R.layout.item_model_hub_author, null, false, component);
  }

  public static ItemModelHubAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModelHubAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_model_hub_author; the cast holds only for views of
    // that layout.
    return (ItemModelHubAuthorBinding)bind(component, view, R.layout.item_model_hub_author);
  }
}
