/*
 * Declares the public binding type for the item_tips_selector layout. It holds final references to
 * its views, including four FrameLayout containers, each paired with an included
 * LayoutTipsValueBinding. It also holds the bindable UITipsSelector state, which a subclass must
 * apply through setState. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_tips_selector, and they supply
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.user.tips.UITipsSelector;

public abstract class ItemTipsSelectorBinding extends ViewDataBinding {
    @NonNull
    public final TextView balanceTitle;
    @NonNull
    public final TextView balanceValue;
    @NonNull
    public final FrameLayout first;
    @NonNull
    public final LayoutTipsValueBinding firstBinding;
    @NonNull
    public final FrameLayout forth;
    @NonNull
    public final LayoutTipsValueBinding forthBinding;
    @NonNull
    public final FrameLayout second;
    @NonNull
    public final LayoutTipsValueBinding secondBinding;
    @NonNull
    public final FrameLayout third;
    @NonNull
    public final LayoutTipsValueBinding thirdBinding;
    @NonNull
    public final TextView tipsRuleDescription;
    @Bindable
    protected UITipsSelector mState;

    /**
     * _localFieldCount goes straight to ViewDataBinding and has to match the observable slots the
     * subclass registers; the view and child-binding arguments are stored as given.
     */
    protected ItemTipsSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView balanceTitle, TextView balanceValue, FrameLayout first,
        LayoutTipsValueBinding firstBinding, FrameLayout forth, LayoutTipsValueBinding forthBinding,
        FrameLayout second, LayoutTipsValueBinding secondBinding, FrameLayout third,
        LayoutTipsValueBinding thirdBinding, TextView tipsRuleDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceTitle = balanceTitle;
        this.balanceValue = balanceValue;
        this.first = first;
        this.firstBinding = firstBinding;
        this.forth = forth;
        this.forthBinding = forthBinding;
        this.second = second;
        this.secondBinding = secondBinding;
        this.third = third;
        this.thirdBinding = thirdBinding;
        this.tipsRuleDescription = tipsRuleDescription;
    }

    public abstract void setState(@Nullable UITipsSelector state);

    @Nullable
    public UITipsSelector getState() {
        return mState;
    }

    @NonNull
    public static ItemTipsSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTipsSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed through unchanged.
        return ViewDataBinding.<ItemTipsSelectorBinding>inflateInternal(inflater, R.layout.item_tips_selector, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTipsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTipsSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to place the root view
        // itself.
        return ViewDataBinding.<ItemTipsSelectorBinding>inflateInternal(inflater, R.layout.item_tips_selector, null, false, component);
    }

    public static ItemTipsSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTipsSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of item_tips_selector that is already inflated, and casts the generic
        // result to this type.
        return (ItemTipsSelectorBinding)bind(component, view, R.layout.item_tips_selector);
    }
}
