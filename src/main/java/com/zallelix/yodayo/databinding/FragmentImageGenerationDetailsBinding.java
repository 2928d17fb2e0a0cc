/*
 * Gives typed access to the views of the fragment_image_generation_details layout: an ImageView
 * close, a RecyclerView detailsRV and a ProgressBar progress. Callers get an instance in one of
 * two ways. The static inflate methods build a new view tree from that layout, and bind wraps a
 * tree that was already inflated from it. The short overloads pass DataBindingUtil's default
 * component to the overloads that take one explicitly. The concrete subclass supplies the final
 * fields once, through the protected constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentImageGenerationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView detailsRV;

  @NonNull
  public final ProgressBar progress;

  /**
   * Only subclasses call this, with the views already looked up from the tree; the arguments
   * follow the alphabetical order of the field names. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected FragmentImageGenerationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, RecyclerView detailsRV, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.detailsRV = detailsRV;
    this.progress = progress;
  }

  @NonNull
  public static FragmentImageGenerationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil as the default, which is null unless the
    // app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageGenerationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageGenerationDetailsBinding>inflateInternal(inflater, R.layout.fragment_image_generation_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageGenerationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageGenerationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, nothing is attached and no container supplies layout params; the caller must
    // add the returned root itself.
    return ViewDataBinding.<FragmentImageGenerationDetailsBinding>inflateInternal(inflater, R.layout.fragment_image_generation_details, null, false, component);
  }

  public static FragmentImageGenerationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageGenerationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_image_generation_details, the
    // layout id passed here to pick the binding.
    return (FragmentImageGenerationDetailsBinding)bind(component, view, R.layout.fragment_image_generation_details);
  }
}
