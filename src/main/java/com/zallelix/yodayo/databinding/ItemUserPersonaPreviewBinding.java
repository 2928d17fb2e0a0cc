/*
 * Typed handle on the item_user_persona_preview layout. It exposes linearLayout10, a menuBtn
 * ImageView and a photo ImageView, and holds a bindable UIUserPersona as its state. The static
 * factories either inflate R.layout.item_user_persona_preview or bind an existing view through
 * ViewDataBinding. The base class never writes mState itself; a subclass's setState fills it and
 * getState returns it.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.UIUserPersona;

public abstract class ItemUserPersonaPreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final ImageView photo;

  /**
   * Stays null until setState runs, so readers of getState must handle null.
   */
  @Bindable
  protected UIUserPersona mState;

  protected ItemUserPersonaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout10, ImageView menuBtn, ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout10 = linearLayout10;
    this.menuBtn = menuBtn;
    this.photo = photo;
  }

  /**
   * Declared only; null is permitted by its annotation.
   */
  public abstract void setState(@Nullable UIUserPersona state);

  @Nullable
  public UIUserPersona getState() {
    return mState;
  }

  @NonNull
  public static ItemUserPersonaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserPersonaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root as part of
    // inflation.
    return ViewDataBinding.<ItemUserPersonaPreviewBinding>inflateInternal(inflater, R.layout.item_user_persona_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserPersonaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserPersonaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserPersonaPreviewBinding>inflateInternal(inflater, R.layout.item_user_persona_preview, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view that already holds this layout, using the default
   * component.
   */
  public static ItemUserPersonaPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserPersonaPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserPersonaPreviewBinding)bind(component, view, R.layout.item_user_persona_preview);
  }
}
