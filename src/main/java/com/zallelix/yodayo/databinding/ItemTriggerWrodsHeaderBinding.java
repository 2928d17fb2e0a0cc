/*
 * Typed handle on the item_trigger_wrods_header layout. It holds the selectAll TextView, the
 * triggerWordsHeader LinearLayout and a bindable UITriggerWordsHeader state. Callers create it
 * through the inflate overloads or attach it to an existing view with bind, and each of these
 * resolves R.layout.item_trigger_wrods_header through ViewDataBinding. A subclass's setState
 * writes the state, and getState reads it back.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsHeader;

public abstract class ItemTriggerWrodsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectAll;

  @NonNull
  public final LinearLayout triggerWordsHeader;

  /**
   * Null until setState is called, so getState may return null on a fresh binding.
   */
  @Bindable
  protected UITriggerWordsHeader mState;

  protected ItemTriggerWrodsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView selectAll, LinearLayout triggerWordsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectAll = selectAll;
    this.triggerWordsHeader = triggerWordsHeader;
  }

  /**
   * Only declared here; the base class keeps the field but never writes it.
   */
  public abstract void setState(@Nullable UITriggerWordsHeader state);

  @Nullable
  public UITriggerWordsHeader getState() {
    return mState;
  }

  @NonNull
  public static ItemTriggerWrodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTriggerWrodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument selects the DataBindingComponent for the new binding, null included.
    // The three-argument overload passes the default one.
    return ViewDataBinding.<ItemTriggerWrodsHeaderBinding>inflateInternal(inflater, R.layout.item_trigger_wrods_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTriggerWrodsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTriggerWrodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller is responsible for adding the
    // root to a container.
    return ViewDataBinding.<ItemTriggerWrodsHeaderBinding>inflateInternal(inflater, R.layout.item_trigger_wrods_header, null, false, component);
  }

  public static ItemTriggerWrodsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTriggerWrodsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from item_trigger_wrods_header and casts the base result to this type.
    return (ItemTriggerWrodsHeaderBinding)bind(component, view, R.layout.item_trigger_wrods_header);
  }
}
