/*
 * View binding for the lorebook apply screen, holding a progress bar, a close icon, a tab layout
 * and three included sub-layouts, each wrapped in its own binding class. bind searches the root
 * for each id in a fixed order. For each container it finds the plain included view and then calls
 * that layout's own bind on it. inflate builds the view tree and passes it to bind, and a view
 * that is not found ends bind with an exception naming its id.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;

import java.lang.NullPointerException;
import java.lang.String;

public final class FragmentLorebookApplyBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar binaryLoaderView;

  @NonNull
  public final ImageView close;

  /**
   * Binding of the included characters layout, built in bind from the view found under
   * R.id.containerCharacters, so its own views are reached through its fields.
   */
  @NonNull
  public final LayoutLorebookApplyCharactersBinding containerCharacters;

  @NonNull
  public final LayoutLorebookApplyChatsBinding containerChats;

  @NonNull
  public final LayoutLorebookApplyPublicCharactersBinding containerPublicCharacters;

  @NonNull
  public final TabLayout tabLayoutMain;

  /**
   * Private, so instances come only from bind after every lookup and nested bind has returned.
   */
  private FragmentLorebookApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingProgressBar binaryLoaderView,
      @NonNull ImageView close,
      @NonNull LayoutLorebookApplyCharactersBinding containerCharacters,
      @NonNull LayoutLorebookApplyChatsBinding containerChats,
      @NonNull LayoutLorebookApplyPublicCharactersBinding containerPublicCharacters,
      @NonNull TabLayout tabLayoutMain) {
    this.rootView = rootView;
    this.binaryLoaderView = binaryLoaderView;
    this.close = close;
    this.containerCharacters = containerCharacters;
    this.containerChats = containerChats;
    this.containerPublicCharacters = containerPublicCharacters;
    this.tabLayoutMain = tabLayoutMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLorebookApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLorebookApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind always receives the layout
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lorebook_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLorebookApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each search means a break leaves the id of the first view not found, so
    // the exception names it.
    missingId: {
      id = R.id.binaryLoaderView;
      ContentLoadingProgressBar binaryLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (binaryLoaderView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.containerCharacters;
      // An included layout is first looked up as a plain View, because only its id is known at
      // this level.
      View containerCharacters = ViewBindings.findChildViewById(rootView, id);
      if (containerCharacters == null) {
        break missingId;
      }
      // The nested bind runs right away, between the close lookup and the containerChats lookup,
      // so its own lookups happen at that point in the order.
      LayoutLorebookApplyCharactersBinding binding_containerCharacters = LayoutLorebookApplyCharactersBinding.bind(containerCharacters);

      id = R.id.containerChats;
      View containerChats = ViewBindings.findChildViewById(rootView, id);
      if (containerChats == null) {
        break missingId;
      }
      LayoutLorebookApplyChatsBinding binding_containerChats = LayoutLorebookApplyChatsBinding.bind(containerChats);

      id = R.id.containerPublicCharacters;
      View containerPublicCharacters = ViewBindings.findChildViewById(rootView, id);
      if (containerPublicCharacters == null) {
        break missingId;
      }
      LayoutLorebookApplyPublicCharactersBinding binding_containerPublicCharacters = LayoutLorebookApplyPublicCharactersBinding.bind(containerPublicCharacters);

      id = R.id.tabLayoutMain;
      TabLayout tabLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMain == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and it throws ClassCastException
      // otherwise.
      return new FragmentLorebookApplyBinding((LinearLayout) rootView, binaryLoaderView, close, binding_containerCharacters, binding_containerChats, binding_containerPublicCharacters, tabLayoutMain);
    }
    // Reached only by a break; getResourceName turns the stored numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
