/*
 * Typed binding for item_generated_image. It exposes the layout's id-bearing views and the
 * included actions binding as public final fields, and it holds the bindable
 * UIImageGenerationHistory state. setState is left to the subclass, which stores the value and
 * schedules the rebind; getState only returns the stored field. The static inflate and bind
 * methods supply the default component when none is given, pass R.layout.item_generated_image to
 * ViewDataBinding and cast the result.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.batchImagesViewPager.BatchImagesViewPager;
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory;

public abstract class ItemGeneratedImageBinding extends ViewDataBinding {
  @NonNull
  public final LayoutGenerationImageActionsBinding actions;

  @NonNull
  public final ImageView removeBtn;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final TextView useSettingsForGenerationBtn;

  @NonNull
  public final BatchImagesViewPager viewPager;

  /**
   * Written by the subclass's setState and read directly by getState, so it stays null until
   * setState runs.
   */
  @Bindable
  protected UIImageGenerationHistory mState;

  /**
   * The subclass passes 9 for _localFieldCount: eight slots for the state's observable fields and
   * one for actions.
   */
  protected ItemGeneratedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutGenerationImageActionsBinding actions, ImageView removeBtn, ImageView saveBtn,
      TextView useSettingsForGenerationBtn, BatchImagesViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.removeBtn = removeBtn;
    this.saveBtn = saveBtn;
    this.useSettingsForGenerationBtn = useSettingsForGenerationBtn;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the state, marks it dirty and requests a rebind; writing mState by
   * any other route would skip that rebind.
   */
  public abstract void setState(@Nullable UIImageGenerationHistory state);

  @Nullable
  public UIImageGenerationHistory getState() {
    return mState;
  }

  @NonNull
  public static ItemGeneratedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGeneratedImageBinding>inflateInternal(inflater, R.layout.item_generated_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneratedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemGeneratedImageBinding>inflateInternal(inflater, R.layout.item_generated_image, null, false, component);
  }

  public static ItemGeneratedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneratedImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_generated_image layout, since the result is cast to
    // this type.
    return (ItemGeneratedImageBinding)bind(component, view, R.layout.item_generated_image);
  }
}
