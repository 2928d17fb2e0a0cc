/*
 * Binds a UIImageGenerationControlNet state to an item layout that holds two included control-net
 * rows and pushes the state's values into views and rows. Setting the state and any change in one
 * of its observable fields each set one bit in the shared mDirtyFlags mask, and every bit is
 * guarded by synchronizing on this. A rebind is then requested. executeBindings takes the mask,
 * reads only the values whose bits are set, applies them to views, and finally runs pending
 * bindings on both included rows so they see the control types just handed to them.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemImageGenerationControlNetBindingImpl extends ItemImageGenerationControlNetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 10 slots, the same size as the bindings array. The view in slot 2 includes
        // layout_control_net_row bound into slot 5, and the view in slot 3 includes it into slot
        // 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"layout_control_net_row"},
            new int[] {5},
            new int[] {com.zallelix.yodayo.R.layout.layout_control_net_row});
        sIncludes.setIncludes(3, 
            new String[] {"layout_control_net_row"},
            new int[] {6},
            new int[] {com.zallelix.yodayo.R.layout.layout_control_net_row});
        // Views that have an id but no binding expression get slots 7 to 9, so the constructor can
        // still pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelix.yodayo.R.id.title, 7);
        sViewsWithIds.put(com.zallelix.yodayo.R.id.container, 8);
        sViewsWithIds.put(com.zallelix.yodayo.R.id.addControlNet, 9);
    }

    public ItemImageGenerationControlNetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-element array, one entry per slot, which
        // the private constructor then casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemImageGenerationControlNetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching ids 0 to 6 dispatched in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zallelix.yodayo.databinding.LayoutControlNetRowBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.zallelix.yodayo.databinding.LayoutControlNetRowBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // These clear the layout tags that mapBindings used to locate the bound views.
        this.createControlNetLayout.setTag(null);
        this.first.setTag(null);
        // Makes this binding the parent of the included row, so the row's rebind requests are
        // routed through this binding.
        setContainedBinding(this.firstImport);
        this.icon.setTag(null);
        this.mainLayout.setTag(null);
        this.second.setTag(null);
        setContainedBinding(this.secondImport);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the initial dirty bit so the first binding pass reads and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 (flag 8) appears in every mask that executeBindings tests, so it forces
                // every branch to run. The mask is replaced rather than OR-ed, since all bits are
                // covered anyway.
                mDirtyFlags = 0x100L;
        }
        // The included rows keep their own dirty flags, so they must be invalidated separately.
        firstImport.invalidateAll();
        secondImport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this mask is non-zero or if either included row still has unbound
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstImport.hasPendingBindings()) {
            return true;
        }
        if (secondImport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id for state. Any other id leaves the binding untouched and returns
        // false.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationControlNet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationControlNet State) {
        this.mState = State;
        synchronized(this) {
            // 0x80 (flag 7) is part of every mask below, so a new state rereads and re-registers
            // all of its fields.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding itself that its state property changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included rows get the same owner as this binding, so they can observe
        // lifecycle-aware data too.
        super.setLifecycleOwner(lifecycleOwner);
        firstImport.setLifecycleOwner(lifecycleOwner);
        secondImport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each slot sets exactly one dirty
        // bit, and unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSecondContainerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateFirstContainerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeStateEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFirstImport((com.zallelix.yodayo.databinding.LayoutControlNetRowBinding) object, fieldId);
            case 5 :
                return onChangeSecondImport((com.zallelix.yodayo.databinding.LayoutControlNetRowBinding) object, fieldId);
            case 6 :
                return onChangeStateExpandableStateIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole observable value, marks the bit and returns true. Any
     * other field id is ignored. The handlers below follow the same pattern, each with its own
     * bit.
     */
    private boolean onChangeStateSecondContainerVisibility(androidx.databinding.ObservableInt StateSecondContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFirstContainerVisibility(androidx.databinding.ObservableInt StateFirstContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAlpha(androidx.databinding.ObservableFloat StateAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEnabled(androidx.databinding.ObservableBoolean StateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstImport(com.zallelix.yodayo.databinding.LayoutControlNetRowBinding FirstImport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondImport(com.zallelix.yodayo.databinding.LayoutControlNetRowBinding SecondImport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateExpandableStateIcon(androidx.databinding.ObservableInt StateExpandableStateIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives while views
            // are updating sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt stateSecondContainerVisibility = null;
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationControlNet state = mState;
        androidx.databinding.ObservableFloat stateAlpha = null;
        float stateAlphaGet = 0.0f;
        int stateFirstContainerVisibilityGetValue = 0;
        int stateSecondContainerVisibilityGetValue = 0;
        com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings stateSecondControlType = null;
        boolean stateEnabledGet = false;
        com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings stateFirstControlType = null;
        androidx.databinding.ObservableInt stateFirstContainerVisibility = null;
        androidx.databinding.ObservableInt stateExpandableStateIcon = null;
        int stateExpandableStateIconGetValue = 0;
        android.graphics.drawable.Drawable iconIcon = null;
        androidx.databinding.ObservableBoolean stateEnabled = null;

        // 0x1cf is the union of bits 0x1, 0x2, 0x4, 0x8, 0x40, 0x80 and 0x100. It leaves out the
        // row bits 0x10 and 0x20, because a row change needs no value read here.
        if ((dirtyFlags & 0x1cfL) != 0) {


            // Example: a change to secondContainerVisibility sets only 0x1. 0x1 & 0x181 is
            // non-zero, while 0x1 & 0x182 and 0x1 & 0x1c0 are zero, so only the second container's
            // visibility is read and applied.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (state != null) {
                        // read state.secondContainerVisibility
                        stateSecondContainerVisibility = state.getSecondContainerVisibility();
                    }
                    // Points slot 0 at the current state's observable, or at nothing when it is
                    // null, so a listener left over from a previous state stops driving this
                    // binding.
                    updateRegistration(0, stateSecondContainerVisibility);


                    // If the state or its field is null, the value stays 0, which is View.VISIBLE.
                    if (stateSecondContainerVisibility != null) {
                        // read state.secondContainerVisibility.get()
                        stateSecondContainerVisibilityGetValue = stateSecondContainerVisibility.get();
                    }
            }
            // The control types have no bit of their own, so only a new state or invalidateAll
            // pushes them to the rows.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (state != null) {
                        // read state.firstControlType
                        stateFirstControlType = state.getFirstControlType();
                        // read state.secondControlType
                        stateSecondControlType = state.getSecondControlType();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (state != null) {
                        // read state.firstContainerVisibility
                        stateFirstContainerVisibility = state.getFirstContainerVisibility();
                    }
                    updateRegistration(1, stateFirstContainerVisibility);


                    if (stateFirstContainerVisibility != null) {
                        // read state.firstContainerVisibility.get()
                        stateFirstContainerVisibilityGetValue = stateFirstContainerVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (state != null) {
                        // read state.alpha
                        stateAlpha = state.getAlpha();
                    }
                    updateRegistration(2, stateAlpha);


                    // A null alpha leaves 0.0f, which makes mainLayout fully transparent.
                    if (stateAlpha != null) {
                        // read state.alpha.get()
                        stateAlphaGet = stateAlpha.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (state != null) {
                        // read state.enabled
                        stateEnabled = state.getEnabled();
                    }
                    updateRegistration(3, stateEnabled);


                    // A null enabled leaves false, so both clickable views become non-clickable.
                    if (stateEnabled != null) {
                        // read state.enabled.get()
                        stateEnabledGet = stateEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (state != null) {
                        // read state.expandableStateIcon
                        stateExpandableStateIcon = state.getExpandableStateIcon();
                    }
                    updateRegistration(6, stateExpandableStateIcon);


                    if (stateExpandableStateIcon != null) {
                        // read state.expandableStateIcon.get()
                        stateExpandableStateIconGetValue = stateExpandableStateIcon.get();
                    }
                // read ContextCompat.getDrawable(getRoot().getContext(), state.expandableStateIcon.get())
                iconIcon = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateExpandableStateIconGetValue);
            }
        }
        // Second phase: each view is written only when its bits are set, so views that did not
        // change are left alone.
        if ((dirtyFlags & 0x188L) != 0) {

            this.createControlNetLayout.setClickable(stateEnabledGet);
            this.icon.setClickable(stateEnabledGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.first.setVisibility(stateFirstContainerVisibilityGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Handing the control types to the rows marks them dirty. Their own bindings run at
            // the end of this pass.
            this.firstImport.setState(stateFirstControlType);
            this.secondImport.setState(stateSecondControlType);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconIcon);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // setAlpha is only applied when the build SDK level is 11 or higher.
            if(getBuildSdkInt() >= 11) { this.mainLayout.setAlpha(stateAlphaGet);}
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.second.setVisibility(stateSecondContainerVisibilityGetValue);
        }
        // The rows are bound after the parent's views, so the states set above take effect in this
        // same pass.
        executeBindingsOn(firstImport);
        executeBindingsOn(secondImport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.secondContainerVisibility
        flag 1 (0x2L): state.firstContainerVisibility
        flag 2 (0x4L): state.alpha
        flag 3 (0x8L): state.enabled
        flag 4 (0x10L): firstImport
        flag 5 (0x20L): secondImport
        flag 6 (0x40L): state.expandableStateIcon
        flag 7 (0x80L): state
        flag 8 (0x100L): null
    flag mapping end*/
}
