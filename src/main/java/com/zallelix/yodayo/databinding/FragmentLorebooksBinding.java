/*
 * Abstract data-binding base for the lorebooks list layout, exposing two icons, an empty-state
 * text, a recycler view and a title as public final fields that the constructor sets once. The
 * static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_lorebooks, the non-deprecated ones supplying
 * DataBindingUtil's default component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class FragmentLorebooksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final RecyclerView lorebooksRV;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass views already cast to these types; _localFieldCount sizes the base class's
   * observed-field table.
   */
  protected FragmentLorebooksBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, ImageView close, TextView emptyMsg, RecyclerView lorebooksRV, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.close = close;
    this.emptyMsg = emptyMsg;
    this.lorebooksRV = lorebooksRV;
    this.title = title;
  }

  @NonNull
  public static FragmentLorebooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLorebooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so R.layout.fragment_lorebooks must map to a subclass of
    // it.
    return ViewDataBinding.<FragmentLorebooksBinding>inflateInternal(inflater, R.layout.fragment_lorebooks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLorebooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLorebooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attach false, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<FragmentLorebooksBinding>inflateInternal(inflater, R.layout.fragment_lorebooks, null, false, component);
  }

  public static FragmentLorebooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLorebooksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_lorebooks layout, as
    // ViewDataBinding.bind picks the class from the layout id.
    return (FragmentLorebooksBinding)bind(component, view, R.layout.fragment_lorebooks);
  }
}
