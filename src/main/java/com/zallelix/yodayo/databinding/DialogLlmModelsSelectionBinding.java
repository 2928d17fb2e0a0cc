/*
 * Exposes the apply button, close icon and models RecyclerView of the dialog_llm_models_selection
 * layout as typed fields. It declares no bindable state. Every factory passes this layout's id to
 * ViewDataBinding, whether it inflates a new tree or wraps an existing root, and the resulting
 * concrete binding fills the fields through the protected constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class DialogLlmModelsSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView modelsRV;

  /**
   * A subclass passes the views after locating them; _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected DialogLlmModelsSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView applyBtn, ImageView close, RecyclerView modelsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.close = close;
    this.modelsRV = modelsRV;
  }

  @NonNull
  public static DialogLlmModelsSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil; a non-null root with attachToRoot false
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLlmModelsSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLlmModelsSelectionBinding>inflateInternal(inflater, R.layout.dialog_llm_models_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLlmModelsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLlmModelsSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<DialogLlmModelsSelectionBinding>inflateInternal(inflater, R.layout.dialog_llm_models_selection, null, false, component);
  }

  public static DialogLlmModelsSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLlmModelsSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a dialog_llm_models_selection tree and casts the library's result to
    // this type.
    return (DialogLlmModelsSelectionBinding)bind(component, view, R.layout.dialog_llm_models_selection);
  }
}
