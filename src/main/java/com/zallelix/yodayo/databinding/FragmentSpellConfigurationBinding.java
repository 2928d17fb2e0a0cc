/*
 * Gives typed access to the views of the fragment_spell_configuration layout: two text buttons
 * (applyBtn and removeBtn), a close image, a title and the modelInfoRV RecyclerView. The static
 * inflate overloads build a new view tree from that layout, and the bind overloads wrap a tree
 * that has already been inflated from it. Both fall back to the default DataBindingComponent when
 * none is passed. The constructor is protected, so callers obtain instances only through these
 * factory methods. Each view is a final field, set once at construction.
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

public abstract class FragmentSpellConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView modelInfoRV;

  @NonNull
  public final TextView removeBtn;

  @NonNull
  public final TextView title;

  /**
   * Each view arrives already cast and is stored once. _localFieldCount tells the base class how
   * many observable fields this binding watches.
   */
  protected FragmentSpellConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView applyBtn, ImageView close, RecyclerView modelInfoRV, TextView removeBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.close = close;
    this.modelInfoRV = modelInfoRV;
    this.removeBtn = removeBtn;
    this.title = title;
  }

  @NonNull
  public static FragmentSpellConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. When attachToRoot is true, the inflated root
    // is also added to root. Otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpellConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_spell_configuration and returns the binding for
    // its root view, typed as this class.
    return ViewDataBinding.<FragmentSpellConfigurationBinding>inflateInternal(inflater, R.layout.fragment_spell_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpellConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpellConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters are applied and nothing is
    // attached.
    return ViewDataBinding.<FragmentSpellConfigurationBinding>inflateInternal(inflater, R.layout.fragment_spell_configuration, null, false, component);
  }

  public static FragmentSpellConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpellConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view tree inflated from fragment_spell_configuration,
    // then casts it to this type.
    return (FragmentSpellConfigurationBinding)bind(component, view, R.layout.fragment_spell_configuration);
  }
}
