/*
 * Gives typed access to the nine id-bearing views of the fragment_video_generation layout: a back
 * image, a beans container with its count text, a generate container, a RecyclerView, history and
 * settings images, and a price text with its icon. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_video_generation. FragmentVideoGenerationBindingImpl
 * finds the views and passes them to the protected constructor, which stores them in final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentVideoGenerationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * A LinearLayout rather than a text view; beansCount holds the text shown inside this area.
   */
  @NonNull
  public final LinearLayout beansContainer;

  @NonNull
  public final TextView beansCount;

  /**
   * Declared as a LinearLayout, so only the View API is available on it, not Button methods.
   */
  @NonNull
  public final LinearLayout generateBtn;

  @NonNull
  public final RecyclerView generationRV;

  @NonNull
  public final ImageView historyBtn;

  /**
   * price and priceIcon are separate views, so a caller changing one has to update the other
   * itself.
   */
  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final ImageView settingsBtn;

  /**
   * Parameters are in alphabetical order of the field names, and the subclass must pass its views
   * in that same order.
   */
  protected FragmentVideoGenerationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, LinearLayout beansContainer, TextView beansCount, LinearLayout generateBtn, RecyclerView generationRV, ImageView historyBtn, TextView price, ImageView priceIcon, ImageView settingsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.beansContainer = beansContainer;
    this.beansCount = beansCount;
    this.generateBtn = generateBtn;
    this.generationRV = generationRV;
    this.historyBtn = historyBtn;
    this.price = price;
    this.priceIcon = priceIcon;
    this.settingsBtn = settingsBtn;
  }

  @NonNull
  public static FragmentVideoGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default DataBindingComponent and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so this class can only bind trees inflated from
    // fragment_video_generation.
    return ViewDataBinding.<FragmentVideoGenerationBinding>inflateInternal(inflater, R.layout.fragment_video_generation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the caller attaches the returned root view itself, and
    // parent layout params are not applied.
    return ViewDataBinding.<FragmentVideoGenerationBinding>inflateInternal(inflater, R.layout.fragment_video_generation, null, false, component);
  }

  public static FragmentVideoGenerationBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoGenerationBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view is the root of a fragment_video_generation inflation; the cast narrows
    // the general ViewDataBinding result.
    return (FragmentVideoGenerationBinding)bind(component, view, R.layout.fragment_video_generation);
  }
}
