/*
 * Concrete binding for the pair layout; it owns two nested single-spell bindings and forwards its
 * lifecycle calls to them. The constructor maps the root LinearLayout, the right FrameLayout and
 * the two included layouts into one array, then registers left and right as contained bindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on both children. So the pair counts as pending while either child is pending.
 * The pair has no variables; its flags only record whether a child reported a full change.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGeneratedImageSpellPairBindingImpl extends ItemGeneratedImageSpellPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots are used: 0 is the root, 1 is the right container, and 2 and 3 are the left
        // and right included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include inside view 0 (the root) goes to slot 2 and becomes left; the include inside
        // view 1 (the right container) goes to slot 3 and becomes right.
        sIncludes.setIncludes(0, 
            new String[] {"item_generated_image_spell"},
            new int[] {2},
            new int[] {R.layout.item_generated_image_spell});
        sIncludes.setIncludes(1, 
            new String[] {"item_generated_image_spell"},
            new int[] {3},
            new int[] {R.layout.item_generated_image_spell});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGeneratedImageSpellPairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGeneratedImageSpellPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, index 0 for left and index 1 for right, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zallelix.yodayo.databinding.ItemGeneratedImageSpellBinding) bindings[2]
            , (com.zallelix.yodayo.databinding.ItemGeneratedImageSpellBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Linking the child to this parent lets the child's rebind requests reach this binding.
        setContainedBinding(this.left);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.right);
        this.rightContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the self flag 0x4 is set. The children are invalidated directly just after,
                // rather than through flags 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        left.invalidateAll();
        right.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (left.hasPendingBindings()) {
            return true;
        }
        if (right.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        left.setLifecycleOwner(lifecycleOwner);
        right.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeft((com.zallelix.yodayo.databinding.ItemGeneratedImageSpellBinding) object, fieldId);
            case 1 :
                return onChangeRight((com.zallelix.yodayo.databinding.ItemGeneratedImageSpellBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeft(com.zallelix.yodayo.databinding.ItemGeneratedImageSpellBinding Left, int fieldId) {
        // Only a change reported for the child as a whole sets flag 0x1; changes to single fields
        // return false and leave the flags alone.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRight(com.zallelix.yodayo.databinding.ItemGeneratedImageSpellBinding Right, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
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
            mDirtyFlags = 0;
        }

        // The pending bindings of each child are run here whichever flag was set, so a change in
        // either child is applied when the pair rebinds.
        executeBindingsOn(left);
        executeBindingsOn(right);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): left
        flag 1 (0x2L): right
        flag 2 (0x4L): null
    flag mapping end*/
}
