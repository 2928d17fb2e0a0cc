/*
 * Wraps the item_character_summary_public_status layout, exposing its description TextView and its
 * Material TabLayout. No variables are declared, so their contents are set in code after inflate
 * or bind returns an instance.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;

public abstract class ItemCharacterSummaryPublicStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores the two views handed over by the subclass, which reads them from its mapped view slots.
   */
  protected ItemCharacterSummaryPublicStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ItemCharacterSummaryPublicStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterSummaryPublicStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCharacterSummaryPublicStatusBinding>inflateInternal(inflater, R.layout.item_character_summary_public_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharacterSummaryPublicStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, no attaching and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterSummaryPublicStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a hierarchy.
    return ViewDataBinding.<ItemCharacterSummaryPublicStatusBinding>inflateInternal(inflater, R.layout.item_character_summary_public_status, null, false, component);
  }

  public static ItemCharacterSummaryPublicStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCharacterSummaryPublicStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout's id and narrows the result to this type.
    return (ItemCharacterSummaryPublicStatusBinding)bind(component, view, R.layout.item_character_summary_public_status);
  }
}
