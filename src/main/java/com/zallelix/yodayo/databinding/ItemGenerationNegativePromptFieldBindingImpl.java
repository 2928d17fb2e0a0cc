/*
 * Maps the negative prompt field's views and keeps them in sync with a
 * UIImageGeneratorNegativePrompt. Two observables, the prompt text and the enabled flag, are
 * registered in slots 0 and 1, and a change in either sets bit 0x1 or 0x2. setState sets bit 0x4
 * and invalidateAll sets bit 0x8. executeBindings snapshots and clears these bits under a lock,
 * then re-reads only the values whose mask matches. The collapsed flag has no registration, so it
 * is read only when the state is replaced or everything is invalidated.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGenerationNegativePromptFieldBindingImpl extends ItemGenerationNegativePromptFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        // title, icon and resetToDefault are located by view id into slots 3, 4 and 5. Slots 0 to
        // 2 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.resetToDefault, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGenerationNegativePromptFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a six-entry array that covers the tagged slots 0 to 2 and the id-mapped slots 3 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGenerationNegativePromptFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one each for the value and enabled observables. The casts must
        // match the parent constructor's parameter order: 4 icon, 2 input field, 1 prompt
        // container, 5 resetToDefault, 3 title.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativePromptInputField.setTag(null);
        this.promptContainer.setTag(null);
        setRootTag(root);
        // Starts with bit 0x8 set, so the first pass satisfies every mask and writes every bound
        // view.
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
        // Accepts only variable id 10. Any other id is rejected with false, and nothing is stored.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 belongs to all three masks (0xc, 0xd, 0xe), so a new state re-reads
            // collapsed, value and enabled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the text observable and slot 1 the enabled observable; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateValue(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        // Only a whole-observable change (BR._all) sets bit 0x1 and asks for a rebind; any other
        // field id returns false.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEnabled(androidx.databinding.ObservableBoolean State, int fieldId) {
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
            // Takes the bits and clears them under the lock, so changes made during the pass
            // request a new one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt state = mState;
        // With a null state, collapsed is false, the text is null and enabled is false. The
        // container shows, and the field is empty and disabled.
        boolean stateCollapsed = false;
        androidx.databinding.ObservableField<java.lang.String> stateValue = null;
        java.lang.String stateValueGet = null;
        androidx.databinding.ObservableBoolean stateEnabled = null;
        boolean stateEnabledGet = false;
        int stateCollapsedViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is 0x8 (invalidate) plus 0x4 (new state). No observable bit is in this mask, so
            // a change to collapsed alone is not picked up until one of those bits is set.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (state != null) {
                        // read state.collapsed
                        stateCollapsed = state.getCollapsed();
                    }
                    // read state.collapsed ? View.GONE : View.VISIBLE
                    stateCollapsedViewGONEViewVISIBLE = ((stateCollapsed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0xd is 0x8, 0x4 and 0x1 combined. For example, a toggle of enabled sets only 0x2,
            // which misses this mask, so the text is not pushed again and the user's typing is
            // left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (state != null) {
                        // read state.value
                        stateValue = state.getValue();
                    }
                    // Registers slot 0 even when the observable is null, which replaces the
                    // listener held for a previous state's observable.
                    updateRegistration(0, stateValue);

                    if (stateValue != null) {
                        // read state.value.get()
                        stateValueGet = stateValue.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                    if (state != null) {
                        // read state.enabled
                        stateEnabled = state.getEnabled();
                    }
                    updateRegistration(1, stateEnabled);

                    if (stateEnabled != null) {
                        // read state.enabled.get()
                        stateEnabledGet = stateEnabled.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Collapsed maps to View.GONE; anything else, including a null state, maps to
            // View.VISIBLE.
            this.promptContainer.setVisibility(stateCollapsedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Writes the text into the input field through TextViewBindingAdapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativePromptInputField, stateValueGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.negativePromptInputField.setEnabled(stateEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.value
        flag 1 (0x2L): state.enabled
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
