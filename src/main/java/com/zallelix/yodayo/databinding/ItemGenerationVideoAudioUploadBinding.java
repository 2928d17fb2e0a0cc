/*
 * Base type for the audio-upload item layout. It declares no view fields, and its static inflate
 * and bind methods all resolve to R.layout.item_generation_video_audio_upload through
 * ViewDataBinding. The short overloads pass DataBindingUtil's default component to the longer
 * ones, which hand the inflation or binding to the library.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class ItemGenerationVideoAudioUploadBinding extends ViewDataBinding {
  protected ItemGenerationVideoAudioUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGenerationVideoAudioUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationVideoAudioUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent and attach flag; the parent may be null.
    return ViewDataBinding.<ItemGenerationVideoAudioUploadBinding>inflateInternal(inflater, R.layout.item_generation_video_audio_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationVideoAudioUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationVideoAudioUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemGenerationVideoAudioUploadBinding>inflateInternal(inflater, R.layout.item_generation_video_audio_upload, null, false, component);
  }

  public static ItemGenerationVideoAudioUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationVideoAudioUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating a new one, and casts the result
    // to this type.
    return (ItemGenerationVideoAudioUploadBinding)bind(component, view, R.layout.item_generation_video_audio_upload);
  }
}
