/*
 * Binds fragment_change_password: it wires the root LinearLayout, three views found by id, and two
 * nested layout_base_input_field bindings for the current and new password. It watches the two
 * nested bindings as observed fields 0 and 1, so a change in either sets its own dirty bit.
 * Invalidation, pending checks, lifecycle owner and execution are all forwarded to both children.
 * executeBindings writes no views of its own; it clears the flags and runs the children's pending
 * bindings.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 and 2 are the two includes declared under slot 0, and 3 to 5
        // are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_input_field", "layout_base_input_field"},
            new int[] {1, 2},
            new int[] {R.layout.layout_base_input_field, R.layout.layout_base_input_field});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.saveBtn, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two nested bindings handled in onFieldChange.
        // bindings[1] becomes currentPasswordContainer, bindings[2] newPasswordContainer, and
        // slots 3, 5 and 4 become back, progress and saveBtn.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) bindings[1]
            , (com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Marks this binding as the containing binding of each nested one.
        setContainedBinding(this.currentPasswordContainer);
        setContainedBinding(this.newPasswordContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; 0x1 and 0x2 belong to the nested bindings and are
                // set only through onFieldChange.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full rebind also refreshes both included layouts.
        currentPasswordContainer.invalidateAll();
        newPasswordContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts even when this binding's own flags are zero.
        if (currentPasswordContainer.hasPendingBindings()) {
            return true;
        }
        if (newPasswordContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored; every id is reported as set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so both nested bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        currentPasswordContainer.setLifecycleOwner(lifecycleOwner);
        newPasswordContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the nested bindings: 0 is the current-password
        // container and 1 the new-password one; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentPasswordContainer((com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) object, fieldId);
            case 1 :
                return onChangeNewPasswordContainer((com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentPasswordContainer(com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding CurrentPasswordContainer, int fieldId) {
        // Only fieldId 0 marks this container dirty with bit 0x1; any other fieldId returns false
        // and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewPasswordContainer(com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding NewPasswordContainer, int fieldId) {
        // Same rule, setting bit 0x2 for the new-password container.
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
            // Flags are cleared under the lock first; then each child runs its own pending
            // bindings, current-password before new-password.
            mDirtyFlags = 0;
        }

        // batch finished
        executeBindingsOn(currentPasswordContainer);
        executeBindingsOn(newPasswordContainer);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentPasswordContainer
        flag 1 (0x2L): newPasswordContainer
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
