/*
 * Abstract binding for item_image_generation_control_net that exposes the layout's containers, its
 * add button text, its icon and two included LayoutControlNetRowBinding rows (firstImport and
 * secondImport), together with a nullable UIImageGenerationControlNet state. The constructor
 * stores the ten view references that its subclass supplies from the mapped slots. The inflate and
 * bind overloads without a component forward DataBindingUtil's default component to the overloads
 * that take one, and those use the item_image_generation_control_net layout id. setState is left
 * to the subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationControlNet;

public abstract class ItemImageGenerationControlNetBinding extends ViewDataBinding {
  @NonNull
  public final TextView addControlNet;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout createControlNetLayout;

  @NonNull
  public final FrameLayout first;

  /**
   * The binding of an included row, not a view; its widgets are reached through its own fields.
   */
  @NonNull
  public final LayoutControlNetRowBinding firstImport;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FrameLayout second;

  /**
   * A second row binding of the same type, kept separate from firstImport.
   */
  @NonNull
  public final LayoutControlNetRowBinding secondImport;

  @NonNull
  public final LinearLayout title;

  @Bindable
  protected UIImageGenerationControlNet mState;

  /**
   * The parameters arrive in the same order as the fields and are each assigned exactly once.
   */
  protected ItemImageGenerationControlNetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addControlNet, LinearLayout container,
      LinearLayout createControlNetLayout, FrameLayout first, LayoutControlNetRowBinding firstImport,
      ImageView icon, ConstraintLayout mainLayout, FrameLayout second,
      LayoutControlNetRowBinding secondImport, LinearLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addControlNet = addControlNet;
    this.container = container;
    this.createControlNetLayout = createControlNetLayout;
    this.first = first;
    this.firstImport = firstImport;
    this.icon = icon;
    this.mainLayout = mainLayout;
    this.second = second;
    this.secondImport = secondImport;
    this.title = title;
  }

  public abstract void setState(@Nullable UIImageGenerationControlNet state);

  @Nullable
  public UIImageGenerationControlNet getState() {
    return mState;
  }

  @NonNull
  public static ItemImageGenerationControlNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageGenerationControlNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id through inflateInternal; with attachToRoot false the parent only lends
    // layout params.
    return ViewDataBinding.<ItemImageGenerationControlNetBinding>inflateInternal(inflater, R.layout.item_image_generation_control_net, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageGenerationControlNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageGenerationControlNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root unattached.
    return ViewDataBinding.<ItemImageGenerationControlNetBinding>inflateInternal(inflater, R.layout.item_image_generation_control_net, null, false, component);
  }

  public static ItemImageGenerationControlNetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageGenerationControlNetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_image_generation_control_net.
    return (ItemImageGenerationControlNetBinding)bind(component, view, R.layout.item_image_generation_control_net);
  }
}
