/*
 * Binds a UIUserPreset's six observable properties to the row's views. The background goes to the
 * root LinearLayout, selected to the RadioButton, name, modelName and description to three
 * TextViews, and menuVisibility to menuBtn. Each observable gets its own dirty bit (0x1 to 0x20)
 * and a listener slot (0 to 5). Replacing the state sets 0x40, and invalidateAll sets 0x80.
 * onFieldChange turns a slot's notification into its bit. executeBindings then snapshots and
 * clears the flags, re-reads and re-registers only the observables whose masks match, and pushes
 * each value to its view.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemUserPresetPreviewBindingImpl extends ItemUserPresetPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither includes nor id lookups are used; all six views are located by mapBindings
        // itself.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemUserPresetPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root LinearLayout 0, RadioButton 1, the three TextViews 2 to 4, and menuBtn
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserPresetPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed-field slots, one per observable of the state, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // menuBtn is mapped like the private views, so its tag is reset too.
        this.menuBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask in executeBindings contains it. For
                // example, 0xc1 = 0x80 | 0x40 | 0x1, so one invalidate updates every view.
                mDirtyFlags = 0x80L;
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
        // 10 is the state variable's id, the same id setState passes to notifyPropertyChanged. Any
        // other id returns false and leaves the binding unchanged.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.chat.UIUserPreset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.chat.UIUserPreset State) {
        // A new state object sets 0x40 because every observable must be re-read and re-registered
        // against it. notifyPropertyChanged(10) informs listeners on the binding, and
        // requestRebind schedules executeBindings.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration in executeBindings, so each
        // case knows which observable type it receives. Returning true makes ViewDataBinding
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateMenuVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateBackground(androidx.databinding.ObservableInt State, int fieldId) {
        // Only the all-fields id counts as a change, which is the id an observable's set reports
        // through notifyChange. Other ids return false and do not trigger a rebind.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for selected, marking bit 0x2 so only the RadioButton is rechecked.
     */
    private boolean onChangeStateSelected(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for name, bit 0x4, which refreshes the first TextView.
     */
    private boolean onChangeStateName(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for modelName, bit 0x8, which refreshes the second TextView.
     */
    private boolean onChangeStateModelName(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for description, bit 0x10, which refreshes the third TextView.
     */
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for menuVisibility, bit 0x20, which refreshes menuBtn's visibility.
     */
    private boolean onChangeStateMenuVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so notifications arriving during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A snapshot of mState. If it is null, every observable stays null and the views get
        // defaults: no background, unchecked, null text and visibility 0, which is View.VISIBLE.
        com.zallelix.yodayo.ui.model.chat.UIUserPreset state = mState;
        androidx.databinding.ObservableInt stateBackground = null;
        int stateBackgroundGet = 0;
        androidx.databinding.ObservableBoolean stateSelected = null;
        boolean stateSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> stateName = null;
        java.lang.String stateNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateModelName = null;
        java.lang.String stateModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
        java.lang.String stateDescriptionGet = null;
        androidx.databinding.ObservableInt stateMenuVisibility = null;
        int stateMenuVisibilityGet = 0;
        android.graphics.drawable.Drawable stateBackgroundGetDrawable = null;

        // 0xff covers all eight bits.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: after only state.name changes, the flags are 0x4. Since 0x4 & 0xc1 is 0,
            // this block is skipped, while 0xc4 matches below and only the name text is updated.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (state != null) {
                        // read state.background
                        stateBackground = state.getBackground();
                    }
                    // Moves slot 0's listener to the current background observable, dropping any
                    // listener on a previous one. A null observable leaves the slot unregistered.
                    updateRegistration(0, stateBackground);

                    if (stateBackground != null) {
                        // read state.background.get()
                        stateBackgroundGet = stateBackground.get();
                    }
                    // read ContextCompat.getDrawable(getRoot().getContext(), state.background)
                    if (stateBackgroundGet != 0) {
                        // Runs only for a non-zero resource id. For 0 the drawable stays null, and
                        // setBackground below clears the background.
                        stateBackgroundGetDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateBackgroundGet);
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                    if (state != null) {
                        // read state.selected
                        stateSelected = state.getSelected();
                    }
                    // Slot 1 follows the selected observable of the current state.
                    updateRegistration(1, stateSelected);

                    if (stateSelected != null) {
                        // read state.selected.get()
                        stateSelectedGet = stateSelected.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                    if (state != null) {
                        // read state.name
                        stateName = state.getName();
                    }
                    // Slots 2 to 4 follow name, modelName and description in that order.
                    updateRegistration(2, stateName);

                    if (stateName != null) {
                        // read state.name.get()
                        stateNameGet = stateName.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                    if (state != null) {
                        // read state.modelName
                        stateModelName = state.getModelName();
                    }
                    updateRegistration(3, stateModelName);

                    if (stateModelName != null) {
                        // read state.modelName.get()
                        stateModelNameGet = stateModelName.get();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                    if (state != null) {
                        // read state.description
                        stateDescription = state.getDescription();
                    }
                    updateRegistration(4, stateDescription);

                    if (stateDescription != null) {
                        // read state.description.get()
                        stateDescriptionGet = stateDescription.get();
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                    if (state != null) {
                        // read state.menuVisibility
                        stateMenuVisibility = state.getMenuVisibility();
                    }
                    // Slot 5 follows menuVisibility.
                    updateRegistration(5, stateMenuVisibility);

                    if (stateMenuVisibility != null) {
                        // read state.menuVisibility.get()
                        stateMenuVisibilityGet = stateMenuVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The root's background is replaced only when its bit, the state bit or the refresh
            // bit is set.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, stateBackgroundGetDrawable);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The checked value is false whenever the state or its selected observable is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, stateSelectedGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Name goes to the first TextView, model name to the second and description to the
            // third.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateModelNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateDescriptionGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The raw int goes straight to setVisibility, so menuVisibility is expected to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.menuBtn.setVisibility(stateMenuVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.background
        flag 1 (0x2L): state.selected
        flag 2 (0x4L): state.name
        flag 3 (0x8L): state.modelName
        flag 4 (0x10L): state.description
        flag 5 (0x20L): state.menuVisibility
        flag 6 (0x40L): state
        flag 7 (0x80L): null
    flag mapping end*/
}
