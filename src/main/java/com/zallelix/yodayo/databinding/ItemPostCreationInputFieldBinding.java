/*
 * Declares the bound views and the single bindable state for the item_post_creation_input_field
 * layout, plus static entry points that either inflate that layout or attach to a view already
 * inflated from it. The inflate and bind overloads without a component forward to the ones taking
 * DataBindingUtil's default component. Those pass the layout id to ViewDataBinding, which creates
 * the concrete binding class. Callers then supply a UIPostCreationInputField through setState,
 * whose body lives in the subclass and schedules a rebind of the views.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField;

public abstract class ItemPostCreationInputFieldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputEditText promptInputField;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Holds the last value given to setState. Bindings read it only when dirty flags are set, so
   * assigning it directly does not by itself schedule a view refresh.
   */
  @Bindable
  protected UIPostCreationInputField mState;

  protected ItemPostCreationInputFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextInputEditText promptInputField,
      TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.promptInputField = promptInputField;
    this.textInputLayout = textInputLayout;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. A null state is accepted.
   */
  public abstract void setState(@Nullable UIPostCreationInputField state);

  @Nullable
  public UIPostCreationInputField getState() {
    return mState;
  }

  @NonNull
  public static ItemPostCreationInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCreationInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is used only for layout parameters, so the caller must add
    // the returned root view to a parent.
    return ViewDataBinding.<ItemPostCreationInputFieldBinding>inflateInternal(inflater, R.layout.item_post_creation_input_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostCreationInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCreationInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return ViewDataBinding.<ItemPostCreationInputFieldBinding>inflateInternal(inflater, R.layout.item_post_creation_input_field, null, false, component);
  }

  public static ItemPostCreationInputFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostCreationInputFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_post_creation_input_field layout, because this
    // layout id selects which binding class is built for it.
    return (ItemPostCreationInputFieldBinding)bind(component, view, R.layout.item_post_creation_input_field);
  }
}
