/*
 * Declares the view handles and the single bindable state of a lorebook preview card, plus static
 * factories that inflate the card layout or bind a view that is already inflated. A subclass does
 * the binding work by implementing setState; this class only stores the views passed to its
 * constructor and exposes mState through getState. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with the same layout resource, and the overloads differ only in parent,
 * attach flag and binding component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.lorebook.UILorebookPreview;

public abstract class ItemLorebookFeedPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout likeContainer;

  @NonNull
  public final TextView lorebookAuthor;

  @NonNull
  public final TextView lorebookName;

  @NonNull
  public final TextView lorebookShortDescription;

  /**
   * The subclass's setState writes this field; it stays null until a state is supplied, and
   * getState returns it as is.
   */
  @Bindable
  protected UILorebookPreview mState;

  /**
   * The local field count tells the base class how many observable slots the subclass will
   * register.
   */
  protected ItemLorebookFeedPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView3, ImageView image, FrameLayout likeContainer, TextView lorebookAuthor,
      TextView lorebookName, TextView lorebookShortDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView3 = cardView3;
    this.image = image;
    this.likeContainer = likeContainer;
    this.lorebookAuthor = lorebookAuthor;
    this.lorebookName = lorebookName;
    this.lorebookShortDescription = lorebookShortDescription;
  }

  public abstract void setState(@Nullable UILorebookPreview state);

  @Nullable
  public UILorebookPreview getState() {
    return mState;
  }

  @NonNull
  public static ItemLorebookFeedPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers without a custom component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLorebookFeedPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLorebookFeedPreviewBinding>inflateInternal(inflater, R.layout.item_lorebook_feed_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLorebookFeedPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLorebookFeedPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemLorebookFeedPreviewBinding>inflateInternal(inflater, R.layout.item_lorebook_feed_preview, null, false, component);
  }

  public static ItemLorebookFeedPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLorebookFeedPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the card layout resource and casts the result, which assumes the view was
    // inflated from that layout.
    return (ItemLorebookFeedPreviewBinding)bind(component, view, R.layout.item_lorebook_feed_preview);
  }
}
