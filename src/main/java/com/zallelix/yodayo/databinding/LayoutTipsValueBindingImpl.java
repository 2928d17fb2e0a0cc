/*
 * Keeps a tips-value row in step with a UITipsValue state object: its observable text, background
 * resource and visibility int drive two TextViews and the ConstraintLayout root. Each change
 * source sets its own bit in mDirtyFlags and asks for a rebind: setState sets 0x8, the observable
 * fields set 0x1 to 0x4 through onFieldChange, and invalidateAll sets 0x10. executeBindings then
 * takes and clears the bits under the lock and reapplies only the view properties whose mask
 * overlaps them. While doing so it re-registers listeners on the observables it reads, so later
 * field changes come back through onFieldChange.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutTipsValueBindingImpl extends LayoutTipsValueBinding {

    /**
     * Both lookup tables stay null because the layout has no included layouts and no views tracked
     * by id alone, so mapBindings locates all three views without them.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTipsValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a three-slot array: slot 0 is the ConstraintLayout root, and slots 1
        // and 2 are the two TextViews handed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTipsValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views have been found, so each view's tag is null afterwards.
        this.balanceValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherDescription.setTag(null);
        setRootTag(root);
        // Starts the binding at bit 0x10, which lies inside every mask in executeBindings, so the
        // first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 alone already satisfies the masks 0x19,
                // 0x1a and 0x1c, so no other bit is needed to force a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones starting value, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 10 is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        // 10: id of the "state" variable
        if (10 == variableId) {
            // An object of another type makes this cast throw ClassCastException.
            setState((com.zallelix.yodayo.ui.model.user.tips.UITipsValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.user.tips.UITipsValue State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new state, or null, refreshes the text, the
            // background and both visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // state.value, 1 for state.background and 2 for state.customValueVisibility. Unknown slots
        // return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStateValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateCustomValueVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateValue(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        // Only fieldId 0, a change to the observable as a whole, marks the text for rebinding;
        // returning true lets the base class schedule a pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBackground(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCustomValueVisibility(androidx.databinding.ObservableInt State, int fieldId) {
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
        // Copy and clear under the lock: a change arriving while the views are being set adds
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateValueGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxStateBackgroundGet = 0;
        com.zallelix.yodayo.ui.model.user.tips.UITipsValue state = mState;
        int stateCustomValueVisibilityInt0Visible4 = 0;
        androidx.databinding.ObservableField<java.lang.String> stateValue = null;
        androidx.databinding.ObservableInt stateBackground = null;
        android.graphics.drawable.Drawable mboundView0AndroidBackgroundRes = null;
        androidx.databinding.ObservableInt stateCustomValueVisibility = null;
        int stateCustomValueVisibilityGet = 0;
        boolean stateCustomValueVisibilityInt0 = false;

        // 0x1f is the union of bits 0 to 4; with none of them set, nothing is read and nothing
        // below is written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = value (0x1) | state (0x8) | all (0x10). With a null state or a null field,
            // stateValueGet stays null and the text is set to null.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (state != null) {
                        // read state.value
                        stateValue = state.getValue();
                    }
                    // Registers the current observable in slot 0, so a field on a different state
                    // object replaces the old listener.
                    updateRegistration(0, stateValue);


                    if (stateValue != null) {
                        // read state.value.get()
                        stateValueGet = stateValue.get();
                    }
            }
            // 0x1a = background | state | all. The int is used as a drawable resource id and
            // resolved against the root view's context.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (state != null) {
                        // read state.background
                        stateBackground = state.getBackground();
                    }
                    updateRegistration(1, stateBackground);


                    if (stateBackground != null) {
                        // read state.background.get()
                        androidxDatabindingViewDataBindingSafeUnboxStateBackgroundGet = stateBackground.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.background.get())
                    androidxDatabindingViewDataBindingSafeUnboxStateBackgroundGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxStateBackgroundGet);
                    // read androidx.core.content.ContextCompat.getDrawable(mboundView0.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(state.background.get()))
                    mboundView0AndroidBackgroundRes = androidx.core.content.ContextCompat.getDrawable(mboundView0.getContext(), androidxDatabindingViewDataBindingSafeUnboxStateBackgroundGet);
            }
            // 0x1c = customValueVisibility | state | all. With a null state or field, the int
            // stays 0.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (state != null) {
                        // read state.customValueVisibility
                        stateCustomValueVisibility = state.getCustomValueVisibility();
                    }
                    updateRegistration(2, stateCustomValueVisibility);


                    if (stateCustomValueVisibility != null) {
                        // read state.customValueVisibility.get()
                        stateCustomValueVisibilityGet = stateCustomValueVisibility.get();
                    }


                    // read (state.customValueVisibility.get()) == (0)
                    stateCustomValueVisibilityInt0 = (stateCustomValueVisibilityGet) == (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(stateCustomValueVisibilityInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (state.customValueVisibility.get()) == (0) ? View.INVISIBLE : View.VISIBLE
                    stateCustomValueVisibilityInt0Visible4 = ((stateCustomValueVisibilityInt0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Each write repeats the mask of its read block, so a view is touched only when one of its
        // own inputs changed.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceValue, stateValueGet);
        }
        // The same int is read in two opposite ways. otherDescription takes it directly as its
        // visibility, while balanceValue is INVISIBLE when it is 0 and VISIBLE otherwise. For
        // example, 0 (View.VISIBLE) shows the description and hides the balance, and 8 (View.GONE)
        // removes the description and shows the balance.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.balanceValue.setVisibility(stateCustomValueVisibilityInt0Visible4);
            this.otherDescription.setVisibility(stateCustomValueVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidBackgroundRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.value
        flag 1 (0x2L): state.background
        flag 2 (0x4L): state.customValueVisibility
        flag 3 (0x8L): state
        flag 4 (0x10L): null
        flag 5 (0x20L): (state.customValueVisibility.get()) == (0) ? View.INVISIBLE : View.VISIBLE, false branch
        flag 6 (0x40L): (state.customValueVisibility.get()) == (0) ? View.INVISIBLE : View.VISIBLE, true branch
    flag mapping end*/
}
