/*
 * Binds a trigger-words header to a UITriggerWordsHeader. The selectAll TextView takes its text
 * from the state's observable int buttonText, and the LinearLayout root is only exposed. setState
 * and changes to buttonText set bits in mDirtyFlags and request a rebind; executeBindings then
 * re-reads buttonText and applies it.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTriggerWrodsHeaderBindingImpl extends ItemTriggerWrodsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found only by id, so both views come from binding
        // tags: slot 0 is the LinearLayout root and slot 1 is selectAll.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTriggerWrodsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTriggerWrodsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, for buttonText.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.selectAll.setTag(null);
        this.triggerWordsHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since the only mask used below covers all three bits.
                mDirtyFlags = 0x4L;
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
        // Only variable id 10 reaches setState; any other id returns false.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsHeader) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsHeader State) {
        this.mState = State;
        synchronized(this) {
            // 0x2 marks a new state object, so buttonText is fetched again and re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateButtonText((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateButtonText(androidx.databinding.ObservableInt StateButtonText, int fieldId) {
        // ObservableInt reports a new value with field id 0; only that id sets bit 0x1 and returns
        // true.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so bits set during the pass wait
            // for the next one.
            mDirtyFlags = 0;
        }
        int stateButtonTextGet = 0;
        androidx.databinding.ObservableInt stateButtonText = null;
        com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsHeader state = mState;

        // 0x7 covers buttonText, state and full invalidation, so any bit leads to a re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (state != null) {
                        // read state.buttonText
                        stateButtonText = state.getButtonText();
                    }
                    // Keeps the listener on the buttonText of whichever state is current.
                    updateRegistration(0, stateButtonText);


                    if (stateButtonText != null) {
                        // read state.buttonText.get()
                        stateButtonTextGet = stateButtonText.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This is the int overload of setText, so the value is taken as a string resource id;
            // it stays 0 when state or buttonText is null.
            this.selectAll.setText(stateButtonTextGet);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.buttonText
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
