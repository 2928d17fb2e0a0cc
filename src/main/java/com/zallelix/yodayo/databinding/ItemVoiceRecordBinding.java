/*
 * Gives typed access to item_voice_record: the action button and the internal-source checkbox are
 * exposed as fields, and a UIVoiceRecordState is the one bindable variable, which the subclass
 * turns into view updates. The static factories inflate the layout or bind an existing view of it.
 * Overloads without a component hand DataBindingUtil.getDefaultComponent() to the ones that take
 * one.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.screens.tavern.voiceCloning.UIVoiceRecordState;

public abstract class ItemVoiceRecordBinding extends ViewDataBinding {
  /**
   * The binding also writes this view: its enabled flag follows the state's buttonEnable value, so
   * setting it directly can be undone by the next pass.
   */
  @NonNull
  public final ImageView actionBtn;

  /**
   * Exposed only by id; no state value is bound to it, so callers read it and wire it themselves.
   */
  @NonNull
  public final CheckBox recordFromInternalSource;

  /**
   * Read by getState and set only via the subclass's setState; the next pass after that
   * re-registers listeners on the new state's observable fields.
   */
  @Bindable
  protected UIVoiceRecordState mState;

  protected ItemVoiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBtn, CheckBox recordFromInternalSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.recordFromInternalSource = recordFromInternalSource;
  }

  public abstract void setState(@Nullable UIVoiceRecordState state);

  @Nullable
  public UIVoiceRecordState getState() {
    return mState;
  }

  @NonNull
  public static ItemVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceRecordBinding>inflateInternal(inflater, R.layout.item_voice_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceRecordBinding>inflateInternal(inflater, R.layout.item_voice_record, null, false, component);
  }

  public static ItemVoiceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoiceRecordBinding)bind(component, view, R.layout.item_voice_record);
  }
}
