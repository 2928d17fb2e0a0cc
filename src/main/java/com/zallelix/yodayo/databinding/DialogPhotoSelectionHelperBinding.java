/*
 * Exposes the views of the dialog_photo_selection_helper layout, including a nested
 * LayoutGenerationImageActionsBinding, plus two bindable Integer tints. The tints are written
 * through abstract setters that a concrete binding implements, and read back with plain getters.
 * All inflate and bind overloads pass this layout's id to ViewDataBinding, which builds the
 * concrete binding that fills the final fields.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class DialogPhotoSelectionHelperBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actions;

  /**
   * Child binding for the included image actions layout, not a plain view.
   */
  @NonNull
  public final LayoutGenerationImageActionsBinding actionsContainer;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView dialogDescription;

  /**
   * Nullable Integer, so null is a valid value distinct from any colour; getGridIconTint returns
   * it unchanged.
   */
  @Bindable
  protected Integer mGridIconTint;

  /**
   * Same shape as mGridIconTint; getLineIconTint returns null until a value is stored.
   */
  @Bindable
  protected Integer mLineIconTint;

  /**
   * The subclass supplies the located views and the already built child binding.
   */
  protected DialogPhotoSelectionHelperBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout actions, LayoutGenerationImageActionsBinding actionsContainer, TextView confirmBtn, TextView dialogDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.actionsContainer = actionsContainer;
    this.confirmBtn = confirmBtn;
    this.dialogDescription = dialogDescription;
  }

  /**
   * Declared abstract so the concrete binding decides how a new tint is stored and bound.
   */
  public abstract void setGridIconTint(@Nullable Integer gridIconTint);

  @Nullable
  public Integer getGridIconTint() {
    return mGridIconTint;
  }

  public abstract void setLineIconTint(@Nullable Integer lineIconTint);

  @Nullable
  public Integer getLineIconTint() {
    return mLineIconTint;
  }

  @NonNull
  public static DialogPhotoSelectionHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil; attachToRoot true adds the inflated views
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoSelectionHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoSelectionHelperBinding>inflateInternal(inflater, R.layout.dialog_photo_selection_helper, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhotoSelectionHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so layout_ attributes on the root apply only after the caller adds it to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoSelectionHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoSelectionHelperBinding>inflateInternal(inflater, R.layout.dialog_photo_selection_helper, null, false, component);
  }

  public static DialogPhotoSelectionHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoSelectionHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_photo_selection_helper tree; the result is cast to
    // this type.
    return (DialogPhotoSelectionHelperBinding)bind(component, view, R.layout.dialog_photo_selection_helper);
  }
}
