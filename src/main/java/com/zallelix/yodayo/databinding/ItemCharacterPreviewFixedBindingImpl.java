/*
 * Implements the fixed character preview binding: a root FrameLayout wraps an included preview
 * layout, and that layout's binding receives the same UICharacter. A long of dirty bits records
 * what changed: 0x1 for a change reported by the included binding, 0x2 for a new state and 0x4 for
 * full invalidation. setState and invalidateAll set bits and request a rebind. executeBindings
 * then takes and clears the bits under the lock, forwards state when 0x2 or 0x4 is set, and runs
 * the child's pending bindings.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemCharacterPreviewFixedBindingImpl extends ItemCharacterPreviewFixedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, item_character_preview, whose binding is stored
        // in slot 1 of the two-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_character_preview"},
            new int[] {1},
            new int[] {R.layout.item_character_preview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCharacterPreviewFixedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated views: slot 0 is the root
        // FrameLayout and slot 1 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCharacterPreviewFixedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zallelix.yodayo.databinding.ItemCharacterPreviewBinding) bindings[1]
            );
        // Registers this binding as the container of the included one.
        setContainedBinding(this.characterImport);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits rather than OR-ing them, so only the invalidation bit 0x4
                // remains. executeBindings still matches 0x4 through its 0x6 mask and re-sends
                // state.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated separately, because this binding's own bits do not
        // cover its views.
        characterImport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (characterImport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted. Any other id leaves state unchanged and returns false.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.tavern.UICharacter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.tavern.UICharacter State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        characterImport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCharacterImport((com.zallelix.yodayo.databinding.ItemCharacterPreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCharacterImport(com.zallelix.yodayo.databinding.ItemCharacterPreviewBinding CharacterImport, int fieldId) {
        // Only field id 0 sets bit 0x1. That bit lies outside the 0x6 mask, so it does not resend
        // state; it only keeps hasPendingBindings true until the next pass.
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
            // Copying and clearing the bits under the lock means that changes arriving during the
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.tavern.UICharacter state = mState;

        if ((dirtyFlags & 0x6L) != 0) {

        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.characterImport.setState(state);
        }
        // Runs the included binding's pending work immediately, so both layouts reflect state in
        // the same pass.
        executeBindingsOn(characterImport);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): characterImport
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
