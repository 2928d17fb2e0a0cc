/*
 * Gives typed access to the item_llm_model_preview layout: eight views, including a
 * YoRoundGraphView and an info button, plus a UILLMModel state slot. Callers inflate or bind it
 * through the static overloads, each of which resolves to R.layout.item_llm_model_preview. When no
 * component is passed, the overloads fall back to DataBindingUtil.getDefaultComponent(). A new
 * state goes in through the abstract setState, and getState returns whatever mState holds.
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

public abstract class ItemLlmModelPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discountInfo;

  @NonNull
  public final YoRoundGraphView graph;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Protected, so a subclass's setState can assign it, and getState reads it back. It is null
   * until a state is set.
   */
  @Bindable
  protected UILLMModel mState;

  /**
   * Stores the views in the order the subclass passes them. Because several arguments share the
   * TextView type, swapping two of them would still compile but wire the wrong view to a field.
   */
  protected ItemLlmModelPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalInfo, TextView description, TextView discountInfo, YoRoundGraphView graph,
      ImageView infoBtn, LinearLayout linearLayout10, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfo = additionalInfo;
    this.description = description;
    this.discountInfo = discountInfo;
    this.graph = graph;
    this.infoBtn = infoBtn;
    this.linearLayout10 = linearLayout10;
    this.price = price;
    this.title = title;
  }

  /**
   * Abstract: the subclass decides how the state is stored and when the views refresh. The
   * annotation allows null.
   */
  public abstract void setState(@Nullable UILLMModel state);

  @Nullable
  public UILLMModel getState() {
    return mState;
  }

  @NonNull
  public static ItemLlmModelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the inflated view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLlmModelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLlmModelPreviewBinding>inflateInternal(inflater, R.layout.item_llm_model_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLlmModelPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLlmModelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLlmModelPreviewBinding>inflateInternal(inflater, R.layout.item_llm_model_preview, null, false, component);
  }

  public static ItemLlmModelPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLlmModelPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_llm_model_preview layout.
    return (ItemLlmModelPreviewBinding)bind(component, view, R.layout.item_llm_model_preview);
  }
}
