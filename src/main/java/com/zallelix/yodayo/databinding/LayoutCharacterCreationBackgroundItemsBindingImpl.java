/*
 * Implements the background-items binding, with mapBindings filling a five-slot array. It holds
 * the LinearLayout root, two FrameLayout containers at slots 1 and 2, and the binding of the
 * layout included in each container at slots 3 and 4. The nested bindings are local fields 0
 * (background) and 1 (foreground); a change to all of a child's fields sets dirty flag 0x1 or 0x2,
 * while 0x4 marks a full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all reach both nested bindings, background first, so the three trees stay in
 * step.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class LayoutCharacterCreationBackgroundItemsBindingImpl extends LayoutCharacterCreationBackgroundItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root, the two containers and one binding per include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The container at slot 1 holds an include bound into slot 3, and the one at 2 fills slot
        // 4; the same layout is used twice as separate instances.
        sIncludes.setIncludes(1, 
            new String[] {"item_generation_video_image_upload"},
            new int[] {3},
            new int[] {R.layout.item_generation_video_image_upload});
        sIncludes.setIncludes(2, 
            new String[] {"item_generation_video_image_upload"},
            new int[] {4},
            new int[] {R.layout.item_generation_video_image_upload});
        // No children are looked up by id; every handle comes from the root, the containers or the
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCharacterCreationBackgroundItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCharacterCreationBackgroundItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per nested binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (com.zallelix.yodayo.databinding.ItemGenerationVideoImageUploadBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zallelix.yodayo.databinding.ItemGenerationVideoImageUploadBinding) bindings[4]
            );
        this.backgroundContainer.setTag(null);
        // Registering each child as contained lets its rebind requests pass through this binding.
        setContainedBinding(this.backgroundImport);
        this.foregroundContainer.setTag(null);
        setContainedBinding(this.foregroundImport);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag; 0x1 and 0x2 belong to the two nested bindings.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, otherwise their views keep old values after a full
        // rebind.
        backgroundImport.invalidateAll();
        foregroundImport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; then either child with pending work makes this binding
            // pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundImport.hasPendingBindings()) {
            return true;
        }
        if (foregroundImport.hasPendingBindings()) {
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
        // Both nested bindings follow this binding's lifecycle owner, so a new owner reaches all
        // three.
        super.setLifecycleOwner(lifecycleOwner);
        backgroundImport.setLifecycleOwner(lifecycleOwner);
        foregroundImport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match flag bits 0x1 and 0x2, background then foreground; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundImport((com.zallelix.yodayo.databinding.ItemGenerationVideoImageUploadBinding) object, fieldId);
            case 1 :
                return onChangeForegroundImport((com.zallelix.yodayo.databinding.ItemGenerationVideoImageUploadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundImport(com.zallelix.yodayo.databinding.ItemGenerationVideoImageUploadBinding BackgroundImport, int fieldId) {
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
    private boolean onChangeForegroundImport(com.zallelix.yodayo.databinding.ItemGenerationVideoImageUploadBinding ForegroundImport, int fieldId) {
        // Same rule as for the background, but it sets 0x2, so the two children never share a bit.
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
        // Flags are taken and cleared under the lock; the children then run their pending bindings
        // outside it, background before foreground.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        executeBindingsOn(backgroundImport);
        executeBindingsOn(foregroundImport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundImport
        flag 1 (0x2L): foregroundImport
        flag 2 (0x4L): null
    flag mapping end*/
}
