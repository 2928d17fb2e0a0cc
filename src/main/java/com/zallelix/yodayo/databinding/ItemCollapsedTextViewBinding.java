/*
 * Declares the typed handle for the item_collapsed_text_view layout. It holds two public views
 * (copyBtn and promptInputField), a bindable UIExpandedInfoField state and static factories. The
 * factories that take no component fetch DataBindingUtil's default component and forward to the
 * overloads that call inflateInternal or bind with the layout id. The concrete setState stores
 * mState and schedules the rebind that pushes the state into the views.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.UIExpandedInfoField;

public abstract class ItemCollapsedTextViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView copyBtn;

  @NonNull
  public final TextView promptInputField;

  /**
   * Read back by getState and written by setState together with a dirty bit; assigning it without
   * that bit leaves the views unchanged until some other rebind.
   */
  @Bindable
  protected UIExpandedInfoField mState;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy;
   * _localFieldCount sizes the slots for the observables the subclass registers.
   */
  protected ItemCollapsedTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView copyBtn, TextView promptInputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyBtn = copyBtn;
    this.promptInputField = promptInputField;
  }

  public abstract void setState(@Nullable UIExpandedInfoField state);

  @Nullable
  public UIExpandedInfoField getState() {
    return mState;
  }

  @NonNull
  public static ItemCollapsedTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollapsedTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollapsedTextViewBinding>inflateInternal(inflater, R.layout.item_collapsed_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollapsedTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollapsedTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached hierarchy, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ItemCollapsedTextViewBinding>inflateInternal(inflater, R.layout.item_collapsed_text_view, null, false, component);
  }

  public static ItemCollapsedTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollapsedTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_collapsed_text_view hierarchy, because bind
    // is keyed on that layout id.
    return (ItemCollapsedTextViewBinding)bind(component, view, R.layout.item_collapsed_text_view);
  }
}
