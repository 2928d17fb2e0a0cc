/*
 * Gives typed access to the input field and the two buttons of the dialog_memory_box layout. The
 * binding holds no bindable state. Each inflate overload and each bind overload resolves through
 * ViewDataBinding with this layout's id, and the concrete binding that results hands its located
 * views to the protected constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class DialogMemoryBoxBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final TextView primaryBtn;

  /**
   * Called by the subclass with the views it found; the final fields mean the references can't be
   * swapped after construction.
   */
  protected DialogMemoryBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputField, TextView negativeBtn, TextView primaryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.negativeBtn = negativeBtn;
    this.primaryBtn = primaryBtn;
  }

  @NonNull
  public static DialogMemoryBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form forwards to the component form, supplying DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemoryBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMemoryBoxBinding>inflateInternal(inflater, R.layout.dialog_memory_box, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMemoryBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so XML layout_ attributes on the root take effect only once the
    // caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemoryBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMemoryBoxBinding>inflateInternal(inflater, R.layout.dialog_memory_box, null, false, component);
  }

  public static DialogMemoryBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMemoryBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_memory_box tree; the returned binding is cast to this
    // type.
    return (DialogMemoryBoxBinding)bind(component, view, R.layout.dialog_memory_box);
  }
}
