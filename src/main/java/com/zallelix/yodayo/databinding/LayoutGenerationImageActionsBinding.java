/*
 * Abstract data binding for a row of three image views, fullScreenView, gridView and lineView,
 * with two bindable Integer variables, gridIconTint and lineIconTint. The setters are abstract and
 * implemented by the concrete subclass; the getters return the stored fields, which stay null
 * until set. The static inflate and bind overloads resolve to layout_generation_image_actions.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import java.lang.Integer;

public abstract class LayoutGenerationImageActionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fullScreenView;

  @NonNull
  public final ImageView gridView;

  @NonNull
  public final ImageView lineView;

  /**
   * Held as a boxed Integer, so null is a possible value and is what getGridIconTint returns
   * before any set.
   */
  @Bindable
  protected Integer mGridIconTint;

  /**
   * Same form as mGridIconTint, for the line icon.
   */
  @Bindable
  protected Integer mLineIconTint;

  /**
   * Views come in a fixed order that the concrete subclass follows when it casts its slot array.
   */
  protected LayoutGenerationImageActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fullScreenView, ImageView gridView, ImageView lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullScreenView = fullScreenView;
    this.gridView = gridView;
    this.lineView = lineView;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setGridIconTint(@Nullable Integer gridIconTint);

  @Nullable
  public Integer getGridIconTint() {
    return mGridIconTint;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setLineIconTint(@Nullable Integer lineIconTint);

  @Nullable
  public Integer getLineIconTint() {
    // Returns null until setLineIconTint has been called.
    return mLineIconTint;
  }

  @NonNull
  public static LayoutGenerationImageActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenerationImageActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, which must then be non-null.
    return ViewDataBinding.<LayoutGenerationImageActionsBinding>inflateInternal(inflater, R.layout.layout_generation_image_actions, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenerationImageActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenerationImageActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<LayoutGenerationImageActionsBinding>inflateInternal(inflater, R.layout.layout_generation_image_actions, null, false, component);
  }

  public static LayoutGenerationImageActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGenerationImageActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a general binding for the layout id.
    return (LayoutGenerationImageActionsBinding)bind(component, view, R.layout.layout_generation_image_actions);
  }
}
