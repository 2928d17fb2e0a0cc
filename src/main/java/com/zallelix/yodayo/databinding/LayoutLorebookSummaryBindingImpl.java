/*
 * Builds the summary binding from a six-slot view array and keeps the description and
 * scanDepthValue text views in step with the state's two ObservableField<String> values. setState
 * and the field-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * takes the flags and clears them under the lock, re-registers on the current observables, reads
 * their values and writes only the views whose bits are set. invalidateAll marks every bit dirty,
 * so the first pass fills both views.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class LayoutLorebookSummaryBindingImpl extends LayoutLorebookSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 1 and 2 are not listed here; the
        // constructor clears the tags of those two views after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aboutSection, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.scanDepthTitle, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags: 0x1 description, 0x2 scanDepth, 0x4 state, 0x8 all
    private long mDirtyFlags = -1L;

    public LayoutLorebookSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and five child views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutLorebookSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for state.description and 1 for state.scanDepth, matching both
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // mapBindings has already used these tags, so they are cleared here.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanDepthValue.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which both the 0xd and 0xe masks include, so the first executeBindings
        // writes both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // 10 is the id that notifyPropertyChanged uses in setState, so the two must stay equal.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.lorebook.UILorebookHeader) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.lorebook.UILorebookHeader State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new state refreshes both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The case numbers are the slots passed to updateRegistration: 0 for description and 1
            // for scanDepth.
            case 0 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateScanDepth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> stateDescription, int fieldId) {
            // Only a BR._all change marks the view dirty; any other field id returns false and
            // leaves the flags unchanged.
            if (fieldId == com.zallelix.yodayo.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeStateScanDepth(androidx.databinding.ObservableField<java.lang.String> stateScanDepth, int fieldId) {
            if (fieldId == com.zallelix.yodayo.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes that arrive while this pass
        // runs set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateDescriptionGet = null;
        com.zallelix.yodayo.ui.model.lorebook.UILorebookHeader state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
        androidx.databinding.ObservableField<java.lang.String> stateScanDepth = null;
        java.lang.String stateScanDepthGet = null;

        // 0xf covers all four bits: description, scanDepth, state and all.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8. For example, a description change alone gives flags 0x1:
            // 0x1 & 0xd is non-zero, but 0x1 & 0xe is 0, so scanDepthValue is left unchanged.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (state != null) {
                        // read state.description
                        stateDescription = state.getDescription();
                    }
                    // This points slot 0's listener at the current field, or at null when state or
                    // its description is null, so changes to a replaced field are no longer
                    // followed.
                    updateRegistration(0, stateDescription);


                    if (stateDescription != null) {
                        // read state.description.get()
                        stateDescriptionGet = stateDescription.get();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8: scanDepth, state and all.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (state != null) {
                        // read state.scanDepth
                        stateScanDepth = state.getScanDepth();
                    }
                    updateRegistration(1, stateScanDepth);


                    if (stateScanDepth != null) {
                        // read state.scanDepth.get()
                        stateScanDepthGet = stateScanDepth.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // If state or its description field is null, stateDescriptionGet stays null, and null
            // is what setText receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, stateDescriptionGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // As above, this gets null when state or its scanDepth field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scanDepthValue, stateScanDepthGet);
        }
    }
}
