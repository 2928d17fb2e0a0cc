/*
 * Holds typed references to the five id-bearing views of fragment_hash_tags, among them an
 * EditText, a TagsView and a RecyclerView, and offers static factories that inflate that layout or
 * wrap a view already inflated from it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with the layout id, and each bind overload reaches the base bind
 * with that id. The constructor fills the final fields once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.tagView.TagsView;

public abstract class FragmentHashTagsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView apply;

  @NonNull
  public final RecyclerView hintRV;

  @NonNull
  public final EditText tagsInputField;

  @NonNull
  public final TagsView tagsView;

  /**
   * A subclass must pass the views in this parameter order; they are stored without any checks.
   */
  protected FragmentHashTagsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addBtn, TextView apply, RecyclerView hintRV, EditText tagsInputField, TagsView tagsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.apply = apply;
    this.hintRV = hintRV;
    this.tagsInputField = tagsInputField;
    this.tagsView = tagsView;
  }

  @NonNull
  public static FragmentHashTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's current default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHashTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHashTagsBinding>inflateInternal(inflater, R.layout.fragment_hash_tags, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHashTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHashTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated without a parent and is not attached, so the caller must place it.
    return ViewDataBinding.<FragmentHashTagsBinding>inflateInternal(inflater, R.layout.fragment_hash_tags, null, false, component);
  }

  public static FragmentHashTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHashTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // This is valid only for a view whose layout is fragment_hash_tags, as the cast assumes.
    return (FragmentHashTagsBinding)bind(component, view, R.layout.fragment_hash_tags);
  }
}
