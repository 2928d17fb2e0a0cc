/*
 * Holds typed references to the fourteen id-bearing views of fragment_image_generation and offers
 * static factories that inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout id, and both bind overloads end
 * in the base bind with that id, so the class registered for the layout builds the instance. The
 * fields are final and are set once by the constructor.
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

public abstract class FragmentImageGenerationBinding extends ViewDataBinding {
  @NonNull
  public final TextView batchCount;

  @NonNull
  public final LinearLayout beansContainer;

  @NonNull
  public final TextView beansCount;

  @NonNull
  public final LinearLayout enhanceBlock;

  @NonNull
  public final TextView enhanceBtn;

  /**
   * Declared as a LinearLayout despite its name, so only View and LinearLayout methods apply to
   * it.
   */
  @NonNull
  public final LinearLayout generateBtn;

  @NonNull
  public final RecyclerView generationRV;

  @NonNull
  public final ImageView historyBtn;

  @NonNull
  public final TextView postBtn;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final ImageView settingsBtn;

  @NonNull
  public final TextView upscaleBtn;

  @NonNull
  public final ImageView videoBtn;

  /**
   * The fourteen views follow _localFieldCount in alphabetical order by name, which differs from
   * the slot order the subclass maps them in, so each argument must be matched by name and type.
   */
  protected FragmentImageGenerationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView batchCount, LinearLayout beansContainer, TextView beansCount, LinearLayout enhanceBlock, TextView enhanceBtn, LinearLayout generateBtn, RecyclerView generationRV, ImageView historyBtn, TextView postBtn, TextView price, ImageView priceIcon, ImageView settingsBtn, TextView upscaleBtn, ImageView videoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batchCount = batchCount;
    this.beansContainer = beansContainer;
    this.beansCount = beansCount;
    this.enhanceBlock = enhanceBlock;
    this.enhanceBtn = enhanceBtn;
    this.generateBtn = generateBtn;
    this.generationRV = generationRV;
    this.historyBtn = historyBtn;
    this.postBtn = postBtn;
    this.price = price;
    this.priceIcon = priceIcon;
    this.settingsBtn = settingsBtn;
    this.upscaleBtn = upscaleBtn;
    this.videoBtn = videoBtn;
  }

  @NonNull
  public static FragmentImageGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's current default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding registered for fragment_image_generation.
    return ViewDataBinding.<FragmentImageGenerationBinding>inflateInternal(inflater, R.layout.fragment_image_generation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached, with no parent supplying its layout parameters.
    return ViewDataBinding.<FragmentImageGenerationBinding>inflateInternal(inflater, R.layout.fragment_image_generation, null, false, component);
  }

  public static FragmentImageGenerationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageGenerationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_image_generation.
    return (FragmentImageGenerationBinding)bind(component, view, R.layout.fragment_image_generation);
  }
}
