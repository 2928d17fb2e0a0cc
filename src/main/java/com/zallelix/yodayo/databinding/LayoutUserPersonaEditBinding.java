/*
 * Exposes the persona edit layout's views: an action TextView, a description EditText, a
 * title-description TextView, and two nested LayoutBaseInputFieldBinding objects, name and title,
 * for the included input fields. Static factories cover R.layout.layout_user_persona_edit. They
 * add DataBindingUtil's default component when none is given and delegate to
 * ViewDataBinding.inflateInternal or bind. The input fields' own views are reached through name
 * and title.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class LayoutUserPersonaEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final EditText descriptionEditText;

  @NonNull
  public final LayoutBaseInputFieldBinding name;

  @NonNull
  public final LayoutBaseInputFieldBinding title;

  @NonNull
  public final TextView titleDescription;

  /**
   * name and title are child binding objects, not views. The subclass registers both as contained
   * bindings so that they rebind along with this one.
   */
  protected LayoutUserPersonaEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, EditText descriptionEditText, LayoutBaseInputFieldBinding name,
      LayoutBaseInputFieldBinding title, TextView titleDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.descriptionEditText = descriptionEditText;
    this.name = name;
    this.title = title;
    this.titleDescription = titleDescription;
  }

  @NonNull
  public static LayoutUserPersonaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserPersonaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params but the view is not added to
    // it.
    return ViewDataBinding.<LayoutUserPersonaEditBinding>inflateInternal(inflater, R.layout.layout_user_persona_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserPersonaEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserPersonaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserPersonaEditBinding>inflateInternal(inflater, R.layout.layout_user_persona_edit, null, false, component);
  }

  public static LayoutUserPersonaEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserPersonaEditBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_user_persona_edit, including both included input fields. The
    // base result is cast to this type.
    return (LayoutUserPersonaEditBinding)bind(component, view, R.layout.layout_user_persona_edit);
  }
}
