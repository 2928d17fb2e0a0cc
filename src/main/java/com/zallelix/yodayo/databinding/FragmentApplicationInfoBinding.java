/*
 * Declares the view references and bindable menu values for the application info screen and leaves
 * the setters to a subclass. Each included menu row is held as its own ItemMenuBinding and the
 * plain views as widgets. Five UIMenu values sit in protected fields that the setters write and
 * the getters read back. Static inflate and bind methods create an instance from the
 * fragment_application_info layout through ViewDataBinding.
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

import com.zallelix.yodayo.ui.model.menu.UIMenu;

public abstract class FragmentApplicationInfoBinding extends ViewDataBinding {

    /**
     * Each ItemMenuBinding field is the binding of an included menu row, not a view; its state is
     * fed from the matching UIMenu field.
     */
    @NonNull
    public final com.zallelix.yodayo.databinding.ItemMenuBinding childPolicyContainer;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final com.zallelix.yodayo.databinding.ItemMenuBinding contentPolicyContainer;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final com.zallelix.yodayo.databinding.ItemMenuBinding policyContainer;
    @NonNull
    public final com.zallelix.yodayo.databinding.ItemMenuBinding refundPolicyContainer;
    @NonNull
    public final com.zallelix.yodayo.databinding.ItemMenuBinding termsContainer;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.LinearLayout toolbar;
    @NonNull
    public final android.widget.TextView version;
    /**
     * Last value handed to setPolicy, null until set; the other UIMenu fields below follow the
     * same pattern.
     */
    @Bindable
    protected UIMenu mPolicy;
    @Bindable
    protected UIMenu mTerm;
    @Bindable
    protected UIMenu mContentPolicy;
    @Bindable
    protected UIMenu mRefundPolice;
    @Bindable
    protected UIMenu mChildPolicy;

    /**
     * Arguments come in the order of the field list, and a subclass must pass each view in its
     * matching place; _localFieldCount tells the parent how many observed fields the subclass
     * tracks.
     */
    protected FragmentApplicationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zallelix.yodayo.databinding.ItemMenuBinding childPolicyContainer
        , android.widget.ImageView close
        , com.zallelix.yodayo.databinding.ItemMenuBinding contentPolicyContainer
        , android.widget.ImageView imageView5
        , com.zallelix.yodayo.databinding.ItemMenuBinding policyContainer
        , com.zallelix.yodayo.databinding.ItemMenuBinding refundPolicyContainer
        , com.zallelix.yodayo.databinding.ItemMenuBinding termsContainer
        , android.widget.TextView title
        , android.widget.LinearLayout toolbar
        , android.widget.TextView version
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childPolicyContainer = childPolicyContainer;
        this.close = close;
        this.contentPolicyContainer = contentPolicyContainer;
        this.imageView5 = imageView5;
        this.policyContainer = policyContainer;
        this.refundPolicyContainer = refundPolicyContainer;
        this.termsContainer = termsContainer;
        this.title = title;
        this.toolbar = toolbar;
        this.version = version;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind rather than
     * updating views at once.
     */
    public abstract void setPolicy(@Nullable UIMenu policy);

    /**
     * Returns the stored value only; reading it starts no binding work.
     */
    @Nullable
    public UIMenu getPolicy() {
        return mPolicy;
    }

    public abstract void setTerm(@Nullable UIMenu term);

    @Nullable
    public UIMenu getTerm() {
        return mTerm;
    }

    public abstract void setContentPolicy(@Nullable UIMenu contentPolicy);

    @Nullable
    public UIMenu getContentPolicy() {
        return mContentPolicy;
    }

    public abstract void setRefundPolice(@Nullable UIMenu refundPolice);

    @Nullable
    public UIMenu getRefundPolice() {
        return mRefundPolice;
    }

    public abstract void setChildPolicy(@Nullable UIMenu childPolicy);

    @Nullable
    public UIMenu getChildPolicy() {
        return mChildPolicy;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new view is added to
     * root.
     */
    @NonNull
    public static FragmentApplicationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentApplicationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout ID and returns the matching binding.
        return ViewDataBinding.<FragmentApplicationInfoBinding>inflateInternal(inflater, com.zallelix.yodayo.R.layout.fragment_application_info, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, so the root view's layout parameters are not
     * resolved against a container.
     */
    @NonNull
    public static FragmentApplicationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentApplicationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentApplicationInfoBinding>inflateInternal(inflater, com.zallelix.yodayo.R.layout.fragment_application_info, null, false, component);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static FragmentApplicationInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentApplicationInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the shared bind method returns the common ViewDataBinding
        // type.
        return (FragmentApplicationInfoBinding)bind(component, view, com.zallelix.yodayo.R.layout.fragment_application_info);
    }
}
