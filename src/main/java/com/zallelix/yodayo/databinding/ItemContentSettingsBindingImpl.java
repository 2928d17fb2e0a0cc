/*
 * Keeps three switches in step with a UIUserContentSettings. pgSwitch, pg13Switch and rSwitch
 * drive the checked states, and rSwitchVisibility drives rSwitch's visibility. Observable changes
 * set bits 0x1 to 0x8 through onFieldChange, setState sets 0x10 and invalidateAll sets 0x20, each
 * under the instance lock and followed by a rebind request. executeBindings takes and clears the
 * bits, re-reads and re-registers the affected observables, and then writes only the affected view
 * properties.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemContentSettingsBindingImpl extends ItemContentSettingsBinding {

    /**
     * Both tables are null: there are no included layouts and no id-only views, so all four views
     * come back by index from mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Four slots: the LinearLayout root at 0 and the switches at 1 to 3.
     */
    public ItemContentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemContentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the local field count, one slot per observable registered in
        // executeBindings (slots 0 to 3).
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        this.pg.setTag(null);
        this.pg13.setTag(null);
        this.rSwitch.setTag(null);
        // The row's root view, kept so that its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20, which all four masks include, so the next pass refreshes
     * every switch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only variable id 10 is accepted, and it is cast to UIUserContentSettings; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.user.UIUserContentSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every mask, so a new state re-reads all four observables and moves the
     * listeners from the old object's fields to the new one's.
     */
    public void setState(@Nullable com.zallelix.yodayo.ui.model.user.UIUserContentSettings State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * localFieldId matches the slot given to updateRegistration. Slots 0 to 2 hold
     * ObservableBoolean and slot 3 holds an ObservableInt, so the casts depend on that order.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatePgSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStatePg13Switch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStateRSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStateRSwitchVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, counts: it sets 0x1 and returns true so that a
     * rebind follows. The next three handlers use 0x2, 0x4 and 0x8.
     */
    private boolean onChangeStatePgSwitch(androidx.databinding.ObservableBoolean StatePgSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePg13Switch(androidx.databinding.ObservableBoolean StatePg13Switch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRSwitch(androidx.databinding.ObservableBoolean StateRSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested only by mask 0x38, so a visibility change leaves the checked states alone.
     */
    private boolean onChangeStateRSwitchVisibility(androidx.databinding.ObservableInt StateRSwitchVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads mState once, so every section in this pass uses the same state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so bits set after this point cause
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.user.UIUserContentSettings state = mState;
        androidx.databinding.ObservableBoolean statePgSwitch = null;
        boolean statePgSwitchGet = false;
        androidx.databinding.ObservableBoolean statePg13Switch = null;
        boolean statePg13SwitchGet = false;
        androidx.databinding.ObservableBoolean stateRSwitch = null;
        boolean stateRSwitchGet = false;
        androidx.databinding.ObservableInt stateRSwitchVisibility = null;
        int stateRSwitchVisibilityGet = 0;

        // 0x31 combines pgSwitch (0x1), state (0x10) and invalidate (0x20). For example, if only
        // pg13Switch fires, dirtyFlags is 0x2, which matches only mask 0x32, so only pg13 is
        // re-checked.
        if ((dirtyFlags & 0x31L) != 0) {

            if (state != null) {
                // read state.pgSwitch
                statePgSwitch = state.getPgSwitch();
            }
            // Runs even for a null observable, which drops any listener left on the previous
            // state's pgSwitch.
            updateRegistration(0, statePgSwitch);
            // With no state the value stays false, so the switch ends up unchecked.
            if (statePgSwitch != null) {
                // read state.pgSwitch.get()
                statePgSwitchGet = statePgSwitch.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            if (state != null) {
                // read state.pg13Switch
                statePg13Switch = state.getPg13Switch();
            }
            updateRegistration(1, statePg13Switch);
            if (statePg13Switch != null) {
                // read state.pg13Switch.get()
                statePg13SwitchGet = statePg13Switch.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            if (state != null) {
                // read state.rSwitch
                stateRSwitch = state.getRSwitch();
            }
            updateRegistration(2, stateRSwitch);
            if (stateRSwitch != null) {
                // read state.rSwitch.get()
                stateRSwitchGet = stateRSwitch.get();
            }
        }
        // A missing state leaves the visibility at 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x38L) != 0) {

            if (state != null) {
                // read state.rSwitchVisibility
                stateRSwitchVisibility = state.getRSwitchVisibility();
            }
            updateRegistration(3, stateRSwitchVisibility);
            if (stateRSwitchVisibility != null) {
                // read state.rSwitchVisibility.get()
                stateRSwitchVisibilityGet = stateRSwitchVisibility.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pg, statePgSwitchGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pg13, statePg13SwitchGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rSwitch, stateRSwitchGet);
        }
        // rSwitch takes both its checked state and its visibility from the state, in separate
        // sections driven by separate bits.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.rSwitch.setVisibility(stateRSwitchVisibilityGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.pgSwitch
        flag 1 (0x2L): state.pg13Switch
        flag 2 (0x4L): state.rSwitch
        flag 3 (0x8L): state.rSwitchVisibility
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
