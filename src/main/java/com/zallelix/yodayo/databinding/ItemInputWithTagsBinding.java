/*
 * Abstract binding for the item_input_with_tags layout. It exposes the text field, its
 * TextInputLayout and a TagsView as public final fields, and offers static factories that inflate
 * or bind that layout through ViewDataBinding. The concrete subclass is chosen by the data binding
 * library.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.tagView.TagsView;

@SuppressWarnings("unchecked")
public abstract class ItemInputWithTagsBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText inputFiled;

    @NonNull
    public final TextInputLayout inputFiledLayout;

    @NonNull
    public final TagsView tagsView;

    /**
     * Stores the views supplied by the subclass and passes its local field count to the base.
     */
    protected ItemInputWithTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText inputFiled, TextInputLayout inputFiledLayout, TagsView tagsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputFiled = inputFiled;
        this.inputFiledLayout = inputFiledLayout;
        this.tagsView = tagsView;
    }

    @NonNull
    public static ItemInputWithTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInputWithTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_input_with_tags into the given parent and returns the
        // binding registered for that layout.
        return ViewDataBinding.<ItemInputWithTagsBinding>inflateInternal(inflater, R.layout.item_input_with_tags, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInputWithTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInputWithTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the view is returned detached.
        return ViewDataBinding.<ItemInputWithTagsBinding>inflateInternal(inflater, R.layout.item_input_with_tags, null, false, component);
    }

    public static ItemInputWithTagsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInputWithTagsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view of this layout; the cast assumes the view came from
        // item_input_with_tags.
        return (ItemInputWithTagsBinding)bind(component, view, R.layout.item_input_with_tags);
    }
}
