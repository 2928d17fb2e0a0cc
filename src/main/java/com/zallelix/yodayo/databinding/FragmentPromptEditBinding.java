/*
 * Exposes the ten views of the prompt edit layout, two EditText fields, two TextViews, five
 * ImageViews and a material TabLayout, as final fields, and offers static factories. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_prompt_edit. The shorter overloads forward
 * DataBindingUtil.getDefaultComponent(), and the two-argument inflate passes a null parent with
 * attachToRoot false, so the view is not attached to anything.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;

/**
 * FragmentPromptEditBindingImpl extends this class and passes in all ten views taken from its
 * mapped array.
 */
public abstract class FragmentPromptEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView copyBtn;

  @NonNull
  public final ImageView imageToPromptBtn;

  /**
   * Field names promptFiled and negativePromptFiled follow the layout's view ids, which the Impl's
   * table uses as they are.
   */
  @NonNull
  public final EditText negativePromptFiled;

  @NonNull
  public final EditText promptFiled;

  @NonNull
  public final TextView promptOptimizer;

  @NonNull
  public final TextView qualityTags;

  @NonNull
  public final ImageView resetPromptBtn;

  @NonNull
  public final TabLayout tabLayout;

  protected FragmentPromptEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView clearBtn, ImageView close, ImageView copyBtn, ImageView imageToPromptBtn, EditText negativePromptFiled, EditText promptFiled, TextView promptOptimizer, TextView qualityTags, ImageView resetPromptBtn, TabLayout tabLayout) {
    // _localFieldCount tells the base class how many observed fields to track; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.close = close;
    this.copyBtn = copyBtn;
    this.imageToPromptBtn = imageToPromptBtn;
    this.negativePromptFiled = negativePromptFiled;
    this.promptFiled = promptFiled;
    this.promptOptimizer = promptOptimizer;
    this.qualityTags = qualityTags;
    this.resetPromptBtn = resetPromptBtn;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentPromptEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component from DataBindingUtil, so callers that never set one need not
    // pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromptEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Giving a parent with attachToRoot false applies the parent's layout params while leaving it
    // to the caller to add the view.
    return ViewDataBinding.<FragmentPromptEditBinding>inflateInternal(inflater, R.layout.fragment_prompt_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromptEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromptEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so no container layout params are applied and the view is returned detached.
    return ViewDataBinding.<FragmentPromptEditBinding>inflateInternal(inflater, R.layout.fragment_prompt_edit, null, false, component);
  }

  public static FragmentPromptEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromptEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree was inflated from fragment_prompt_edit, the layout
    // id bind maps against.
    return (FragmentPromptEditBinding)bind(component, view, R.layout.fragment_prompt_edit);
  }
}
