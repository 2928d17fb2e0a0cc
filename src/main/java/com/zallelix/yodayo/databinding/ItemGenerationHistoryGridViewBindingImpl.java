/*
 * Concrete binding for the history grid item. It keeps the image and action button found by id,
 * the root ConstraintLayout, and a second ImageView in slot 1 whose visibility follows the state.
 * A dirty flag is set and a rebind requested whenever setState runs or the observed visibility
 * changes. executeBindings then reads state.getBatchActionLayoutVisibility(), registers that
 * ObservableInt again as local field 0, and applies its current value to that ImageView.
 * Registering on each rebind lets a new state object replace the old listener.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGenerationHistoryGridViewBindingImpl extends ItemGenerationHistoryGridViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 hold the root and the visibility-bound image, which are found by their
        // binding tags, so the views mapped by id take slots 2 and 3.
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.actionBtn, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemGenerationHistoryGridViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGenerationHistoryGridViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is used for the observed visibility value.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only id accepted; the same id is passed to notifyPropertyChanged
        // in setState.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory State) {
        this.mState = State;
        synchronized(this) {
            // Flag 0x2 marks the state object itself as changed, which makes executeBindings read
            // its visibility field and register it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateBatchActionLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateBatchActionLayoutVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // Only a change reported for the ObservableInt as a whole sets flag 0x1; other field ids
        // are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory state = mState;
        androidx.databinding.ObservableInt stateBatchActionLayoutVisibility = null;
        int stateBatchActionLayoutVisibilityGet = 0;

        // Mask 0x7 covers all three flags: visibility 0x1, state 0x2 and full invalidate 0x4. Any
        // of them leads to the same read and view update. For example, setState alone gives 0x2,
        // and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                    if (state != null) {
                        // read state.batchActionLayoutVisibility
                        stateBatchActionLayoutVisibility = state.getBatchActionLayoutVisibility();
                    }
                    // Passing null here removes any listener left from an earlier state, for
                    // example after setState(null).
                    updateRegistration(0, stateBatchActionLayoutVisibility);

                    if (stateBatchActionLayoutVisibility != null) {
                        // read state.batchActionLayoutVisibility.get()
                        stateBatchActionLayoutVisibilityGet = stateBatchActionLayoutVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null state or a null observable the value stays 0, which setVisibility treats
            // as View.VISIBLE.
            this.mboundView1.setVisibility(stateBatchActionLayoutVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.batchActionLayoutVisibility
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
