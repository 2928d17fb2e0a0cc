/*
 * Typed binding for the item_generation_process layout. It exposes the layout's id-bearing views
 * as final fields and holds the UIImageGenerationProgress state that the layout's expressions
 * read. It also offers static inflate and bind factories, each of which resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_generation_process. The concrete
 * subclass handed back by the data binding machinery supplies setState and the actual view
 * updates. The overloads without a component pass DataBindingUtil.getDefaultComponent(), so
 * callers normally use the shorter inflate or the single-argument bind.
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
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress;

public abstract class ItemGenerationProcessBinding extends ViewDataBinding {
  /**
   * Binding of the included action layout; the subclass registers it as a contained binding, so
   * its rebinds run inside this binding's pass.
   */
  @NonNull
  public final LayoutGenerationImageActionsBinding actions;

  @NonNull
  public final ImageView batchIcon;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView generateAnotherBtn;

  @NonNull
  public final TextView imageSize;

  @NonNull
  public final TextView reportResultBtn;

  @NonNull
  public final BatchImagesViewPager viewPager;

  /**
   * Written only through the subclass's setState, which also marks every field dirty and schedules
   * a rebind; assigning it directly would leave the views stale.
   */
  @Bindable
  protected UIImageGenerationProgress mState;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount is the number of
   * observable listener slots the base class allocates.
   */
  protected ItemGenerationProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutGenerationImageActionsBinding actions, ImageView batchIcon, TextView cancelBtn,
      TextView generateAnotherBtn, TextView imageSize, TextView reportResultBtn,
      BatchImagesViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.batchIcon = batchIcon;
    this.cancelBtn = cancelBtn;
    this.generateAnotherBtn = generateAnotherBtn;
    this.imageSize = imageSize;
    this.reportResultBtn = reportResultBtn;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass to store the state and schedule a rebind; null is allowed and
   * rebinds every view with default values.
   */
  public abstract void setState(@Nullable UIImageGenerationProgress state);

  @Nullable
  public UIImageGenerationProgress getState() {
    return mState;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemGenerationProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationProcessBinding>inflateInternal(inflater, R.layout.item_generation_process, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ItemGenerationProcessBinding>inflateInternal(inflater, R.layout.item_generation_process, null, false, component);
  }

  public static ItemGenerationProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on that layout id mapping to
    // this binding type.
    return (ItemGenerationProcessBinding)bind(component, view, R.layout.item_generation_process);
  }
}
