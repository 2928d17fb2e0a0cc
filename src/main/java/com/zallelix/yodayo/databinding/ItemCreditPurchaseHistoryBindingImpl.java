/*
 * Shows a purchase entry's title, date and credits in three tagged text views, each read from an
 * ObservableField<String> of the UIPurchaseHistory in mState. Every source of change sets its own
 * bit in mDirtyFlags: 0x1 title, 0x2 date, 0x4 credits, 0x8 a new state and 0x10 a full refresh.
 * setState and the listener callbacks then request a rebind. executeBindings takes a snapshot of
 * the bits, clears them, and refreshes only the views whose masks meet the snapshot,
 * re-registering each field listener on the way.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemCreditPurchaseHistoryBindingImpl extends ItemCreditPurchaseHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. The three text views are found by binding tags, so
        // mapBindings with size 4 fills slots 0 to 3.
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

    public ItemCreditPurchaseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCreditPurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slots 0, 1 and 2 hold the listeners on title, date and credits,
        // matching the ids used in onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three masks, 0x19, 0x1a and 0x1c, so the first pass fills
                // every text view.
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
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.purchases.UIPurchaseHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.purchases.UIPurchaseHistory State) {
        this.mState = State;
        synchronized(this) {
            // 0x8 is also in every mask, so a new state refreshes all three views and moves each
            // listener to the new object's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot the observable was registered under. The casts match because
        // executeBindings registers only ObservableField<String> values in slots 0 to 2.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateCredits((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
        // Field id 0 is what ObservableField.set reports. Returning true lets the base class
        // request the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDate(androidx.databinding.ObservableField<java.lang.String> StateDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCredits(androidx.databinding.ObservableField<java.lang.String> StateCredits, int fieldId) {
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
            // Clearing under the lock means a change that arrives during this pass sets its bit
            // again and leads to another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.purchases.UIPurchaseHistory state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        java.lang.String stateTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateDate = null;
        java.lang.String stateDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateCredits = null;
        java.lang.String stateCreditsGet = null;

        // 0x19 is 0x10 | 0x8 | 0x1, so only a full refresh, a new state or a title change re-reads
        // the title. Example: after a date change the snapshot is 0x2, so this block and the
        // credits block are skipped and only mboundView2 is updated.
        if ((dirtyFlags & 0x19L) != 0) {

            if (state != null) {
                // read state.title
                stateTitle = state.getTitle();
            }
            // Called even with null, so that a previous state's title field stops triggering
            // rebinds.
            updateRegistration(0, stateTitle);
            if (stateTitle != null) {
                // read state.title.get()
                stateTitleGet = stateTitle.get();
            }
        }
        // 0x1a is 0x10 | 0x8 | 0x2, the date counterpart of the title mask.
        if ((dirtyFlags & 0x1aL) != 0) {

            if (state != null) {
                // read state.date
                stateDate = state.getDate();
            }
            updateRegistration(1, stateDate);
            if (stateDate != null) {
                // read state.date.get()
                stateDateGet = stateDate.get();
            }
        }
        // 0x1c is 0x10 | 0x8 | 0x4, the mask for credits.
        if ((dirtyFlags & 0x1cL) != 0) {

            if (state != null) {
                // read state.credits
                stateCredits = state.getCredits();
            }
            updateRegistration(2, stateCredits);
            if (stateCredits != null) {
                // read state.credits.get()
                stateCreditsGet = stateCredits.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateTitleGet);
        }
        // The write masks mirror the read masks, so a view is set only when its local value was
        // just filled in above. Writing without the read would blank the view with null.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateDateGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateCreditsGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.date
        flag 2 (0x4L): state.credits
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
