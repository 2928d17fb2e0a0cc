/*
 * Binds a UIUserSubscriptionSummary to the subscription item. Its seven observable fields feed
 * three text views, one visibility-only text view, and the text and visibility of the upgrade and
 * manage buttons. setState and the per-field onChange handlers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, re-reads and re-registers just the
 * fields whose masks match, and writes only the views those masks cover. Every mask includes the
 * state bit (0x80) and the invalidate bit (0x100), so replacing the state or invalidating
 * refreshes everything.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemUserSubscriptionSummaryBindingImpl extends ItemUserSubscriptionSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by its binding tag rather than by id, so no id table is needed.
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

    public ItemUserSubscriptionSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, four unnamed views, then upgradeBtn at 5 and manageOnGooglePlayBtn at
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemUserSubscriptionSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 reserves one listener slot per observable field of the state,
        // numbered 0 to 6 as in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag of each bound view after mapping, including the two button views held by
        // the superclass.
        this.manageOnGooglePlayBtn.setTag(null);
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
        this.upgradeBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 8. Every mask in executeBindings contains 0x100, so a full
                // invalidate rewrites all views.
                mDirtyFlags = 0x100L;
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
        // 10 is the state variable's id, the same id passed to notifyPropertyChanged. Any other id
        // returns false.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.subscription.UIUserSubscriptionSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.subscription.UIUserSubscriptionSummary State) {
        this.mState = State;
        synchronized(this) {
            // Flag 7 is part of all seven field masks, so a new state object makes every field be
            // fetched again and re-registered on the new object's observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so the cast for
        // each case must match the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSubscriptionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateWebSubscriptionDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateUpgradeButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateUpgradeButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateManageOnGooglePlayBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSubscriptionName(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        // Reacts only to a whole-value change (BR._all), which is what a set on the
        // ObservableField reports. Other field ids are ignored and return false.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    // Bit 0 is checked only by masks 0x181 and 0x1ff, so only the subscription
                    // name is fetched again and rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePrice(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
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
    private boolean onChangeStateWebSubscriptionDescriptionVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUpgradeButtonText(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUpgradeButtonVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateManageOnGooglePlayBtnVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.subscription.UIUserSubscriptionSummary state = mState;
        // Each field and its value start as null, 0 or false, so with a null state the text views
        // get null text and the visibility views get 0, which is View.VISIBLE.
        androidx.databinding.ObservableField<java.lang.String> stateSubscriptionName = null;
        java.lang.String stateSubscriptionNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> statePrice = null;
        java.lang.String statePriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
        java.lang.String stateDescriptionGet = null;
        androidx.databinding.ObservableInt stateWebSubscriptionDescriptionVisibility = null;
        int stateWebSubscriptionDescriptionVisibilityGet = 0;
        androidx.databinding.ObservableInt stateUpgradeButtonText = null;
        int stateUpgradeButtonTextGet = 0;
        androidx.databinding.ObservableInt stateUpgradeButtonVisibility = null;
        int stateUpgradeButtonVisibilityGet = 0;
        androidx.databinding.ObservableInt stateManageOnGooglePlayBtnVisibility = null;
        int stateManageOnGooglePlayBtnVisibilityGet = 0;

        // 0x1ff covers all nine flags. If no bit is set, the fetch phase is skipped and every view
        // write below is skipped as well.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Mask 0x181 is the name's own bit plus the state and invalidate bits. For example, a
            // price change sets only 0x2, which gives 0x2 & 0x181 = 0, so the name is left as it
            // is.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (state != null) {
                        // read state.subscriptionName
                        stateSubscriptionName = state.getSubscriptionName();
                    }
                    // Moves listener slot 0 onto the current field, or drops it when the field is
                    // null, so later changes on a replaced field no longer set bit 0.
                    updateRegistration(0, stateSubscriptionName);

                    // A null field leaves the value null, so the text view below is cleared rather
                    // than throwing.
                    if (stateSubscriptionName != null) {
                        // read state.subscriptionName.get()
                        stateSubscriptionNameGet = stateSubscriptionName.get();
                    }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                    if (state != null) {
                        // read state.price
                        statePrice = state.getPrice();
                    }
                    updateRegistration(1, statePrice);

                    if (statePrice != null) {
                        // read state.price.get()
                        statePriceGet = statePrice.get();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {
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

            if ((dirtyFlags & 0x188L) != 0) {
                    if (state != null) {
                        // read state.webSubscriptionDescriptionVisibility
                        stateWebSubscriptionDescriptionVisibility = state.getWebSubscriptionDescriptionVisibility();
                    }
                    updateRegistration(3, stateWebSubscriptionDescriptionVisibility);

                    if (stateWebSubscriptionDescriptionVisibility != null) {
                        // read state.webSubscriptionDescriptionVisibility.get()
                        stateWebSubscriptionDescriptionVisibilityGet = stateWebSubscriptionDescriptionVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                    if (state != null) {
                        // read state.upgradeButtonText
                        stateUpgradeButtonText = state.getUpgradeButtonText();
                    }
                    updateRegistration(4, stateUpgradeButtonText);

                    if (stateUpgradeButtonText != null) {
                        // read state.upgradeButtonText.get()
                        stateUpgradeButtonTextGet = stateUpgradeButtonText.get();
                    }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (state != null) {
                        // read state.upgradeButtonVisibility
                        stateUpgradeButtonVisibility = state.getUpgradeButtonVisibility();
                    }
                    updateRegistration(5, stateUpgradeButtonVisibility);

                    if (stateUpgradeButtonVisibility != null) {
                        // read state.upgradeButtonVisibility.get()
                        stateUpgradeButtonVisibilityGet = stateUpgradeButtonVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (state != null) {
                        // read state.manageOnGooglePlayBtnVisibility
                        stateManageOnGooglePlayBtnVisibility = state.getManageOnGooglePlayBtnVisibility();
                    }
                    updateRegistration(6, stateManageOnGooglePlayBtnVisibility);

                    if (stateManageOnGooglePlayBtnVisibility != null) {
                        // read state.manageOnGooglePlayBtnVisibility.get()
                        stateManageOnGooglePlayBtnVisibilityGet = stateManageOnGooglePlayBtnVisibility.get();
                    }
            }
        }
        // Each write uses the same mask as its fetch, so a view changes only when its value was
        // fetched again in this pass.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateSubscriptionNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statePriceGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateDescriptionGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView4.setVisibility(stateWebSubscriptionDescriptionVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The value is passed to setText(int), which takes a string resource id. 0 is skipped,
            // so a null state or a zero value keeps whatever text the button already shows.
            if (stateUpgradeButtonTextGet != 0) {
                this.upgradeBtn.setText(stateUpgradeButtonTextGet);
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The ObservableInt holds a View visibility constant that is applied directly. With a
            // null state it is 0, so the button becomes visible.
            this.upgradeBtn.setVisibility(stateUpgradeButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.manageOnGooglePlayBtn.setVisibility(stateManageOnGooglePlayBtnVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.subscriptionName
        flag 1 (0x2L): state.price
        flag 2 (0x4L): state.description
        flag 3 (0x8L): state.webSubscriptionDescriptionVisibility
        flag 4 (0x10L): state.upgradeButtonText
        flag 5 (0x20L): state.upgradeButtonVisibility
        flag 6 (0x40L): state.manageOnGooglePlayBtnVisibility
        flag 7 (0x80L): state
        flag 8 (0x100L): null
    flag mapping end*/
}
