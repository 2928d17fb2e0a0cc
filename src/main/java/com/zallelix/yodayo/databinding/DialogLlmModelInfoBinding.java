/*
 * Gives typed access to the views of the dialog_llm_model_info layout and holds one bindable
 * UILLMModel state. Every inflate and bind overload ends in ViewDataBinding with this layout's id.
 * The concrete binding the library builds for that id passes the eight located views to the
 * protected constructor, which stores them in final fields. The state is written through the
 * abstract setState and read back with getState.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.roundGraphView.YoRoundGraphView;
import com.zallelix.yodayo.ui.model.tavern.UILLMModel;

public abstract class DialogLlmModelInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discountInfo;

  @NonNull
  public final YoRoundGraphView graph;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @Bindable
  protected UILLMModel mState;

  /**
   * Only a subclass can call this, once the layout's views are located; the final fields keep each
   * view the same instance for the binding's whole life.
   */
  protected DialogLlmModelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView additionalInfo, ImageView close, TextView description, TextView discountInfo, YoRoundGraphView graph, LinearLayout linearLayout10, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfo = additionalInfo;
    this.close = close;
    this.description = description;
    this.discountInfo = discountInfo;
    this.graph = graph;
    this.linearLayout10 = linearLayout10;
    this.price = price;
    this.title = title;
  }

  public abstract void setState(@Nullable UILLMModel state);

  @Nullable
  public UILLMModel getState() {
    return mState;
  }

  @NonNull
  public static DialogLlmModelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component;
    // attachToRoot true adds the views to root, false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLlmModelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLlmModelInfoBinding>inflateInternal(inflater, R.layout.dialog_llm_model_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLlmModelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from XML are not applied until the view
    // is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLlmModelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLlmModelInfoBinding>inflateInternal(inflater, R.layout.dialog_llm_model_info, null, false, component);
  }

  public static DialogLlmModelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLlmModelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view; the result is
    // cast to this type.
    return (DialogLlmModelInfoBinding)bind(component, view, R.layout.dialog_llm_model_info);
  }
}
