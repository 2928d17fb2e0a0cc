/*
 * Keeps a settings row in step with a UISettingsSwitch state that exposes four observables: title
 * and subtitle as string resource ids, subtitle visibility as a View visibility constant, and the
 * switch value as a boolean. Each observable has its own listener slot and dirty bit, 0x1 to 0x8;
 * setState sets 0x10 and invalidateAll sets 0x20. executeBindings takes and clears the bits under
 * the lock. It rereads only observables whose own bit, the state bit or the full bit is set,
 * re-registers them, and pushes the values into the two text views and the switch.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemBaseSwitchBindingImpl extends ItemBaseSwitchBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBaseSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by tag since there is no id table: root layout 0, the two text
        // views 1 and 2, and the switch 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBaseSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed field slots, one per observable. The slot number is the first argument of
        // updateRegistration and the case number in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mSwitch.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It is part of all four masks in executeBindings,
                // so every view is rewritten.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch State) {
        this.mState = State;
        synchronized(this) {
            // A new state changes where all four observables come from, so 0x10 is also in every
            // mask.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 subtitle, 2 subtitle
        // visibility, 3 switch value. Each cast matches the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateSubtitle((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateSubtitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateSwitchValue((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt StateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSubtitle(androidx.databinding.ObservableInt StateSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSubtitleVisibility(androidx.databinding.ObservableInt StateSubtitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A set on the switch observable marks only 0x8, so the next pass rereads the switch value and
     * leaves the texts alone.
     */
    private boolean onChangeStateSwitchValue(androidx.databinding.ObservableBoolean StateSwitchValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch state = mState;
        androidx.databinding.ObservableInt stateTitle = null;
        int stateTitleGet = 0;
        androidx.databinding.ObservableInt stateSubtitle = null;
        int stateSubtitleGet = 0;
        androidx.databinding.ObservableInt stateSubtitleVisibility = null;
        int stateSubtitleVisibilityGet = 0;
        androidx.databinding.ObservableBoolean stateSwitchValue = null;
        // These defaults hold when the state or an observable is null: resource ids 0, visibility
        // 0 and switch false.
        boolean stateSwitchValueGet = false;

        // Example: after a subtitle change the flags are 0x02. Masked with 0x31 that gives 0, so
        // this block is skipped, while 0x32 matches and only the subtitle is reread and rebound.
        if ((dirtyFlags & 0x31L) != 0) {

            if (state != null) {
                // read state.title
                stateTitle = state.getTitle();
            }
            // Re-registering on every reread moves the slot's listener to the current state's
            // title and drops the one on any earlier state's title. A null observable just empties
            // the slot.
            updateRegistration(0, stateTitle);
            if (stateTitle != null) {
                // read state.title.get()
                stateTitleGet = stateTitle.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            if (state != null) {
                // read state.subtitle
                stateSubtitle = state.getSubtitle();
            }
            updateRegistration(1, stateSubtitle);
            if (stateSubtitle != null) {
                // read state.subtitle.get()
                stateSubtitleGet = stateSubtitle.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            if (state != null) {
                // read state.subtitleVisibility
                stateSubtitleVisibility = state.getSubtitleVisibility();
            }
            updateRegistration(2, stateSubtitleVisibility);
            if (stateSubtitleVisibility != null) {
                // read state.subtitleVisibility.get()
                stateSubtitleVisibilityGet = stateSubtitleVisibility.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            if (state != null) {
                // read state.switchValue
                stateSwitchValue = state.getSwitchValue();
            }
            updateRegistration(3, stateSwitchValue);
            if (stateSwitchValue != null) {
                // read state.switchValue.get()
                stateSwitchValueGet = stateSwitchValue.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateTitleGet != 0 ? this.mboundView1.getContext().getText(stateTitleGet) : null);
        }
        // A subtitle id of 0 means no subtitle: the view gets null text rather than a lookup of id
        // 0.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateSubtitleGet != 0 ? this.mboundView2.getContext().getText(stateSubtitleGet) : null);
        }
        // The int goes straight to setVisibility. With a null state the default 0 equals
        // View.VISIBLE, so the subtitle stays shown.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(stateSubtitleVisibilityGet);
        }
        // The switch only reflects the state here. Nothing in this class writes a user's toggle
        // back into switchValue.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mSwitch, stateSwitchValueGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.subtitle
        flag 2 (0x4L): state.subtitleVisibility
        flag 3 (0x8L): state.switchValue
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
