/*
 * Abstract data-binding base for the image-to-prompt layout, exposing its seven views as public
 * final fields that the constructor sets once. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_image_to_prompt.
 * The non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones, and the concrete subclass supplies the view instances.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class FragmentImageToPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeImageBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView copy;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final EditText prompt;

  @NonNull
  public final TextView usePrompt;

  /**
   * Subclasses pass views already cast to these types; _localFieldCount sizes the base class's
   * table of observed fields, and it is 0 in the subclass shown.
   */
  protected FragmentImageToPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView changeImageBtn, ImageView close, TextView copy, ImageView image, LinearLayout progressLayout, EditText prompt, TextView usePrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeImageBtn = changeImageBtn;
    this.close = close;
    this.copy = copy;
    this.image = image;
    this.progressLayout = progressLayout;
    this.prompt = prompt;
    this.usePrompt = usePrompt;
  }

  @NonNull
  public static FragmentImageToPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageToPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is cast to this type, so the
    // layout must map to a subclass of this binding.
    return ViewDataBinding.<FragmentImageToPromptBinding>inflateInternal(inflater, R.layout.fragment_image_to_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageToPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageToPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attach false, so the returned root is not in any hierarchy until the
    // caller adds getRoot() somewhere.
    return ViewDataBinding.<FragmentImageToPromptBinding>inflateInternal(inflater, R.layout.fragment_image_to_prompt, null, false, component);
  }

  public static FragmentImageToPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageToPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id, and the cast assumes view
    // is the root of a fragment_image_to_prompt layout.
    return (FragmentImageToPromptBinding)bind(component, view, R.layout.fragment_image_to_prompt);
  }
}
