/*
 * Abstract data-binding class for layout_selected_model_mini. It exposes a preview ImageView and
 * two TextViews, a hint and a name, and holds two bindable strings, link and name. Both setters
 * are abstract, and each getter simply returns its field, so any link between the strings and the
 * views lies in a subclass. The static inflate and bind methods resolve to ViewDataBinding helpers
 * with this layout id, using DataBindingUtil's default component where none is given.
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
import java.lang.String;

public abstract class LayoutSelectedModelMiniBinding extends ViewDataBinding {
  @NonNull
  public final ImageView modelPreview;

  @NonNull
  public final TextView selectedModelHint;

  @NonNull
  public final TextView selectedModelName;

  /**
   * Read by getLink. This class never assigns it, so it is null until a subclass stores a value.
   */
  @Bindable
  protected String mLink;

  /**
   * Read by getName. It is null for the same reason as mLink until a subclass sets it.
   */
  @Bindable
  protected String mName;

  /**
   * The three views come from the subclass in parameter order modelPreview, selectedModelHint,
   * selectedModelName.
   */
  protected LayoutSelectedModelMiniBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView modelPreview, TextView selectedModelHint,
      TextView selectedModelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modelPreview = modelPreview;
    this.selectedModelHint = selectedModelHint;
    this.selectedModelName = selectedModelName;
  }

  /**
   * Abstract. Storing the value and refreshing the views are left to the implementing subclass.
   */
  public abstract void setLink(@Nullable String link);

  @Nullable
  public String getLink() {
    return mLink;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static LayoutSelectedModelMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectedModelMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters when non-null. attachToRoot true also makes the result its
    // child.
    return ViewDataBinding.<LayoutSelectedModelMiniBinding>inflateInternal(inflater, R.layout.layout_selected_model_mini, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectedModelMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectedModelMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<LayoutSelectedModelMiniBinding>inflateInternal(inflater, R.layout.layout_selected_model_mini, null, false, component);
  }

  public static LayoutSelectedModelMiniBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectedModelMiniBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves and casts the binding for a view already inflated from this layout.
    return (LayoutSelectedModelMiniBinding)bind(component, view, R.layout.layout_selected_model_mini);
  }
}
