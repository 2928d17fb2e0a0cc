/*
 * Binds a UIImportedMedia state to an imported-media card by driving the visibility of three views
 * from three ObservableInt fields. setState sets a state bit, and a change in any observed field
 * sets that field's own bit through onFieldChange. All of this happens under the lock on this.
 * executeBindings copies and clears the mask, then for each set bit re-registers the field, reads
 * its value and applies it with setVisibility.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemImportedMediaCardBindingImpl extends ItemImportedMediaCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views that have only an id. Every bound view is
        // found through binding tags across 4 slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemImportedMediaCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemImportedMediaCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, matching observable slots 0 to 2 used in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.content.setTag(null);
        // The base class does not expose the root and the slot-2 TextView, so this class keeps
        // them in its own fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.removeBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 (flag 4) is contained in every mask tested in executeBindings (0x1f, 0x19,
                // 0x1a, 0x1c), so all three views are refreshed.
                mDirtyFlags = 0x10L;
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
        // Only variable id 10, the state, is accepted. Other ids return false.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia State) {
        this.mState = State;
        synchronized(this) {
            // 0x8 is also in every mask, so a new state rereads all three visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots report no change, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeStateRemoveIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateImportLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateRemoveIconVisibility(androidx.databinding.ObservableInt StateRemoveIconVisibility, int fieldId) {
        // Only fieldId 0, a change of the whole int, counts. The two handlers below work the same
        // way with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateImportLayoutVisibility(androidx.databinding.ObservableInt StateImportLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateContentVisibility(androidx.databinding.ObservableInt StateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Clearing the mask while holding the lock means changes that arrive during binding
            // set new bits and trigger another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt stateRemoveIconVisibility = null;
        androidx.databinding.ObservableInt stateImportLayoutVisibility = null;
        int stateImportLayoutVisibilityGetValue = 0;
        androidx.databinding.ObservableInt stateContentVisibility = null;
        int stateRemoveIconVisibilityGetValue = 0;
        int stateContentVisibilityGetValue = 0;
        com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia state = mState;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change to removeIconVisibility sets 0x1. 0x1 & 0x19 is non-zero, while
            // 0x1 & 0x1a and 0x1 & 0x1c are zero, so only removeBtn is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (state != null) {
                        // read state.removeIconVisibility
                        stateRemoveIconVisibility = state.getRemoveIconVisibility();
                    }
                    // Moves slot 0's listener to the current state's field, or drops it when the
                    // field or state is null.
                    updateRegistration(0, stateRemoveIconVisibility);


                    // A null state or field leaves 0, which is View.VISIBLE.
                    if (stateRemoveIconVisibility != null) {
                        // read state.removeIconVisibility.get()
                        stateRemoveIconVisibilityGetValue = stateRemoveIconVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (state != null) {
                        // read state.importLayoutVisibility
                        stateImportLayoutVisibility = state.getImportLayoutVisibility();
                    }
                    updateRegistration(1, stateImportLayoutVisibility);


                    if (stateImportLayoutVisibility != null) {
                        // read state.importLayoutVisibility.get()
                        stateImportLayoutVisibilityGetValue = stateImportLayoutVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (state != null) {
                        // read state.contentVisibility
                        stateContentVisibility = state.getContentVisibility();
                    }
                    updateRegistration(2, stateContentVisibility);


                    if (stateContentVisibility != null) {
                        // read state.contentVisibility.get()
                        stateContentVisibilityGetValue = stateContentVisibility.get();
                    }
            }
        }
        // These apply steps use the same masks as the reads above, so a view is written only when
        // its value was just read.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.content.setVisibility(stateContentVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(stateImportLayoutVisibilityGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.removeBtn.setVisibility(stateRemoveIconVisibilityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.removeIconVisibility
        flag 1 (0x2L): state.importLayoutVisibility
        flag 2 (0x4L): state.contentVisibility
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
