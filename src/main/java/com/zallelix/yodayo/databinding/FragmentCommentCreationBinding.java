/*
 * Abstract data binding type for the comment creation layout. It exposes the back image, the
 * comment edit text and the send button as non-null fields, which a concrete subclass fills
 * through the protected constructor. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_comment_creation, and the bind overloads
 * attach to a view that is already inflated. The forms without a component argument pass
 * DataBindingUtil's default component to the deprecated forms that take it explicitly.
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

import com.zallelix.yodayo.R;

public abstract class FragmentCommentCreationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText comment;

  @NonNull
  public final TextView sendBtn;

  protected FragmentCommentCreationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, EditText comment, TextView sendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.comment = comment;
    this.sendBtn = sendBtn;
  }

  @NonNull
  public static FragmentCommentCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentCreationBinding>inflateInternal(inflater, R.layout.fragment_comment_creation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent takes no layout params from a container and does not attach the
    // root, so the caller must add getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentCreationBinding>inflateInternal(inflater, R.layout.fragment_comment_creation, null, false, component);
  }

  public static FragmentCommentCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentCreationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommentCreationBinding)bind(component, view, R.layout.fragment_comment_creation);
  }
}
