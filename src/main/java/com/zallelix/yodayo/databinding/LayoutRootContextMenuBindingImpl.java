/*
 * Builds the root context menu binding, with the credits layout included inside creditsLayout, and
 * keeps the nested credits binding in step with this one. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to creditsBinding, so refreshing or checking
 * the menu also covers the included item. The nested binding sits in local field slot 0, and an
 * all-fields change from it sets bit 0x1.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class LayoutRootContextMenuBindingImpl extends LayoutRootContextMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots. setIncludes(1, ...) records that the view in slot 1, creditsLayout, holds a
        // layout_menu_credits include whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_menu_credits"},
            new int[] {2},
            new int[] {com.zallelix.yodayo.R.layout.layout_menu_credits});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are the first divider, the settings button, the second divider and the
        // logout button.
        sViewsWithIds.put(R.id.divider1, 3);
        sViewsWithIds.put(R.id.settingsBtn, 4);
        sViewsWithIds.put(R.id.divider2, 5);
        sViewsWithIds.put(R.id.logoutBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flags: 0x1 creditsBinding, 0x2 all
    private long mDirtyFlags = -1L;

    public LayoutRootContextMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, creditsLayout, the included binding, two dividers and two
        // buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRootContextMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the contained credits binding.
        super(bindingComponent, root, 1
            , (com.zallelix.yodayo.databinding.LayoutMenuCreditsBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the nested binding so its changes come back through onFieldChange as slot 0.
        setContainedBinding(this.creditsBinding);
        this.creditsLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the first pass also refreshes the credits item.
        creditsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the nested one still has dirty flags.
        if (creditsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        creditsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCreditsBinding((com.zallelix.yodayo.databinding.LayoutMenuCreditsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreditsBinding(com.zallelix.yodayo.databinding.LayoutMenuCreditsBinding CreditsBinding, int fieldId) {
            // Only BR._all from the nested binding sets 0x1; other ids are ignored.
            if (fieldId == com.zallelix.yodayo.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the nested binding runs its pending work in this same pass.
        executeBindingsOn(creditsBinding);
    }
}
