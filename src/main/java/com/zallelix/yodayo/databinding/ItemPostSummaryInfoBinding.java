/*
 * Declares the views of a post summary block (a description text, a tags view and a title)
 * together with a bindable UIPostPreview state. A subclass maps the layout, passes the three views
 * to the constructor and implements setState; this class only keeps mState for getState. Static
 * factories reach the summary layout through ViewDataBinding's inflateInternal or bind, optionally
 * with a binding component.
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
import com.zallelix.yodayo.ui.customViews.tagView.TagsView;
import com.zallelix.yodayo.ui.model.posts.UIPostPreview;

public abstract class ItemPostSummaryInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView title;

  /**
   * Holds the last state given to setState and stays null until then.
   */
  @Bindable
  protected UIPostPreview mState;

  protected ItemPostSummaryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TagsView tagsView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.tagsView = tagsView;
    this.title = title;
  }

  public abstract void setState(@Nullable UIPostPreview state);

  @Nullable
  public UIPostPreview getState() {
    return mState;
  }

  @NonNull
  public static ItemPostSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<ItemPostSummaryInfoBinding>inflateInternal(inflater, R.layout.item_post_summary_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostSummaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemPostSummaryInfoBinding>inflateInternal(inflater, R.layout.item_post_summary_info, null, false, component);
  }

  public static ItemPostSummaryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostSummaryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding to the summary layout, so the view must come from that layout.
    return (ItemPostSummaryInfoBinding)bind(component, view, R.layout.item_post_summary_info);
  }
}
