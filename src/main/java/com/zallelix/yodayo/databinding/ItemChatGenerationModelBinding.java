/*
 * Gives typed access to the item_chat_generation_model layout, exposing the changeBtn TextView and
 * the modelsRV RecyclerView, with no bindable variables. The static inflate and bind overloads all
 * call ViewDataBinding with this layout id, and the shorter ones supply the default component.
 * Callers get the views through the returned instance's fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

public abstract class ItemChatGenerationModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeBtn;

  @NonNull
  public final RecyclerView modelsRV;

  /**
   * The local field count is passed through unchanged; the concrete subclass gives 0 because this
   * layout observes nothing.
   */
  protected ItemChatGenerationModelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView changeBtn, RecyclerView modelsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBtn = changeBtn;
    this.modelsRV = modelsRV;
  }

  @NonNull
  public static ItemChatGenerationModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's choice of root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGenerationModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ItemChatGenerationModelBinding>inflateInternal(inflater, R.layout.item_chat_generation_model, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatGenerationModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and gives a detached layout with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGenerationModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ItemChatGenerationModelBinding>inflateInternal(inflater, R.layout.item_chat_generation_model, null, false, component);
  }

  public static ItemChatGenerationModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatGenerationModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to item_chat_generation_model.
    return (ItemChatGenerationModelBinding)bind(component, view, R.layout.item_chat_generation_model);
  }
}
