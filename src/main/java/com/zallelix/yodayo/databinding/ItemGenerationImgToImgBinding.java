/*
 * Declares the view references and the state holder for the image-to-image generation item layout,
 * along with the static entry points that create it. Each inflate overload ends in inflateInternal
 * with item_generation_img_to_img. Each bind overload ends in a cast of the library's bind result.
 * The forms without a component pass DataBindingUtil's default component. The concrete subclass
 * supplies setState and fills the public view fields through this constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img;

public abstract class ItemGenerationImgToImgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView deleteImageBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final TextView pickImage;

  @NonNull
  public final SeekBar slider;

  @NonNull
  public final LinearLayout title;

  /**
   * setState in the subclass assigns this field and also flags a rebind, so assigning the field
   * directly would not refresh the views.
   */
  @Bindable
  protected UIImageGeneratorImg2Img mState;

  protected ItemGenerationImgToImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView deleteImageBtn, ImageView image, ImageView imagePreview,
      TextView pickImage, SeekBar slider, LinearLayout title) {
    // _localFieldCount sets how many observable slots the binding can watch; the subclass passes
    // 6.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.deleteImageBtn = deleteImageBtn;
    this.image = image;
    this.imagePreview = imagePreview;
    this.pickImage = pickImage;
    this.slider = slider;
    this.title = title;
  }

  public abstract void setState(@Nullable UIImageGeneratorImg2Img state);

  @Nullable
  public UIImageGeneratorImg2Img getState() {
    return mState;
  }

  @NonNull
  public static ItemGenerationImgToImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: with true the inflated view is added to root,
    // and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationImgToImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenerationImgToImgBinding>inflateInternal(inflater, R.layout.item_generation_img_to_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerationImgToImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerationImgToImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemGenerationImgToImgBinding>inflateInternal(inflater, R.layout.item_generation_img_to_img, null, false, component);
  }

  public static ItemGenerationImgToImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerationImgToImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id, and the cast narrows its general
    // ViewDataBinding result to this type.
    return (ItemGenerationImgToImgBinding)bind(component, view, R.layout.item_generation_img_to_img);
  }
}
