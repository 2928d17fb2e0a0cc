/*
 * Abstract data binding type for the comments layout, holding nine non-null view references, among
 * them a RecyclerView, a SwipeRefreshLayout, an EditText and two LinearLayouts. A subclass
 * supplies them through the protected constructor. The static inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_comments, and the bind overloads wrap an
 * existing view. The one-argument forms pass DataBindingUtil's default component to the deprecated
 * forms that take a component.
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

public abstract class FragmentCommentsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.EditText commentInput;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView commentsRV;

  @NonNull
  public final android.widget.TextView emptyStateText;

  @NonNull
  public final android.widget.LinearLayout inputLayout;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView sendBtn;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.LinearLayout toolbar;

  /**
   * Views arrive in alphabetical order of field name, so a subclass must map each array slot to
   * the matching parameter rather than to its position in the layout. _localFieldCount sets how
   * many observable fields the base class tracks.
   */
  protected FragmentCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.EditText commentInput, androidx.recyclerview.widget.RecyclerView commentsRV, android.widget.TextView emptyStateText, android.widget.LinearLayout inputLayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.TextView sendBtn, android.widget.TextView title, android.widget.LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.commentInput = commentInput;
    this.commentsRV = commentsRV;
    this.emptyStateText = emptyStateText;
    this.inputLayout = inputLayout;
    this.refreshLayout = refreshLayout;
    this.sendBtn = sendBtn;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view; when attachToRoot is true the view is
    // also added to root, which must then be non-null.
    return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, null, false, component);
  }

  public static FragmentCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommentsBinding)bind(component, view, R.layout.fragment_comments);
  }
}
