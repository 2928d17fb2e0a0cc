/*
 * Binds a UIProduct state to a root LinearLayout and four TextViews. The first TextView shows the
 * title and the second the price title. The third shows the description and its visibility, and
 * the fourth shows the button title and enabled flag. Each of the six observable fields owns one
 * dirty bit, from 0x1 to 0x20, matching its slot number. Bit 0x40 marks a new state and 0x80 a
 * full invalidation. setState and the field callbacks set bits and request a rebind, and
 * executeBindings reads, re-registers and applies only the fields whose bits are set.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemProductV2OldBindingImpl extends ItemProductV2OldBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemProductV2OldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views: bindings[0] is the root LinearLayout and bindings[1] to
        // bindings[4] are the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductV2OldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 6 observable slots, numbered 0 to 5: title, priceTitle, description,
        // descriptionVisibility, buttonTitle and buttonEnabled.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with every view marked dirty, so the first pass fills all four TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of 0xff and of all six per-field masks, so setting it alone
                // refreshes every view.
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
        // Variable id 10 is the only one accepted. Any other id returns false and changes nothing.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.purchases.UIProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.purchases.UIProduct State) {
        this.mState = State;
        synchronized(this) {
            // 0x40 is in all six per-field masks, so a new product makes every field be read again
            // and its listener moved.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to dirty bit 1 << n. For example, slot 3, descriptionVisibility, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatePriceTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateButtonTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        // Only a whole-value change, reported as BR._all, counts. Returning true asks the base
        // class for a rebind.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePriceTitle(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescriptionVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateButtonTitle(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateButtonEnabled(androidx.databinding.ObservableBoolean State, int fieldId) {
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
            // The mask is taken and zeroed under the lock. Changes made while the views are being
            // updated then set new bits and cause a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.purchases.UIProduct state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        java.lang.String stateTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> statePriceTitle = null;
        java.lang.String statePriceTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
        java.lang.String stateDescriptionGet = null;
        androidx.databinding.ObservableInt stateDescriptionVisibility = null;
        int stateDescriptionVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateButtonTitle = null;
        java.lang.String stateButtonTitleGet = null;
        androidx.databinding.ObservableBoolean stateButtonEnabled = null;
        boolean stateButtonEnabledGet = false;

        // 0xff covers all eight bits, so any pending bit enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each per-field mask is the field's own bit plus 0x40 and 0x80. For example, 0xc1 =
            // 0x1 | 0x40 | 0x80, so a lone priceTitle change (0x2) skips the title.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    // Points slot 0's listener at the current title field, or clears it when the
                    // title field is null. A replaced state's field then stops triggering rebinds.
                    updateRegistration(0, stateTitle);

                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                    if (state != null) {
                        // read state.priceTitle
                        statePriceTitle = state.getPriceTitle();
                    }
                    updateRegistration(1, statePriceTitle);

                    if (statePriceTitle != null) {
                        // read state.priceTitle.get()
                        statePriceTitleGet = statePriceTitle.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                    if (state != null) {
                        // read state.description
                        stateDescription = state.getDescription();
                    }
                    updateRegistration(2, stateDescription);

                    if (stateDescription != null) {
                        // read state.description.get()
                        stateDescriptionGet = stateDescription.get();
                    }
            }

            // When the state or the field is null, the visibility stays 0, which is View.VISIBLE.
            // A missing state therefore shows the description view.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (state != null) {
                        // read state.descriptionVisibility
                        stateDescriptionVisibility = state.getDescriptionVisibility();
                    }
                    updateRegistration(3, stateDescriptionVisibility);

                    if (stateDescriptionVisibility != null) {
                        // read state.descriptionVisibility.get()
                        stateDescriptionVisibilityGet = stateDescriptionVisibility.get();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                    if (state != null) {
                        // read state.buttonTitle
                        stateButtonTitle = state.getButtonTitle();
                    }
                    updateRegistration(4, stateButtonTitle);

                    if (stateButtonTitle != null) {
                        // read state.buttonTitle.get()
                        stateButtonTitleGet = stateButtonTitle.get();
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                    if (state != null) {
                        // read state.buttonEnabled
                        stateButtonEnabled = state.getButtonEnabled();
                    }
                    // Slot 5 follows the current buttonEnabled field, so toggling it later reruns
                    // only the 0xe0 part.
                    updateRegistration(5, stateButtonEnabled);

                    // When the field is absent, the value stays false, and the fourth TextView is
                    // disabled below.
                    if (stateButtonEnabled != null) {
                        // read state.buttonEnabled.get()
                        stateButtonEnabledGet = stateButtonEnabled.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statePriceTitleGet);
        }
        // The third TextView is updated by two separate fields, text under 0x4 and visibility
        // under 0x8. Either one can change without touching the other.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateDescriptionGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The int is passed straight to setVisibility, so the field must hold one of the View
            // visibility constants.
            this.mboundView3.setVisibility(stateDescriptionVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Null state or field values leave stateButtonTitleGet null, and the text is set from
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateButtonTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The fourth TextView's enabled state tracks buttonEnabled and defaults to false.
            this.mboundView4.setEnabled(stateButtonEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.priceTitle
        flag 2 (0x4L): state.description
        flag 3 (0x8L): state.descriptionVisibility
        flag 4 (0x10L): state.buttonTitle
        flag 5 (0x20L): state.buttonEnabled
        flag 6 (0x40L): state
        flag 7 (0x80L): null
    flag mapping end*/
}
