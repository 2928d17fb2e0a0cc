/*
 * Binds fragment_image_generation: mapBindings collects the FrameLayout root and fourteen
 * id-bearing views into a fifteen-slot array, and the private constructor casts each slot into the
 * parent's fields in the parent's parameter order. There are no includes, observed fields or
 * variables, so the dirty mask is the only state. invalidateAll sets the mask and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it under the lock without
 * updating any view.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentImageGenerationBindingImpl extends FragmentImageGenerationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor reads slots 1 to 14 back by the indexes assigned here; for example,
        // beansCount is slot 2 and batchCount is slot 11, which is why the first constructor
        // argument is bindings[11].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.beansContainer, 1);
        sViewsWithIds.put(R.id.beansCount, 2);
        sViewsWithIds.put(R.id.videoBtn, 3);
        sViewsWithIds.put(R.id.historyBtn, 4);
        sViewsWithIds.put(R.id.settingsBtn, 5);
        sViewsWithIds.put(R.id.generationRV, 6);
        sViewsWithIds.put(R.id.enhanceBlock, 7);
        sViewsWithIds.put(R.id.enhanceBtn, 8);
        sViewsWithIds.put(R.id.upscaleBtn, 9);
        sViewsWithIds.put(R.id.postBtn, 10);
        sViewsWithIds.put(R.id.batchCount, 11);
        sViewsWithIds.put(R.id.generateBtn, 12);
        sViewsWithIds.put(R.id.priceIcon, 13);
        sViewsWithIds.put(R.id.price, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentImageGenerationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the root at index 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentImageGenerationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only the local mask matters here, since there is no nested binding to consult.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask together keeps an invalidation that races this pass for the
        // next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
