/*
 * Exposes the four batch TextViews of the batch-count popup layout as public fields. The layout
 * has no data variables to bind. Instances come from inflate, which inflates
 * R.layout.dialog_batch_count_popup through ViewDataBinding, or from bind, which wraps a view of
 * that layout that already exists. In both cases the concrete subclass decides which view fills
 * each field.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class DialogBatchCountPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView batch1;

  @NonNull
  public final TextView batch2;

  @NonNull
  public final TextView batch3;

  @NonNull
  public final TextView batch4;

  /**
   * The fields are final and set only here, so a binding refers to the same four view objects for
   * its whole life.
   */
  protected DialogBatchCountPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView batch1, TextView batch2, TextView batch3, TextView batch4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batch1 = batch1;
    this.batch2 = batch2;
    this.batch3 = batch3;
    this.batch4 = batch4;
  }

  @NonNull
  public static DialogBatchCountPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on DataBindingUtil's current default component unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatchCountPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBatchCountPopupBinding>inflateInternal(inflater, R.layout.dialog_batch_count_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBatchCountPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatchCountPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root gets no layout params from a
    // container.
    return ViewDataBinding.<DialogBatchCountPopupBinding>inflateInternal(inflater, R.layout.dialog_batch_count_popup, null, false, component);
  }

  public static DialogBatchCountPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBatchCountPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new tree.
    return (DialogBatchCountPopupBinding)bind(component, view, R.layout.dialog_batch_count_popup);
  }
}
