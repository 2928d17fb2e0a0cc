/*
 * Gives typed access to the fragment_voice_creation layout: a close image, a progress bar, a
 * RecyclerView, and a FrameLayout that holds a nested LayoutBeansInfoBinding. Every inflate and
 * bind overload passes R.layout.fragment_voice_creation to ViewDataBinding.
 * FragmentVoiceCreationBindingImpl builds the nested binding and the views and passes them to the
 * protected constructor. Callers reach the views inside the nested layout through actionBtn, not
 * through fields here.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentVoiceCreationBinding extends ViewDataBinding {
  /**
   * A nested binding object, not a view; its root sits inside actionBtnContainer and its own
   * fields give access to its views.
   */
  @NonNull
  public final LayoutBeansInfoBinding actionBtn;

  @NonNull
  public final FrameLayout actionBtnContainer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView voiceCreationRV;

  /**
   * Stores views and the nested binding; the subclass passes _localFieldCount 1 because it
   * observes actionBtn.
   */
  protected FragmentVoiceCreationBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBeansInfoBinding actionBtn, FrameLayout actionBtnContainer, ImageView close, ProgressBar progress, RecyclerView voiceCreationRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.actionBtnContainer = actionBtnContainer;
    this.close = close;
    this.progress = progress;
    this.voiceCreationRV = voiceCreationRV;
  }

  @NonNull
  public static FragmentVoiceCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The nested layout is inflated as part of this tree, so actionBtn is ready once this returns.
    return ViewDataBinding.<FragmentVoiceCreationBinding>inflateInternal(inflater, R.layout.fragment_voice_creation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentVoiceCreationBinding>inflateInternal(inflater, R.layout.fragment_voice_creation, null, false, component);
  }

  public static FragmentVoiceCreationBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view is the root of a fragment_voice_creation inflation; the cast narrows
    // the result.
    return (FragmentVoiceCreationBinding)bind(component, view, R.layout.fragment_voice_creation);
  }
}
