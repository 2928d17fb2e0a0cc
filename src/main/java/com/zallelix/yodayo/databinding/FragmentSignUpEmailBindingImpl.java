/*
 * Connects the sign-up-by-email layout to its binding. Slot 0 is the root LinearLayout, slots 1
 * and 2 are the email and password includes, and slots 3 to 6 are the back, sign-up, progress and
 * links views. mDirtyFlags marks 0x1 for the email include, 0x2 for the password include and 0x4
 * for a full invalidation, and it is read and written under the object's lock. Invalidation,
 * pending checks, the lifecycle owner and rebinding each fan out to both includes, email first.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentSignUpEmailBindingImpl extends FragmentSignUpEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots, 0 to 6. The two includes share one layout and differ only by
        // slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_input_field", "layout_base_input_field"},
            new int[] {1, 2},
            new int[] {R.layout.layout_base_input_field, R.layout.layout_base_input_field});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.signUpBtn, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.links, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSignUpEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-element array from the view tree using both static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed slots, one per include. For example, slot 4 holds signUpBtn but is
        // passed last, because the arguments follow the base class's field order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Each include gets this binding as its container, so their rebind requests go through
        // here.
        setContainedBinding(this.emailContainer);
        setContainedBinding(this.passwordContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only 0x4. The include bits are dropped because both includes are
                // invalidated below.
                mDirtyFlags = 0x4L;
        }
        emailContainer.invalidateAll();
        passwordContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If either include has work waiting, this binding is pending too.
        if (emailContainer.hasPendingBindings()) {
            return true;
        }
        if (passwordContainer.hasPendingBindings()) {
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
        emailContainer.setLifecycleOwner(lifecycleOwner);
        passwordContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmailContainer((com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) object, fieldId);
            case 1 :
                // Slot 1 is the password include. Any slot other than 0 and 1 is ignored.
                return onChangePasswordContainer((com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailContainer(com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding EmailContainer, int fieldId) {
        // Only fieldId 0 sets 0x1. Other ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordContainer(com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding PasswordContainer, int fieldId) {
        // Works like the email handler but uses bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // The flags are cleared under the lock, so a change flagged during the rebind is kept
            // for the next pass.
            mDirtyFlags = 0;
        }

        // batch finished
        executeBindingsOn(emailContainer);
        // Bound after the email include on every pass.
        executeBindingsOn(passwordContainer);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emailContainer
        flag 1 (0x2L): passwordContainer
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
