/*
 * Declares the item_lora_info_v2 binding, which holds sixteen references. These are nested
 * bindings for the author and two description blocks, each paired by name with a FrameLayout
 * container, plus containers for generation count, likes and like stats, the image and its card,
 * two labels, a stats row, and two TagsView instances for tags and versions. mState holds a
 * UIImageGeneratorModel marked @Bindable; setState is abstract for a concrete subclass, and
 * getState returns the stored model. Factory overloads without a component use DataBindingUtil's
 * default one and delegate to the deprecated overloads, which call inflateInternal or bind with
 * R.layout.item_lora_info_v2.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.tagView.TagsView;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel;

public abstract class ItemLoraInfoV2Binding extends ViewDataBinding {
  /**
   * A nested ItemModelHubAuthorBinding, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final ItemModelHubAuthorBinding author;

  @NonNull
  public final FrameLayout authorContainer;

  /**
   * description and descriptionVersion are two separate instances of the same nested binding type.
   */
  @NonNull
  public final ItemIntoTitleSubtitleBinding description;

  @NonNull
  public final FrameLayout descriptionContainer;

  @NonNull
  public final ItemIntoTitleSubtitleBinding descriptionVersion;

  @NonNull
  public final FrameLayout descriptionVersionContainer;

  @NonNull
  public final FrameLayout genCountContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final FrameLayout likeContainer;

  @NonNull
  public final FrameLayout likeStatsContainer;

  /**
   * This abstract class only holds loraType and sdxl; nothing here writes their text.
   */
  @NonNull
  public final TextView loraType;

  @NonNull
  public final TextView sdxl;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final TagsView tags;

  @NonNull
  public final TagsView versions;

  /**
   * Null until a subclass's setState stores a model.
   */
  @Bindable
  protected UIImageGeneratorModel mState;

  /**
   * Sixteen references arrive in declaration order, and each is stored once in a final field.
   */
  protected ItemLoraInfoV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemModelHubAuthorBinding author, FrameLayout authorContainer,
      ItemIntoTitleSubtitleBinding description, FrameLayout descriptionContainer,
      ItemIntoTitleSubtitleBinding descriptionVersion, FrameLayout descriptionVersionContainer,
      FrameLayout genCountContainer, ImageView image, MaterialCardView imageCard,
      FrameLayout likeContainer, FrameLayout likeStatsContainer, TextView loraType, TextView sdxl,
      LinearLayout statsLayout, TagsView tags, TagsView versions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.authorContainer = authorContainer;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.descriptionVersion = descriptionVersion;
    this.descriptionVersionContainer = descriptionVersionContainer;
    this.genCountContainer = genCountContainer;
    this.image = image;
    this.imageCard = imageCard;
    this.likeContainer = likeContainer;
    this.likeStatsContainer = likeStatsContainer;
    this.loraType = loraType;
    this.sdxl = sdxl;
    this.statsLayout = statsLayout;
    this.tags = tags;
    this.versions = versions;
  }

  public abstract void setState(@Nullable UIImageGeneratorModel state);

  @Nullable
  public UIImageGeneratorModel getState() {
    // Returns the field as is; no rebind is requested.
    return mState;
  }

  @NonNull
  public static ItemLoraInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut that passes root and attachToRoot through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoraInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoraInfoV2Binding>inflateInternal(inflater, R.layout.item_lora_info_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoraInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoraInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned view.
    return ViewDataBinding.<ItemLoraInfoV2Binding>inflateInternal(inflater, R.layout.item_lora_info_v2, null, false, component);
  }

  public static ItemLoraInfoV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoraInfoV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_lora_info_v2.
    return (ItemLoraInfoV2Binding)bind(component, view, R.layout.item_lora_info_v2);
  }
}
