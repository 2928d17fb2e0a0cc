/*
 * Declares typed handles to the three views of the item_generated_image_spell layout: a
 * description text, an icon image and a title text. It also offers static ways to get a binding
 * for that layout. The inflate overloads create a new view tree, either inside an optional parent
 * or detached, while the bind overloads wrap a view tree that already exists. The overloads
 * without a component parameter pass DataBindingUtil's default component. The constructor sets the
 * views once and they do not change afterwards.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class ItemGeneratedImageSpellBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Receives views that a subclass has already located; the local field count tells the base class
   * how many observables this binding may track.
   */
  protected ItemGeneratedImageSpellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ItemGeneratedImageSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGeneratedImageSpellBinding>inflateInternal(inflater, R.layout.item_generated_image_spell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneratedImageSpellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a root view that is not attached to any view
    // group, so the caller has to add it to a hierarchy.
    return ViewDataBinding.<ItemGeneratedImageSpellBinding>inflateInternal(inflater, R.layout.item_generated_image_spell, null, false, component);
  }

  public static ItemGeneratedImageSpellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneratedImageSpellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGeneratedImageSpellBinding)bind(component, view, R.layout.item_generated_image_spell);
  }
}
