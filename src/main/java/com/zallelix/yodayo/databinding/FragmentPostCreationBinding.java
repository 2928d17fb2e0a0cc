/*
 * Abstract binding for the fragment_post_creation layout. It exposes a toolbar with close button,
 * title and publish button, a post creation list, and a progress bar. The inflate overloads create
 * the view tree from the layout, and bind attaches to a tree already built from it. Each goes
 * through ViewDataBinding, which picks the concrete subclass for this layout id and fills the
 * fields through the protected constructor.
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

public abstract class FragmentPostCreationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView postCreationRV;

  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * A TextView, so any click handling for publishing has to be attached to it from outside this
   * binding.
   */
  @NonNull
  public final android.widget.TextView publishBtn;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The container LinearLayout of the top bar, exposed so it can be styled or hidden as a whole.
   */
  @NonNull
  public final android.widget.LinearLayout toolbar;

  /**
   * Parameters are in name order and stored unchanged; _localFieldCount gives the base class its
   * number of observable slots.
   */
  protected FragmentPostCreationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, androidx.recyclerview.widget.RecyclerView postCreationRV, android.widget.ProgressBar progress, android.widget.TextView publishBtn, android.widget.TextView title, android.widget.LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.postCreationRV = postCreationRV;
    this.progress = progress;
    this.publishBtn = publishBtn;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * params to the inflated tree.
   */
  @NonNull
  public static FragmentPostCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_post_creation and returns the binding built for that
    // layout id, cast to this type.
    return ViewDataBinding.<FragmentPostCreationBinding>inflateInternal(inflater, R.layout.fragment_post_creation, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so the tree is detached and gets no parent layout params.
   */
  @NonNull
  public static FragmentPostCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostCreationBinding>inflateInternal(inflater, R.layout.fragment_post_creation, null, false, component);
  }

  /**
   * Uses the default component; the view must have been inflated from fragment_post_creation.
   */
  public static FragmentPostCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup keyed by fragment_post_creation returning this layout's
    // binding type.
    return (FragmentPostCreationBinding)bind(component, view, R.layout.fragment_post_creation);
  }
}
