/*
 * Abstract data-binding base for the LoRA model details layout, exposing five views as public
 * final fields that the constructor sets once. Every static factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_lora_model_details. The non-deprecated overloads fill in DataBindingUtil's
 * default component, and the subclass constructs the instance and supplies the cast views.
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

public abstract class FragmentLoraModelDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyButton;

  @NonNull
  public final TextView canselBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView modelInfoRV;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass views already cast to these types; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected FragmentLoraModelDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView applyButton, TextView canselBtn, ImageView close, RecyclerView modelInfoRV, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.canselBtn = canselBtn;
    this.close = close;
    this.modelInfoRV = modelInfoRV;
    this.title = title;
  }

  @NonNull
  public static FragmentLoraModelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoraModelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated layout's binding is cast to this type, so R.layout.fragment_lora_model_details
    // must map to a subclass of it.
    return ViewDataBinding.<FragmentLoraModelDetailsBinding>inflateInternal(inflater, R.layout.fragment_lora_model_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoraModelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoraModelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attach false, so the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<FragmentLoraModelDetailsBinding>inflateInternal(inflater, R.layout.fragment_lora_model_details, null, false, component);
  }

  public static FragmentLoraModelDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoraModelDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_lora_model_details layout, since
    // ViewDataBinding.bind chooses the class from the layout id.
    return (FragmentLoraModelDetailsBinding)bind(component, view, R.layout.fragment_lora_model_details);
  }
}
