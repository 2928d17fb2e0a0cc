/*
 * Binds fragment_google_purchase in three steps: mapBindings walks the inflated tree into an
 * eight-slot array, the constructor casts those slots into the parent's typed fields, and the
 * included pending-purchases layout is tracked as a nested binding. Dirty state is one bit mask,
 * read and written only inside synchronized blocks. invalidateAll sets the mask and requests a
 * rebind, and executeBindings clears it and then runs the nested binding's pending work. The
 * layout declares no variables, so a rebind has nothing of its own to apply.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentGooglePurchaseBindingImpl extends FragmentGooglePurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots, with the root at index 0; the include sits inside slot 1, the
        // FrameLayout container, and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"item_pending_purchases"},
            new int[] {2},
            new int[] {R.layout.item_pending_purchases});
        // Views that have ids but no expressions get slots 3 to 7 here, and the constructor reads
        // them back by the same indexes, so both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.beansCount, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.purchasesRV, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGooglePurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGooglePurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: field 0 is the included binding, which
        // matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zallelix.yodayo.databinding.ItemPendingPurchasesBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        this.pendingLayout.setTag(null);
        // Makes this binding the parent of the include, so rebind requests raised by the include
        // are routed here.
        setContainedBinding(this.pendingLayoutInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on that view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the flag with no variable behind it, as the full-refresh mark,
                // leaving bit 0x1 for changes reported by the include.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, because this binding's rebind only forwards to it.
        pendingLayoutInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here even when the local mask is zero.
        if (pendingLayoutInclude.hasPendingBindings()) {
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
        pendingLayoutInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePendingLayoutInclude((com.zallelix.yodayo.databinding.ItemPendingPurchasesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePendingLayoutInclude(com.zallelix.yodayo.databinding.ItemPendingPurchasesBinding PendingLayoutInclude, int fieldId) {
        // A fieldId of 0 means the whole observed object changed and sets bit 0x1; any narrower
        // property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under one lock means a change that arrives during this pass
        // sets a fresh bit for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
        executeBindingsOn(pendingLayoutInclude);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pendingLayoutInclude
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
