/*
 * Declares the item_lora_info binding. It holds two nested ItemIntoTitleSubtitleBinding objects
 * for the description and the version description, each paired with its own FrameLayout container,
 * plus the image, its card, a like container and a TagsView of versions. The model, a
 * UIImageGeneratorModel, lives in the bindable mState field. setState is left abstract for a
 * concrete subclass, and getState returns the stored value. Static factories inflate
 * item_lora_info or bind an existing root.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.tagView.TagsView;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel;

public abstract class ItemLoraInfoBinding extends ViewDataBinding {
  /**
   * A nested binding object, not a View, so its views are reached through its own fields.
   */
  @NonNull
  public final ItemIntoTitleSubtitleBinding description;

  @NonNull
  public final FrameLayout descriptionContainer;

  /**
   * Second instance of the same nested binding type, independent of description.
   */
  @NonNull
  public final ItemIntoTitleSubtitleBinding descriptionVersion;

  @NonNull
  public final FrameLayout descriptionVersionContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final FrameLayout likeContainer;

  @NonNull
  public final TagsView versions;

  /**
   * Null until a subclass's setState stores a model.
   */
  @Bindable
  protected UIImageGeneratorModel mState;

  /**
   * The subclass passes nested bindings and views in the order the fields are declared.
   */
  protected ItemLoraInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemIntoTitleSubtitleBinding description, FrameLayout descriptionContainer,
      ItemIntoTitleSubtitleBinding descriptionVersion, FrameLayout descriptionVersionContainer,
      ImageView image, MaterialCardView imageCard, FrameLayout likeContainer, TagsView versions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.descriptionVersion = descriptionVersion;
    this.descriptionVersionContainer = descriptionVersionContainer;
    this.image = image;
    this.imageCard = imageCard;
    this.likeContainer = likeContainer;
    this.versions = versions;
  }

  public abstract void setState(@Nullable UIImageGeneratorModel state);

  @Nullable
  public UIImageGeneratorModel getState() {
    return mState;
  }

  @NonNull
  public static ItemLoraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoraInfoBinding>inflateInternal(inflater, R.layout.item_lora_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the returned view.
    return ViewDataBinding.<ItemLoraInfoBinding>inflateInternal(inflater, R.layout.item_lora_info, null, false, component);
  }

  public static ItemLoraInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoraInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_lora_info for this cast to hold.
    return (ItemLoraInfoBinding)bind(component, view, R.layout.item_lora_info);
  }
}
