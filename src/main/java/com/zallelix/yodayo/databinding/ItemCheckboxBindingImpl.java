/*
 * Drives a checkbox row from a UICheckbox whose five observables (title and description string
 * resources, checked, enabled and description visibility) feed a CheckBox and a description
 * TextView. Each observable has its own dirty bit, and two more bits mark a new state object and a
 * full refresh. setState, the onChangeState handlers and invalidateAll set bits under the object
 * lock, and executeBindings swaps them out and updates only the views whose mask matches.
 * updateRegistration keeps a listener on each current observable, so a later set on one of them
 * reaches onFieldChange and starts another pass.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemCheckboxBindingImpl extends ItemCheckboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both bound views are found by their binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the CheckBox in 1 and the description TextView in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each observable registered in executeBindings, numbered 0 to
        // 4 as in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[1]
            );
        // The lookup tags are cleared once each view is captured.
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; every mask in executeBindings includes it, so the
                // next pass recomputes all five bindings.
                mDirtyFlags = 0x40L;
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
        // 10 is the property id of state, the same id setState sends to notifyPropertyChanged; any
        // other id changes nothing and returns false.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.UICheckbox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.UICheckbox State) {
        this.mState = State;
        synchronized(this) {
            // 0x20 marks a new state object; it is in every mask, so all five observables are read
            // again and re-registered from the new object.
            mDirtyFlags |= 0x20L;
        }
        // Listeners on the state property are told before the views are scheduled to refresh.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; an unknown index returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStateEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStateDescription((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt StateTitle, int fieldId) {
        // fieldId 0 is the whole-object id that ObservableInt and ObservableBoolean send when set,
        // so any value change marks bit 0x1; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateChecked(androidx.databinding.ObservableBoolean StateChecked, int fieldId) {
        // Same pattern as title, using bit 0x2; the following handlers use 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEnabled(androidx.databinding.ObservableBoolean StateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableInt StateDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescriptionVisibility(androidx.databinding.ObservableInt StateDescriptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock means a bit set by another thread after this point is kept for
        // the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.UICheckbox state = mState;
        androidx.databinding.ObservableInt stateTitle = null;
        int stateTitleGet = 0;
        androidx.databinding.ObservableBoolean stateChecked = null;
        boolean stateCheckedGet = false;
        androidx.databinding.ObservableBoolean stateEnabled = null;
        boolean stateEnabledGet = false;
        androidx.databinding.ObservableInt stateDescription = null;
        int stateDescriptionGet = 0;
        androidx.databinding.ObservableInt stateDescriptionVisibility = null;
        int stateDescriptionVisibilityGet = 0;

        // 0x61 is full refresh 0x40, new state 0x20 and title 0x1; the later blocks pair 0x60 with
        // 0x2, 0x4, 0x8 and 0x10 in the same way. Example: after state.checked.set(true) only 0x2
        // is set, so only the checked block reads and only setChecked runs.
        if ((dirtyFlags & 0x61L) != 0) {

            if (state != null) {
                // read state.title
                stateTitle = state.getTitle();
            }
            // Called even when stateTitle is null, which removes the listener from the previous
            // observable; a non-null value replaces it.
            updateRegistration(0, stateTitle);
            if (stateTitle != null) {
                // read state.title.get()
                stateTitleGet = stateTitle.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            if (state != null) {
                // read state.checked
                stateChecked = state.getChecked();
            }
            updateRegistration(1, stateChecked);
            if (stateChecked != null) {
                // read state.checked.get()
                stateCheckedGet = stateChecked.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            if (state != null) {
                // read state.enabled
                stateEnabled = state.getEnabled();
            }
            updateRegistration(2, stateEnabled);
            if (stateEnabled != null) {
                // read state.enabled.get()
                stateEnabledGet = stateEnabled.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            if (state != null) {
                // read state.description
                stateDescription = state.getDescription();
            }
            updateRegistration(3, stateDescription);
            if (stateDescription != null) {
                // read state.description.get()
                stateDescriptionGet = stateDescription.get();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            if (state != null) {
                // read state.descriptionVisibility
                stateDescriptionVisibility = state.getDescriptionVisibility();
            }
            updateRegistration(4, stateDescriptionVisibility);
            if (stateDescriptionVisibility != null) {
                // read state.descriptionVisibility.get()
                stateDescriptionVisibilityGet = stateDescriptionVisibility.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, stateTitleGet != 0 ? this.checkBox.getContext().getText(stateTitleGet) : null);
        }
        // The title text block just above applies the same null-for-zero rule as the description
        // below.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, stateCheckedGet);
        }
        // A null state yields false here, so the box is disabled.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.checkBox.setEnabled(stateEnabledGet);
        }
        // A resource id of 0 means no string, so the text is set to null instead of calling
        // getText, which has no resource to look up for 0.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateDescriptionGet != 0 ? this.mboundView2.getContext().getText(stateDescriptionGet) : null);
        }
        // The int goes straight to setVisibility, so it must hold View.VISIBLE, INVISIBLE or GONE;
        // a null state gives 0, which is VISIBLE.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(stateDescriptionVisibilityGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.checked
        flag 2 (0x4L): state.enabled
        flag 3 (0x8L): state.description
        flag 4 (0x10L): state.descriptionVisibility
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
