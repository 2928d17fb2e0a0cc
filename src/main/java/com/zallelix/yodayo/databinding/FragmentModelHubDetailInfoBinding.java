/*
 * Abstract binding for the fragment_model_hub_detail_info layout, exposing its close button,
 * details list, progress bar and title as public fields. A caller gets an instance either by
 * inflating the layout through an inflate overload or by attaching to an already inflated view
 * with bind. Every path ends in ViewDataBinding, which chooses the concrete subclass for the
 * layout id and fills the fields through the protected constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentModelHubDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView detailsRV;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  /**
   * Stores each view exactly as given; the int tells the base class how many observable fields it
   * must track.
   */
  protected FragmentModelHubDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, RecyclerView detailsRV, ProgressBar progress, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.detailsRV = detailsRV;
    this.progress = progress;
    this.title = title;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
   * root; otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentModelHubDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelHubDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_model_hub_detail_info and returns the binding for that
    // layout id, cast to this type.
    return ViewDataBinding.<FragmentModelHubDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_model_hub_detail_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached and no parent layout params are
   * applied.
   */
  @NonNull
  public static FragmentModelHubDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelHubDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentModelHubDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_model_hub_detail_info, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_model_hub_detail_info, because the binding
   * lookup is keyed by that layout id.
   */
  public static FragmentModelHubDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModelHubDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentModelHubDetailInfoBinding)bind(component, view, R.layout.fragment_model_hub_detail_info);
  }
}
