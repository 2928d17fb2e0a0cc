/*
 * Binds a UIImageGeneratorPrompt to the prompt item layout, so that its EditText shows the text
 * held in the prompt's observable value field. Three events each set a bit in mDirtyFlags and ask
 * for a rebind: setting the state, a change in that field, or a full invalidation. executeBindings
 * later takes and clears those bits, reads state.value, re-registers a listener on it and writes
 * its text into promptInputField. The three other captured views are handed to the base class and
 * never written here.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGenerationPromptFieldBindingImpl extends ItemGenerationPromptFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views captured by id rather than by expression land in fixed slots 2 to 4 of the array
        // mapBindings fills, and the constructor reads them back from those slots.
        sViewsWithIds.put(R.id.imageToText, 2);
        sViewsWithIds.put(R.id.copyPrompt, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGenerationPromptFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the prompt EditText, and 2 to 4 the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGenerationPromptFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 tracks state.value through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promptInputField.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass writes the prompt field even before
        // any state is given, passing null text when there is none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the one set by the constructor, means executeBindings
            // has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the only id accepted; any other id leaves the binding unchanged and returns false.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt State) {
        this.mState = State;
        synchronized(this) {
            // Marks the state bit, so executeBindings re-reads state.value and moves its listener
            // from the old state's field to the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateValue(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        // Only the whole-object notification marks the bit; returning true tells the base class
        // that the change matters and a rebind is needed.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving while bindings run
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateValue = null;
        java.lang.String stateValueGet = null;

        // 0x7 covers all three bits, so any of them leads to a full refresh; for example setState
        // alone leaves 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                    if (state != null) {
                        // read state.value
                        stateValue = state.getValue();
                    }
                    // Registering even a null field drops the listener on any previous state's
                    // field, so edits to an old prompt no longer reach this view.
                    updateRegistration(0, stateValue);

                    if (stateValue != null) {
                        // read state.value.get()
                        stateValueGet = stateValue.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null state or a null field, the text passed here is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promptInputField, stateValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.value
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
