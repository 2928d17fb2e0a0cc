/*
 * Drives the daily rewards item from a UICreditClaimInfo held in mState. It sets two description
 * texts, the claim button's visibility and enabled state, the claim-again info view's visibility
 * and the claim-again time text. Each of the six observable properties has its own dirty bit, 0x1
 * to 0x20, with 0x40 for a new state and 0x80 for a full refresh. Listener callbacks and setState
 * set bits and request a rebind. executeBindings takes a snapshot of the bits, clears them,
 * re-reads and re-registers only the properties whose masks match, then writes only the matching
 * views.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemDayliRewardsBindingImpl extends ItemDayliRewardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots 6 to 9, after the root at 0 and the five tagged views at 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.earnMochi, 6);
        sViewsWithIds.put(R.id.balanceTitle, 7);
        sViewsWithIds.put(R.id.claimAgainTitle, 8);
        sViewsWithIds.put(R.id.moreCreditsBtn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDayliRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, five tagged views and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDayliRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one listener slot per observable property, numbered 0 to 5 as in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // The five views whose tags are cleared here are exactly the ones executeBindings writes
        // to.
        this.balanceValue.setTag(null);
        this.claimAgainInfoBtn.setTag(null);
        this.claimAgainTime.setTag(null);
        this.claimBtn.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask, from 0xc1 through 0xe0 and 0xff, so the first pass
                // sets all six view properties.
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
        // Id 10 is the same id setState reports through notifyPropertyChanged. Only the state
        // variable is accepted, and any other id returns false.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.purchases.UICreditClaimInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.purchases.UICreditClaimInfo State) {
        // Null is accepted. Every property then falls back to its default: null text, visibility
        // 0, and the claim button disabled.
        this.mState = State;
        synchronized(this) {
            // 0x40 is in every per-property mask, so a new state re-reads all six properties and
            // moves every listener to the new object.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot only receives the observable type that executeBindings registered for it,
        // which is what the casts rely on.
        switch (localFieldId) {
            case 0 :
                return onChangeStateEarnInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateBalanceDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateClaimBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateClaimBtnEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeStateClaimTimeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateClaimTimeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateEarnInfo(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        // Only a BR._all notification counts. Any other field id returns false and requests no
        // rebind.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBalanceDescription(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateClaimBtnVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateClaimBtnEnabled(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateClaimTimeVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateClaimTimeValue(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a property change that arrives during this pass sets
            // its bit again and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.purchases.UICreditClaimInfo state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateEarnInfo = null;
        java.lang.String stateEarnInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateBalanceDescription = null;
        java.lang.String stateBalanceDescriptionGet = null;
        androidx.databinding.ObservableInt stateClaimBtnVisibility = null;
        int stateClaimBtnVisibilityGet = 0;
        androidx.databinding.ObservableBoolean stateClaimBtnEnabled = null;
        boolean stateClaimBtnEnabledGet = false;
        androidx.databinding.ObservableInt stateClaimTimeVisibility = null;
        int stateClaimTimeVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateClaimTimeValue = null;
        java.lang.String stateClaimTimeValueGet = null;

        // 0xff is the union of all eight bits. With an empty snapshot no property is read, and
        // every write block below is skipped too.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask is the property's own bit plus 0xc0; for example, 0xc1 is 0x80 | 0x40 |
            // 0x1. Example: a change to claimTimeValue alone gives a snapshot of 0x20, which
            // matches only 0xe0, so only claimAgainTime is re-read and rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (state != null) {
                        // read state.earnInfo
                        stateEarnInfo = state.getEarnInfo();
                    }
                    // Registering on every matching pass, even with null, detaches the listener
                    // from a replaced state's field.
                    updateRegistration(0, stateEarnInfo);

                    if (stateEarnInfo != null) {
                        // read state.earnInfo.get()
                        stateEarnInfoGet = stateEarnInfo.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                    if (state != null) {
                        // read state.balanceDescription
                        stateBalanceDescription = state.getBalanceDescription();
                    }
                    updateRegistration(1, stateBalanceDescription);

                    if (stateBalanceDescription != null) {
                        // read state.balanceDescription.get()
                        stateBalanceDescriptionGet = stateBalanceDescription.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                    if (state != null) {
                        // read state.claimBtnVisibility
                        stateClaimBtnVisibility = state.getClaimBtnVisibility();
                    }
                    updateRegistration(2, stateClaimBtnVisibility);

                    // If state or the field is null, the value stays 0, which is View.VISIBLE, so
                    // a missing state leaves the claim button shown.
                    if (stateClaimBtnVisibility != null) {
                        // read state.claimBtnVisibility.get()
                        stateClaimBtnVisibilityGet = stateClaimBtnVisibility.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                    if (state != null) {
                        // read state.claimBtnEnabled
                        stateClaimBtnEnabled = state.getClaimBtnEnabled();
                    }
                    updateRegistration(3, stateClaimBtnEnabled);

                    // If state or the field is null, this stays false and the claim button is
                    // disabled.
                    if (stateClaimBtnEnabled != null) {
                        // read state.claimBtnEnabled.get()
                        stateClaimBtnEnabledGet = stateClaimBtnEnabled.get();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                    if (state != null) {
                        // read state.claimTimeVisibility
                        stateClaimTimeVisibility = state.getClaimTimeVisibility();
                    }
                    updateRegistration(4, stateClaimTimeVisibility);

                    // Same null default as the claim button: visibility 0 keeps the info view
                    // shown.
                    if (stateClaimTimeVisibility != null) {
                        // read state.claimTimeVisibility.get()
                        stateClaimTimeVisibilityGet = stateClaimTimeVisibility.get();
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                    if (state != null) {
                        // read state.claimTimeValue
                        stateClaimTimeValue = state.getClaimTimeValue();
                    }
                    updateRegistration(5, stateClaimTimeValue);

                    if (stateClaimTimeValue != null) {
                        // read state.claimTimeValue.get()
                        stateClaimTimeValueGet = stateClaimTimeValue.get();
                    }
            }
        }
        // The write masks equal the read masks, so a view is written only when its local value was
        // just read. Otherwise the defaults (null, 0, false) would overwrite it.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, stateEarnInfoGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceValue, stateBalanceDescriptionGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.claimBtn.setVisibility(stateClaimBtnVisibilityGet);
        }
        // Enabled is gated on 0x8, separately from visibility on 0x4, so changing one property
        // leaves the other as it was.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.claimBtn.setEnabled(stateClaimBtnEnabledGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.claimAgainInfoBtn.setVisibility(stateClaimTimeVisibilityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimAgainTime, stateClaimTimeValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.earnInfo
        flag 1 (0x2L): state.balanceDescription
        flag 2 (0x4L): state.claimBtnVisibility
        flag 3 (0x8L): state.claimBtnEnabled
        flag 4 (0x10L): state.claimTimeVisibility
        flag 5 (0x20L): state.claimTimeValue
        flag 6 (0x40L): state
        flag 7 (0x80L): null
    flag mapping end*/
}
