/*
 * Base type for the image-upload item layout. It holds four views, the description text and the
 * image views icon, image and removeImg, which the constructor sets once and exposes as final
 * fields. The static inflate and bind methods resolve to
 * R.layout.item_generation_video_image_upload. The short overloads add DataBindingUtil's default
 * component and delegate to the longer ones.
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

import com.zallelix.yodayo.R;

public abstract class ItemGenerationVideoImageUploadBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView removeImg;

  /**
   * Receives views already resolved by the implementation; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ItemGenerationVideoImageUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView icon, ImageView image,
      ImageView removeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.image = image;
    this.removeImg = removeImg;
  }

  @NonNull
  public static ItemGenerationVideoImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationVideoImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent, attaching only if attachToRoot is true.
    return ViewDataBinding.<ItemGenerationVideoImageUploadBinding>inflateInternal(inflater, R.layout.item_generation_video_image_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationVideoImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationVideoImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root.
    return ViewDataBinding.<ItemGenerationVideoImageUploadBinding>inflateInternal(inflater, R.layout.item_generation_video_image_upload, null, false, component);
  }

  public static ItemGenerationVideoImageUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationVideoImageUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one, and casts the
    // result to this type.
    return (ItemGenerationVideoImageUploadBinding)bind(component, view, R.layout.item_generation_video_image_upload);
  }
}
