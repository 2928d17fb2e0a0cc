/*
 * Typed handle for the item_generation_models layout. It exposes the six views a caller works with
 * directly and holds one bindable UIImageGeneratorModelsContainer state. The static inflate and
 * bind factories pass the layout id to ViewDataBinding, which builds the concrete subclass and
 * maps its views. The overloads without a component use DataBindingUtil's default component.
 * setState is abstract, so storing the state, marking it dirty and scheduling a rebind all happen
 * in the subclass; getState only returns whatever was last stored.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer;

public abstract class ItemGenerationModelsBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseModelsSelector;

  @NonNull
  public final TextView hubTitle;

  @NonNull
  public final ImageView like;

  @NonNull
  public final RecyclerView modelsRV;

  @NonNull
  public final FrameLayout selectedModelPreview;

  @NonNull
  public final TextView viewAll;

  /**
   * Holds the last value passed to setState. It is null until one is set, and the subclass reads
   * it each time bindings execute.
   */
  @Bindable
  protected UIImageGeneratorModelsContainer mState;

  /**
   * Receives views the subclass has already located in its bindings array. Each view is stored
   * once in a final field, so no field can be re-pointed after construction.
   */
  protected ItemGenerationModelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseModelsSelector, TextView hubTitle, ImageView like, RecyclerView modelsRV,
      FrameLayout selectedModelPreview, TextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseModelsSelector = baseModelsSelector;
    this.hubTitle = hubTitle;
    this.like = like;
    this.modelsRV = modelsRV;
    this.selectedModelPreview = selectedModelPreview;
    this.viewAll = viewAll;
  }

  public abstract void setState(@Nullable UIImageGeneratorModelsContainer state);

  @Nullable
  public UIImageGeneratorModelsContainer getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root. The binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationModelsBinding>inflateInternal(inflater, R.layout.item_generation_models, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationModelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so LayoutInflater applies no parent layout
    // params to the root view.
    return ViewDataBinding.<ItemGenerationModelsBinding>inflateInternal(inflater, R.layout.item_generation_models, null, false, component);
  }

  public static ItemGenerationModelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationModelsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one. The cast assumes the
    // view came from the item_generation_models layout.
    return (ItemGenerationModelsBinding)bind(component, view, R.layout.item_generation_models);
  }
}
