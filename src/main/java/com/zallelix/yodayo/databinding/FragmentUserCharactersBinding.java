/*
 * Gives typed access to the fragment_user_characters layout: a toolbar LinearLayout, a back image,
 * a title, a SwipeRefreshLayout, the charactersRV RecyclerView and an emptyStateText view. The
 * inflate overloads build the tree from the layout, and the bind overloads wrap one already built.
 * Both fall back to the default DataBindingComponent. Each view is a final field set once by the
 * protected constructor. The binding declares no variables, so callers work with the views
 * directly.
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

public abstract class FragmentUserCharactersBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView charactersRV;

  @NonNull
  public final android.widget.TextView emptyStateText;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.LinearLayout toolbar;

  /**
   * Stores each view once, already cast. _localFieldCount is the number of observable fields the
   * base class watches.
   */
  protected FragmentUserCharactersBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, androidx.recyclerview.widget.RecyclerView charactersRV, android.widget.TextView emptyStateText, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.TextView title, android.widget.LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.charactersRV = charactersRV;
    this.emptyStateText = emptyStateText;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentUserCharactersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the new root joins root
    // or only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCharactersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_user_characters and returns the binding of its
    // root as this type.
    return ViewDataBinding.<FragmentUserCharactersBinding>inflateInternal(inflater, R.layout.fragment_user_characters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCharactersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCharactersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean no parent layout parameters and no attaching.
    return ViewDataBinding.<FragmentUserCharactersBinding>inflateInternal(inflater, R.layout.fragment_user_characters, null, false, component);
  }

  public static FragmentUserCharactersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCharactersBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a tree inflated from fragment_user_characters, cast to this type.
    return (FragmentUserCharactersBinding)bind(component, view, R.layout.fragment_user_characters);
  }
}
