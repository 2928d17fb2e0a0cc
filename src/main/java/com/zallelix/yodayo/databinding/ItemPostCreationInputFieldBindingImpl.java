/*
 * Keeps the four views of the post-creation input field in step with a UIPostCreationInputField
 * whose alpha, title, hint and enabled values are observable. setState and invalidateAll set bits
 * in mDirtyFlags and request a rebind. Changes inside the observables arrive through
 * onFieldChange, which sets one bit per value. executeBindings then takes and clears the bits,
 * rereads only the values whose bits are set, re-registers listeners on those observables, and
 * writes the results to the container, the title text, the input layout hint and the edit field.
 * Bit 0x10 marks a new state object and bit 0x20 a full invalidation; either one refreshes all
 * four views.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemPostCreationInputFieldBindingImpl extends ItemPostCreationInputFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings finds all four views through the
        // binding tags placed on them in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemPostCreationInputFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into four slots: 0 is the root container, 1 the title text view, 2
        // the input layout and 3 the edit field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPostCreationInputFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of four reserves one observable-listener slot each for alpha, title, hint and
        // enabled, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to find that view. setRootTag then
        // tags the root with this binding so the binding can be looked up from its root view.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.promptInputField.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even if setState is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits. 0x20 alone is enough
                // because every section mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from an observable change, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one this layout accepts. Any other id returns false so the
        // caller can tell the value was not applied.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 makes every section of executeBindings reread its observable from the new
            // state, so all four views refresh.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        // The rebind is only scheduled, so several setState calls before the next pass are handled
        // by one executeBindings run.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so 0 through 3 map to alpha,
        // title, hint and enabled. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStateAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateHint((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateAlpha(androidx.databinding.ObservableFloat State, int fieldId) {
        // Observable primitives report changes with BR._all, so only that id sets the alpha bit
        // 0x1. Returning true tells the base class that a rebind is needed.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateHint(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEnabled(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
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
        // Taking and zeroing the flags under the lock means a change that arrives while the views
        // are being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField state = mState;
        androidx.databinding.ObservableFloat stateAlpha = null;
        float stateAlphaGet = 0f;
        androidx.databinding.ObservableInt stateTitle = null;
        int stateTitleGet = 0;
        androidx.databinding.ObservableInt stateHint = null;
        int stateHintGet = 0;
        androidx.databinding.ObservableBoolean stateEnabled = null;
        boolean stateEnabledGet = false;

        // 0x3f covers all six bits. Each section mask below combines one observable bit with 0x10
        // (new state) and 0x20 (invalidate all).
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: if only alpha changes, the flags are 0x1. That matches 0x31 but not 0x32,
            // 0x34 or 0x38, so only alpha is reread and only the container is updated.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (state != null) {
                        // read state.alpha
                        stateAlpha = state.getAlpha();
                    }
                    // Moves the listener in slot 0 to the current alpha observable, or drops it
                    // when state is null, so later changes keep reaching onChangeStateAlpha.
                    updateRegistration(0, stateAlpha);

                    if (stateAlpha != null) {
                        // read state.alpha.get()
                        stateAlphaGet = stateAlpha.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    updateRegistration(1, stateTitle);

                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                    if (state != null) {
                        // read state.hint
                        stateHint = state.getHint();
                    }
                    updateRegistration(2, stateHint);

                    if (stateHint != null) {
                        // read state.hint.get()
                        stateHintGet = stateHint.get();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                    if (state != null) {
                        // read state.enabled
                        stateEnabled = state.getEnabled();
                    }
                    updateRegistration(3, stateEnabled);

                    if (stateEnabled != null) {
                        // read state.enabled.get()
                        stateEnabledGet = stateEnabled.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // api target 11
            if(getBuildSdkInt() >= 11) {

                // If state or its alpha is null the value stays 0f, so the container is made fully
                // transparent.
                this.container.setAlpha(stateAlphaGet);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Zero is treated as no resource, so a null state or title leaves the previous text in
            // place instead of calling setText with id 0.
            if (stateTitleGet != 0) {
                this.mboundView1.setText(stateTitleGet);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The same rule as the title applies: a zero hint id leaves the existing hint
            // unchanged.
            if (stateHintGet != 0) {
                this.textInputLayout.setHint(stateHintGet);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Unlike title and hint there is no zero guard, so a null state or enabled observable
            // disables the edit field.
            this.promptInputField.setEnabled(stateEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.alpha
        flag 1 (0x2L): state.title
        flag 2 (0x4L): state.hint
        flag 3 (0x8L): state.enabled
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
