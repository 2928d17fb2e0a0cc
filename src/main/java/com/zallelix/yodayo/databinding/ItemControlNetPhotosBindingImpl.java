/*
 * Wires item_control_net_photos to its two included upload layouts and forwards binding work to
 * them. The static tables place the child binding at index 3 (inputImport) inside slot 1, place
 * the one at index 4 (outputImport) inside slot 2 (outputContainer), and give progress index 5
 * through its id. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to both children. Local fields 0 and 1 watch the children themselves.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemControlNetPhotosBindingImpl extends ItemControlNetPhotosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 and 2 are the two containers, 3 and 4 are the included child
        // bindings, and 5 is the progress bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_generation_video_image_upload"},
            new int[] {3},
            new int[] {R.layout.item_generation_video_image_upload});
        sIncludes.setIncludes(2, 
            new String[] {"item_generation_video_image_upload"},
            new int[] {4},
            new int[] {R.layout.item_generation_video_image_upload});
        sViewsWithIds = new SparseIntArray();
        // progress gets index 5 from its R.id; the constructor clears no tag on it, unlike the
        // other views.
        sViewsWithIds.put(R.id.progress, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ItemControlNetPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemControlNetPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one slot per child binding watched through onFieldChange,
        // even though mapBindings filled six slots.
        super(bindingComponent, root, 2
            , (com.zallelix.yodayo.databinding.ItemGenerationVideoImageUploadBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zallelix.yodayo.databinding.ItemGenerationVideoImageUploadBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Registers inputImport as a child of this binding; its pending bindings are then run
        // through executeBindingsOn in executeBindings.
        setContainedBinding(this.inputImport);
        this.outputContainer.setTag(null);
        setContainedBinding(this.outputImport);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Resets this binding's flags to 0x4 and invalidates both children, so the next pass
     * re-executes their bindings as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        inputImport.invalidateAll();
        outputImport.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any bit set or if either child has pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inputImport.hasPendingBindings()) {
            return true;
        }
        if (outputImport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Both children get the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inputImport.setLifecycleOwner(lifecycleOwner);
        outputImport.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is inputImport and slot 1 is outputImport; only fieldId 0 sets the matching bit and
     * returns true.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputImport((com.zallelix.yodayo.databinding.ItemGenerationVideoImageUploadBinding) object, fieldId);
            case 1 :
                return onChangeOutputImport((com.zallelix.yodayo.databinding.ItemGenerationVideoImageUploadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputImport(com.zallelix.yodayo.databinding.ItemGenerationVideoImageUploadBinding InputImport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutputImport(com.zallelix.yodayo.databinding.ItemGenerationVideoImageUploadBinding OutputImport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared, but no view in this layout is bound to data. The pass only runs the
     * children's pending bindings, input before output.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
        executeBindingsOn(inputImport);
        executeBindingsOn(outputImport);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputImport
        flag 1 (0x2L): outputImport
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
