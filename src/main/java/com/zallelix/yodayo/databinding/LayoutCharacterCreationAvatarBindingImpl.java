/*
 * Implements the avatar binding, with mapBindings filling a seven-slot array from the
 * CoordinatorLayout root. A FrameLayout container sits at slot 1, the binding of the
 * item_character_preview_fixed layout included in it at slot 2, and four views found by id at
 * slots 3 to 6. The included binding is local field 0: when it reports a change to all its fields,
 * flag 0x1 is set, while 0x2 means a full rebind. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each reach the child so both trees rebind together.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class LayoutCharacterCreationAvatarBindingImpl extends LayoutCharacterCreationAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root, the FrameLayout at 1, the included binding at 2 and the id-mapped
        // views at 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 1; its tag name, target slot and layout id are
        // given as parallel arrays.
        sIncludes.setIncludes(1, 
            new String[] {"item_character_preview_fixed"},
            new int[] {2},
            new int[] {R.layout.item_character_preview_fixed});
        // Slot numbers continue after the include's slot 2, so no two entries share a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.upload, 4);
        sViewsWithIds.put(R.id.avatarActionBtn, 5);
        sViewsWithIds.put(R.id.historyRV, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public LayoutCharacterCreationAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCharacterCreationAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the listener slot that onFieldChange handles as case 0 for
        // the included binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.zallelix.yodayo.databinding.ItemCharacterPreviewFixedBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Registering the child as contained lets its rebind requests pass through this binding.
        setContainedBinding(this.characterImport);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; 0x1 is kept for changes reported by the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, otherwise its views would keep old values after a full
        // rebind.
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
        // A child with pending work counts as pending here even when this binding's own flags are
        // clear.
        if (characterImport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable ids are declared, so every id returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding on the same lifecycle owner as this one.
        characterImport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCharacterImport((com.zallelix.yodayo.databinding.ItemCharacterPreviewFixedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCharacterImport(com.zallelix.yodayo.databinding.ItemCharacterPreviewFixedBinding CharacterImport, int fieldId) {
        // Only a change to all fields (BR._all) marks this binding dirty; a single-field change
        // returns false.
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
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, and the child's bindings then run outside it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs the included binding's pending work in the same pass as this one.
        executeBindingsOn(characterImport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): characterImport
        flag 1 (0x2L): null
    flag mapping end*/
}
