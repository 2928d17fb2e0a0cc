/*
 * Exposes the views of the fragment_characters_category_settings layout as public final fields,
 * with static inflate and bind entry points. Variants without a component fill in
 * DataBindingUtil's default and forward to the variant that takes one, which passes this layout's
 * id to ViewDataBinding. The fields are set once in the constructor by a subclass, so they are
 * ready when inflate or bind returns.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.tagView.TagsViewV2;

public abstract class FragmentCharactersCategorySettingsBinding extends ViewDataBinding {

  /**
   * Stores the views found by the subclass. _localFieldCount is the number of observable slots to
   * reserve; this layout's subclass passes zero.
   */
  protected FragmentCharactersCategorySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView apply, TagsViewV2 categories,
      TextView description, ImageView progress, TextView title,
      LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.categories = categories;
    this.description = description;
    this.progress = progress;
    this.title = title;
    this.toolbar = toolbar;
  }

  public final TextView apply;

  /**
   * A TagsViewV2 custom view, taken as-is from the layout and cast by the subclass.
   */
  public final TagsViewV2 categories;

  public final TextView description;

  public final ImageView progress;

  public final TextView title;

  public final LinearLayout toolbar;

  /**
   * With attachToRoot false, root only supplies layout params and the result is left detached.
   */
  @NonNull
  public static FragmentCharactersCategorySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentCharactersCategorySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_characters_category_settings, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the root element's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentCharactersCategorySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentCharactersCategorySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_characters_category_settings, null, false, component);
  }

  /**
   * The view must be the root of fragment_characters_category_settings, because that layout id
   * picks the binding class.
   */
  public static FragmentCharactersCategorySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentCharactersCategorySettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCharactersCategorySettingsBinding)bind(component, view, R.layout.fragment_characters_category_settings);
  }
}
