/*
 * Declares the views of the lorebook summary layout and a bindable UILorebookHeader state, leaving
 * setState and the rebinding work to a concrete subclass. Every static inflate and bind overload
 * passes R.layout.layout_lorebook_summary to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, together with either a given binding component or the default one. Those
 * calls choose and build the concrete binding.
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
import com.zallelix.yodayo.ui.model.lorebook.UILorebookHeader;

public abstract class LayoutLorebookSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutSection;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView scanDepthTitle;

  @NonNull
  public final TextView scanDepthValue;

  @NonNull
  public final View separator;

  /**
   * The last value given to setState, which may be null. The subclass reads it when it rebinds the
   * text views.
   */
  @Bindable
  protected UILorebookHeader mState;

  /**
   * _localFieldCount is the number of observable slots that the subclass tracks. The view
   * arguments are stored as they are given.
   */
  protected LayoutLorebookSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aboutSection, TextView description, TextView scanDepthTitle,
      TextView scanDepthValue, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutSection = aboutSection;
    this.description = description;
    this.scanDepthTitle = scanDepthTitle;
    this.scanDepthValue = scanDepthValue;
    this.separator = separator;
  }

  /**
   * Implementations store the value, mark the binding dirty and request a rebind rather than
   * writing views at once.
   */
  public abstract void setState(@Nullable UILorebookHeader state);

  @Nullable
  public UILorebookHeader getState() {
    return mState;
  }

  @NonNull
  public static LayoutLorebookSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component pass DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLorebookSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLorebookSummaryBinding>inflateInternal(inflater, R.layout.layout_lorebook_summary, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLorebookSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLorebookSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the result is not attached, and no parent supplies layout
    // params.
    return ViewDataBinding.<LayoutLorebookSummaryBinding>inflateInternal(inflater, R.layout.layout_lorebook_summary, null, false, component);
  }

  @NonNull
  public static LayoutLorebookSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLorebookSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding, which is cast to this type for the summary layout id.
    return (LayoutLorebookSummaryBinding)bind(component, view, R.layout.layout_lorebook_summary);
  }
}
