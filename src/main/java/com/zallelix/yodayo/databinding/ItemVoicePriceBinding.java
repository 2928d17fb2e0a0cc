/*
 * Gives typed access to the item_voice_price layout and its one UIVoicePrice state variable, while
 * the concrete subclass writes the views. Each static factory either inflates the layout or binds
 * a view already inflated from it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it on to the overloads that take one.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.UIVoicePrice;

public abstract class ItemVoicePriceBinding extends ViewDataBinding {
  /**
   * Read through getState but set only through the subclass's setState, which also marks the
   * binding dirty so the views refresh.
   */
  @Bindable
  protected UIVoicePrice mState;

  protected ItemVoicePriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable UIVoicePrice state);

  @Nullable
  public UIVoicePrice getState() {
    return mState;
  }

  @NonNull
  public static ItemVoicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoicePriceBinding>inflateInternal(inflater, R.layout.item_voice_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoicePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoicePriceBinding>inflateInternal(inflater, R.layout.item_voice_price, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_voice_price; the cast in the two-argument
   * form assumes the view comes from that layout.
   */
  public static ItemVoicePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoicePriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoicePriceBinding)bind(component, view, R.layout.item_voice_price);
  }
}
