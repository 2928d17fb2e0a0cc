/*
 * Exposes the views of the character details screen as typed final fields, from the toolbar
 * actions through the like, comment and chat controls to the list of similar characters. The
 * static inflate and bind methods all use R.layout.fragment_character_details. The object they
 * return is the concrete subclass, which fills these fields from its view array. No bindable
 * variable is declared here, so screen content is set by code that reads these fields directly.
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

public abstract class FragmentCharacterDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView author;

  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final com.zallelix.yodayo.ui.customViews.tagView.TagsView categoriesTagView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView charactersRV;

  @NonNull
  public final android.widget.TextView commentsBtn;

  @NonNull
  public final android.widget.ImageView deleteBtn;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView editBtn;

  @NonNull
  public final android.widget.LinearLayout likeContainer;

  @NonNull
  public final android.widget.ImageView likeIcon;

  @NonNull
  public final android.widget.TextView likesCount;

  @NonNull
  public final android.widget.ImageView menuBtn;

  @NonNull
  public final android.widget.TextView messagesCount;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView restartChatBtn;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView similarTitle;

  @NonNull
  public final android.widget.TextView startChatBtn;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.LinearLayout toolbar;

  /**
   * Assigns each of the 22 views exactly once. The order must match the subclass's super call,
   * where several ImageView and TextView arguments sit side by side and a swap would compile
   * unnoticed.
   */
  protected FragmentCharacterDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView author, android.widget.ImageView avatar, android.widget.ImageView back, com.zallelix.yodayo.ui.customViews.tagView.TagsView categoriesTagView, androidx.recyclerview.widget.RecyclerView charactersRV, android.widget.TextView commentsBtn, android.widget.ImageView deleteBtn, android.widget.TextView description, android.widget.ImageView editBtn, android.widget.LinearLayout likeContainer, android.widget.ImageView likeIcon, android.widget.TextView likesCount, android.widget.ImageView menuBtn, android.widget.TextView messagesCount, android.widget.TextView name, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.TextView restartChatBtn, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView similarTitle, android.widget.TextView startChatBtn, android.widget.TextView title, android.widget.LinearLayout toolbar) {
    // Takes the local field count from the subclass, which passes 0 because this layout observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.avatar = avatar;
    this.back = back;
    this.categoriesTagView = categoriesTagView;
    this.charactersRV = charactersRV;
    this.commentsBtn = commentsBtn;
    this.deleteBtn = deleteBtn;
    this.description = description;
    this.editBtn = editBtn;
    this.likeContainer = likeContainer;
    this.likeIcon = likeIcon;
    this.likesCount = likesCount;
    this.menuBtn = menuBtn;
    this.messagesCount = messagesCount;
    this.name = name;
    this.refreshLayout = refreshLayout;
    this.restartChatBtn = restartChatBtn;
    this.scrollView = scrollView;
    this.similarTitle = similarTitle;
    this.startChatBtn = startChatBtn;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCharacterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharacterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_character_details under the given parent. When attachToRoot is false, the
    // parent only supplies layout params and the caller must add the view.
    return ViewDataBinding.<FragmentCharacterDetailsBinding>inflateInternal(inflater, R.layout.fragment_character_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCharacterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharacterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
    // against a container and the caller places the view.
    return ViewDataBinding.<FragmentCharacterDetailsBinding>inflateInternal(inflater, R.layout.fragment_character_details, null, false, component);
  }

  public static FragmentCharacterDetailsBinding bind(@NonNull View view) {
    // Convenience form that uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCharacterDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view inflated from fragment_character_details and casts it. This
    // overload is marked deprecated, so new callers use the one-argument bind.
    return (FragmentCharacterDetailsBinding)bind(component, view, R.layout.fragment_character_details);
  }
}
