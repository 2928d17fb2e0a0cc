/*
 * Drives a menu row from a UIMenu whose eight observables set the row's alpha and background, the
 * icon, the title, the switch's visibility, checked and enabled states, and the visibility of a
 * second image. Each observable owns one dirty bit (0x1 to 0x80); a replaced state sets 0x100 and
 * invalidateAll sets 0x200. setState and the per-observable callbacks set these bits and request a
 * rebind. executeBindings then takes and clears the bits, re-reads and re-registers only the
 * observables whose masks match, turns resource ids into drawables, and writes each value to its
 * view.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemMenuBindingImpl extends ItemMenuBinding {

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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root layout, icon, title, switch and right image at indexes 0 to 4;
        // with no id map, all are found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 8 gives each observable its own observer slot; the switch at index 3
        // is handed up so the superclass stores it as mSwitch.
        super(bindingComponent, root, 8
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            );
        // mSwitch is already assigned by the superclass constructor, so its tag can be cleared
        // like the other views.
        this.mSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs last so the first pass finds every view assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every per-field mask, so this one bit makes the next pass
                // re-read and re-apply all eight properties.
                mDirtyFlags = 0x200L;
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
        // Only id 10 reaches setState; other ids return false.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.menu.UIMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.menu.UIMenu State) {
        this.mState = State;
        synchronized(this) {
            // 0x100 is in every mask too, so a new menu state refreshes every view property.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 alpha, 1
        // background, 2 icon, 3 title, 4 switchVisibility, 5 switchValue, 6 switchEnabled, 7
        // rightVisibility. Each cast relies on that slot holding this observable type.
        switch (localFieldId) {
            case 0 :
                return onChangeStateAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeStateBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateSwitchVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateSwitchValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeStateSwitchEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeStateRightVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateAlpha(androidx.databinding.ObservableFloat State, int fieldId) {
        // Each handler below follows the same rule: only a BR._all notification sets its own bit,
        // from 0x1 for alpha up to 0x80 for rightVisibility, and any other field id returns false.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBackground(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIcon(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSwitchVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSwitchValue(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSwitchEnabled(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRightVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            // The flags are taken and zeroed under the lock, so a property that changes during
            // this pass sets a fresh bit and is bound again later.
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.menu.UIMenu state = mState;
        androidx.databinding.ObservableFloat stateAlpha = null;
        float stateAlphaGet = 0f;
        androidx.databinding.ObservableInt stateBackground = null;
        int stateBackgroundGet = 0;
        androidx.databinding.ObservableInt stateIcon = null;
        int stateIconGet = 0;
        androidx.databinding.ObservableInt stateTitle = null;
        int stateTitleGet = 0;
        androidx.databinding.ObservableInt stateSwitchVisibility = null;
        int stateSwitchVisibilityGet = 0;
        androidx.databinding.ObservableBoolean stateSwitchValue = null;
        boolean stateSwitchValueGet = false;
        androidx.databinding.ObservableBoolean stateSwitchEnabled = null;
        boolean stateSwitchEnabledGet = false;
        androidx.databinding.ObservableInt stateRightVisibility = null;
        int stateRightVisibilityGet = 0;
        android.graphics.drawable.Drawable stateBackgroundGetDrawable = null;
        android.graphics.drawable.Drawable stateIconGetDrawable = null;

        // 0x3ff covers all ten bits; each field mask is its own bit plus 0x100 and 0x200, e.g.
        // 0x304 = 0x200 | 0x100 | 0x4 for the icon. Example: toggling switchValue sets only 0x20,
        // which matches just 0x320, so only the checked state is read and applied.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                    if (state != null) {
                        // read state.alpha
                        stateAlpha = state.getAlpha();
                    }
                    // Even a null observable is registered, which detaches the listener from the
                    // previous state's alpha.
                    updateRegistration(0, stateAlpha);

                    if (stateAlpha != null) {
                        // read state.alpha.get()
                        stateAlphaGet = stateAlpha.get();
                    }
            }

            // Background is a resource id; an id of 0, which is also the result when the state or
            // observable is null, skips ContextCompat.getDrawable and leaves the drawable null for
            // setBackground.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (state != null) {
                        // read state.background
                        stateBackground = state.getBackground();
                    }
                    updateRegistration(1, stateBackground);

                    if (stateBackground != null) {
                        // read state.background.get()
                        stateBackgroundGet = stateBackground.get();
                    }
                    // read ContextCompat.getDrawable(getRoot().getContext(), state.background)
                    if (stateBackgroundGet != 0) {
                        // The root view's context is used for the lookup, so the drawable is
                        // resolved with that context's resources and theme.
                        stateBackgroundGetDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateBackgroundGet);
                    }
            }

            // The icon follows the same rule: id 0 means no lookup and a null drawable for
            // setImageDrawable.
            if ((dirtyFlags & 0x304L) != 0) {
                    if (state != null) {
                        // read state.icon
                        stateIcon = state.getIcon();
                    }
                    updateRegistration(2, stateIcon);

                    if (stateIcon != null) {
                        // read state.icon.get()
                        stateIconGet = stateIcon.get();
                    }
                    // read ContextCompat.getDrawable(getRoot().getContext(), state.icon)
                    if (stateIconGet != 0) {
                        stateIconGetDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateIconGet);
                    }
            }

            if ((dirtyFlags & 0x308L) != 0) {
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    updateRegistration(3, stateTitle);

                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }

            if ((dirtyFlags & 0x310L) != 0) {
                    if (state != null) {
                        // read state.switchVisibility
                        stateSwitchVisibility = state.getSwitchVisibility();
                    }
                    updateRegistration(4, stateSwitchVisibility);

                    if (stateSwitchVisibility != null) {
                        // read state.switchVisibility.get()
                        stateSwitchVisibilityGet = stateSwitchVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x320L) != 0) {
                    if (state != null) {
                        // read state.switchValue
                        stateSwitchValue = state.getSwitchValue();
                    }
                    updateRegistration(5, stateSwitchValue);

                    if (stateSwitchValue != null) {
                        // read state.switchValue.get()
                        stateSwitchValueGet = stateSwitchValue.get();
                    }
            }

            if ((dirtyFlags & 0x340L) != 0) {
                    if (state != null) {
                        // read state.switchEnabled
                        stateSwitchEnabled = state.getSwitchEnabled();
                    }
                    updateRegistration(6, stateSwitchEnabled);

                    if (stateSwitchEnabled != null) {
                        // read state.switchEnabled.get()
                        stateSwitchEnabledGet = stateSwitchEnabled.get();
                    }
            }

            if ((dirtyFlags & 0x380L) != 0) {
                    if (state != null) {
                        // read state.rightVisibility
                        stateRightVisibility = state.getRightVisibility();
                    }
                    // Redone on every matching pass, so after a state swap it is the new state's
                    // rightVisibility observable that triggers onChangeStateRightVisibility.
                    updateRegistration(7, stateRightVisibility);

                    if (stateRightVisibility != null) {
                        // read state.rightVisibility.get()
                        stateRightVisibilityGet = stateRightVisibility.get();
                    }
            }
        }
        // With no state, alpha stays 0f and the whole row becomes fully transparent; the SDK check
        // only limits the call to API 11 and above.
        if ((dirtyFlags & 0x301L) != 0) {

            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.mboundView0.setAlpha(stateAlphaGet);
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // A null drawable is passed through, so a row whose background id is 0 has its
            // background removed.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, stateBackgroundGetDrawable);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Likewise a null icon drawable clears the image shown in mboundView1.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, stateIconGetDrawable);
        }
        // The title is a string resource id passed to setText(int); 0 is skipped, so a missing
        // state or title leaves the view's previous text in place.
        if ((dirtyFlags & 0x308L) != 0) {

            if (stateTitleGet != 0) {
                this.mboundView2.setText(stateTitleGet);
            }
        }
        // The int goes straight to setVisibility, so it must be a View visibility constant; with
        // no state it is 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x310L) != 0) {

            this.mSwitch.setVisibility(stateSwitchVisibilityGet);
        }
        // Without a state, checked and enabled both default to false, so the switch shows
        // unchecked and disabled.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mSwitch, stateSwitchValueGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mSwitch.setEnabled(stateSwitchEnabledGet);
        }
        // The right image takes the raw visibility value the same way, showing as VISIBLE when no
        // state is set.
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView4.setVisibility(stateRightVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.alpha
        flag 1 (0x2L): state.background
        flag 2 (0x4L): state.icon
        flag 3 (0x8L): state.title
        flag 4 (0x10L): state.switchVisibility
        flag 5 (0x20L): state.switchValue
        flag 6 (0x40L): state.switchEnabled
        flag 7 (0x80L): state.rightVisibility
        flag 8 (0x100L): state
        flag 9 (0x200L): null
    flag mapping end*/
}
