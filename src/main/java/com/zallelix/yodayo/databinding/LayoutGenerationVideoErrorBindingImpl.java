/*
 * Shows a failure message from a UIVideoGenerationProcess: its errorVisibility ObservableInt
 * drives the root LinearLayout's visibility and its error ObservableField drives the TextView's
 * text. setState and each of the two observables set their own dirty bit and lead to a rebind.
 * executeBindings then re-reads only the properties whose bits are set, re-registers listeners on
 * the current observables and pushes the values to the views. Those listeners call onFieldChange
 * when an observable is set, which marks a bit and so closes the loop back to another rebind.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class LayoutGenerationVideoErrorBindingImpl extends LayoutGenerationVideoErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; both bound views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutGenerationVideoErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 binding slots: the root layout at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutGenerationVideoErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots, matching the cases 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit 0x8, so the first rebind
        // reads and applies both properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 10 is the id setState passes to notifyPropertyChanged; a value of another type throws
        // ClassCastException.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess State) {
        // Bit 0x4 is in both apply masks, so a new state, or null, refreshes visibility and text
        // together.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // errorVisibility, 1 for error.
        switch (localFieldId) {
            case 0 :
                return onChangeStateErrorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateErrorVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // ObservableInt and ObservableField report a set() with BR._all; any other id returns
        // false and no bit is set.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateError(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while the views are updated
            // marks fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess state = mState;
        androidx.databinding.ObservableInt stateErrorVisibility = null;
        int stateErrorVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateError = null;
        java.lang.String stateErrorGet = null;

        // 0xf covers every bit; with none set nothing is read or applied.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = errorVisibility 0x1 + state 0x4 + full 0xc's high bit 0x8. Example: only error
            // changed, flags 0x2; 0x2 & 0xd = 0, so visibility is neither re-read nor re-applied.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (state != null) {
                        // read state.errorVisibility
                        stateErrorVisibility = state.getErrorVisibility();
                    }
                    // Registering null drops the listener on whatever observable slot 0 held
                    // before, so a replaced or null state stops driving this view.
                    updateRegistration(0, stateErrorVisibility);

                    if (stateErrorVisibility != null) {
                        // read state.errorVisibility.get()
                        stateErrorVisibilityGet = stateErrorVisibility.get();
                    }
            }

            // 0xe = error 0x2 + state 0x4 + full 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (state != null) {
                        // read state.error
                        stateError = state.getError();
                    }
                    updateRegistration(1, stateError);

                    if (stateError != null) {
                        // read state.error.get()
                        stateErrorGet = stateError.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null state or null errorVisibility the value stays 0, which is View.VISIBLE.
            this.mboundView0.setVisibility(stateErrorVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null string reaches the text view when state or error is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateErrorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.errorVisibility
        flag 1 (0x2L): state.error
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
