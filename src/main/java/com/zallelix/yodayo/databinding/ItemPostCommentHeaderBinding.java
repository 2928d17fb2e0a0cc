/*
 * Holds the comments header layout's one id view, the new-comment button, and the comments-section
 * model bound to it. It also offers static factories that inflate
 * R.layout.item_post_comment_header or bind an existing view of it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 * The subclass implements setState, and getState returns the model it last stored, or null.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.posts.UICommentsSection;

public abstract class ItemPostCommentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView newCommentBtn;

  /**
   * Set only through setState; the subclass reads placeholderVisibility from it to show or hide
   * the header's text view.
   */
  @Bindable
  protected UICommentsSection mState;

  protected ItemPostCommentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView newCommentBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newCommentBtn = newCommentBtn;
  }

  public abstract void setState(@Nullable UICommentsSection state);

  @Nullable
  public UICommentsSection getState() {
    return mState;
  }

  @NonNull
  public static ItemPostCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root at once when attachToRoot is true; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostCommentHeaderBinding>inflateInternal(inflater, R.layout.item_post_comment_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the header with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemPostCommentHeaderBinding>inflateInternal(inflater, R.layout.item_post_comment_header, null, false, component);
  }

  public static ItemPostCommentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostCommentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for the layout id item_post_comment_header to this type.
    return (ItemPostCommentHeaderBinding)bind(component, view, R.layout.item_post_comment_header);
  }
}
