/*
 * Declares the abstract binding type for layout_character_creation_avatar, with static factories.
 * It gives public handles to an app bar, two text views, a RecyclerView and a nested
 * ItemCharacterPreviewFixedBinding for an included layout. The constructor only stores handles
 * that a concrete subclass has already resolved from the view tree. The inflate and bind overloads
 * all route to ViewDataBinding with this layout's id, supplying DataBindingUtil's default
 * component when the caller gives none.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zallelix.yodayo.R;

public abstract class LayoutCharacterCreationAvatarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView avatarActionBtn;

  /**
   * This is a binding, not a view: the included item_character_preview_fixed layout has its own
   * binding. The implementation registers it as a contained binding and forwards invalidation,
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final ItemCharacterPreviewFixedBinding characterImport;

  @NonNull
  public final RecyclerView historyRV;

  @NonNull
  public final TextView upload;

  /**
   * Each argument is stored unchanged; the implementation passes local field count 1 because the
   * included binding is handled as local field 0.
   */
  protected LayoutCharacterCreationAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView avatarActionBtn,
      ItemCharacterPreviewFixedBinding characterImport, RecyclerView historyRV, TextView upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatarActionBtn = avatarActionBtn;
    this.characterImport = characterImport;
    this.historyRV = historyRV;
    this.upload = upload;
  }

  @NonNull
  public static LayoutCharacterCreationAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharacterCreationAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCharacterCreationAvatarBinding>inflateInternal(inflater, R.layout.layout_character_creation_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCharacterCreationAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflated root has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharacterCreationAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCharacterCreationAvatarBinding>inflateInternal(inflater, R.layout.layout_character_creation_avatar, null, false, component);
  }

  public static LayoutCharacterCreationAvatarBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCharacterCreationAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the layout id, and the cast narrows the result to this
    // type.
    return (LayoutCharacterCreationAvatarBinding)bind(component, view, R.layout.layout_character_creation_avatar);
  }
}
