/*
 * Exposes the views of the character creation screen as typed fields and holds one bindable
 * variable, a UICharacter named state, that the layout can read. Three fields are bindings of
 * included layouts for avatar, background and category. A fourth, summaryContainerImport, wraps
 * the summary block, so callers reach those inner views through the nested bindings. Subclasses
 * fill every field in the constructor and must implement setState, while getState returns whatever
 * was last stored.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.tavern.UICharacter;

public abstract class FragmentCharacterCreationBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ProgressBar actionProgress;

  @NonNull
  public final FrameLayout avatarContainer;

  /**
   * Holds the nested binding for the avatar include, whose root sits inside avatarContainer.
   */
  @NonNull
  public final LayoutCharacterCreationAvatarBinding avatarContainerImport;

  @NonNull
  public final FrameLayout backgroundContainer;

  @NonNull
  public final LayoutCharacterCreationBackgroundBinding backgroundImport;

  @NonNull
  public final FrameLayout categoriesContainer;

  @NonNull
  public final LayoutCharacterCreationCategoryBinding categoriesImport;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText inputFiled;

  @NonNull
  public final TextInputLayout inputFiledLayout;

  @NonNull
  public final EditText inputNameFiled;

  @NonNull
  public final TextInputLayout inputNameLayout;

  @NonNull
  public final TextView inputTitle;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout summaryContainer;

  @NonNull
  public final LayoutCharacterCreationSummaryBinding summaryContainerImport;

  @NonNull
  public final LinearLayout textInputContainer;

  @Bindable
  protected UICharacter mState;

  /**
   * Assigns each view in the order the subclass passes them. Many arguments share a type, such as
   * the two EditText and two TextInputLayout pairs, so a reordering would still compile but swap
   * views.
   */
  protected FragmentCharacterCreationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionBtn, ProgressBar actionProgress, FrameLayout avatarContainer, LayoutCharacterCreationAvatarBinding avatarContainerImport, FrameLayout backgroundContainer, LayoutCharacterCreationBackgroundBinding backgroundImport, FrameLayout categoriesContainer, LayoutCharacterCreationCategoryBinding categoriesImport, ImageView close, LinearLayout container, EditText inputFiled, TextInputLayout inputFiledLayout, EditText inputNameFiled, TextInputLayout inputNameLayout, TextView inputTitle, ImageView menu, ProgressBar progress, FrameLayout summaryContainer, LayoutCharacterCreationSummaryBinding summaryContainerImport, LinearLayout textInputContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.actionProgress = actionProgress;
    this.avatarContainer = avatarContainer;
    this.avatarContainerImport = avatarContainerImport;
    this.backgroundContainer = backgroundContainer;
    this.backgroundImport = backgroundImport;
    this.categoriesContainer = categoriesContainer;
    this.categoriesImport = categoriesImport;
    this.close = close;
    this.container = container;
    this.inputFiled = inputFiled;
    this.inputFiledLayout = inputFiledLayout;
    this.inputNameFiled = inputNameFiled;
    this.inputNameLayout = inputNameLayout;
    this.inputTitle = inputTitle;
    this.menu = menu;
    this.progress = progress;
    this.summaryContainer = summaryContainer;
    this.summaryContainerImport = summaryContainerImport;
    this.textInputContainer = textInputContainer;
  }

  /**
   * Implemented by the concrete binding, which also marks the state as dirty and schedules a
   * rebind. A null value is accepted.
   */
  public abstract void setState(@Nullable UICharacter state);

  @Nullable
  public UICharacter getState() {
    // Returns the value last given to setState, or null if setState has never been called.
    return mState;
  }

  @NonNull
  public static FragmentCharacterCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharacterCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_character_creation and returns the binding built for it. When attachToRoot
    // is false, the caller must add the root view itself.
    return ViewDataBinding.<FragmentCharacterCreationBinding>inflateInternal(inflater, R.layout.fragment_character_creation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCharacterCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharacterCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<FragmentCharacterCreationBinding>inflateInternal(inflater, R.layout.fragment_character_creation, null, false, component);
  }

  public static FragmentCharacterCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCharacterCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view already inflated from fragment_character_creation and casts
    // it to this type.
    return (FragmentCharacterCreationBinding)bind(component, view, R.layout.fragment_character_creation);
  }
}
