/*
 * Connects the sign-in layout to its binding. Its table puts the root LinearLayout at slot 0, the
 * included sign-in root at slot 1 and the version text at slot 2, and the constructor casts these
 * into fields. mDirtyFlags holds bit 0x1 for a change reported by the include and bit 0x2 for a
 * full invalidation. It is read and written under the object's lock. A rebind only forwards to the
 * include.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentSignInBindingImpl extends FragmentSignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots, 0 to 2. The include is listed under slot 0, the layout that holds
        // it.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_sign_in_root"},
            new int[] {1},
            new int[] {R.layout.layout_sign_in_root});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.version, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-element array from the view tree using the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single case in onFieldChange, which is slot 0 for signInLayout.
        super(bindingComponent, root, 1
            , (com.zallelix.yodayo.databinding.LayoutSignInRootBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Makes this binding the include's container, so the include's rebind requests go through
        // this binding.
        setContainedBinding(this.signInLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 survives here. A pending 0x1 is dropped because the include is fully
                // invalidated just below.
                mDirtyFlags = 0x2L;
        }
        signInLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the include also makes this binding report pending.
        if (signInLayout.hasPendingBindings()) {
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
        signInLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignInLayout((com.zallelix.yodayo.databinding.LayoutSignInRootBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignInLayout(com.zallelix.yodayo.databinding.LayoutSignInRootBinding SignInLayout, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true. Any other id returns false without touching the
        // flags.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are zeroed inside the lock, so a change flagged while the include rebinds
            // raises the bits again for the next pass.
            mDirtyFlags = 0;
        }

        // batch finished
        executeBindingsOn(signInLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signInLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
