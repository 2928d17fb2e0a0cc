/*
 * Connects a dialog layout to a SpellConfigurationDialogState. setState stores the state and marks
 * it dirty, and on the next binding pass the state's slider is handed to the included slider row's
 * binding. Dirty bits kept under this object's lock record what changed, and executeBindings
 * snapshots and clears them. The included binding is invalidated, given the lifecycle owner and
 * executed along with this one, and the constructor ends by invalidating so the first pass binds
 * everything.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogSpellSettingsBindingImpl extends DialogSpellSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the count passed to mapBindings; slot 1 is the view that holds the
        // included slider row, whose binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_generation_settings_slider"},
            new int[] {2},
            new int[] {com.zallelix.yodayo.R.layout.item_generation_settings_slider});
        // Views found by ID fill slots 3 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelix.yodayo.R.id.linearLayout2, 3);
        sViewsWithIds.put(com.zallelix.yodayo.R.id.textView2, 4);
        sViewsWithIds.put(com.zallelix.yodayo.R.id.triggerWordsHeader, 5);
        sViewsWithIds.put(com.zallelix.yodayo.R.id.selectAll, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zallelix.yodayo.databinding.ItemGenerationSettingsSliderBinding mboundView1;

    public DialogSpellSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSpellSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is watched here, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tag this view carried for binding lookup once mapping has placed it in its
        // slot.
        this.frameLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zallelix.yodayo.databinding.ItemGenerationSettingsSliderBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone means rebind everything, and it lies
                // inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the state variable's ID; other IDs return false, and a value of another type
        // throws ClassCastException.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.screens.generation.spellConfiguration.SpellConfigurationDialogState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.screens.generation.spellConfiguration.SpellConfigurationDialogState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 10 changed, then schedules a pass; a null
        // state is allowed and leads the slider row to receive null.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a setter running during the pass
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.screens.generation.spellConfiguration.SpellConfigurationDialogState state = mState;
        com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSlider stateSlider = null;

        // Mask 0x3 joins the state bit and the rebind-all bit; for example, after only setState
        // the flags are 0x1, 0x1 & 0x3 is nonzero, and the slider is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (state != null) {
                    // read state.slider
                    stateSlider = state.getSlider();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setState(stateSlider);
        }
        // Runs the included row's own pending work in this same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
