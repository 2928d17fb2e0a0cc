/*
 * Implements the voice settings binding. It writes the state's name into a TextView, sets the
 * visibility of the voice container and of emptyLayout from two ObservableInt values, and passes
 * state.voice to the included voice preview binding. Six dirty bits track changes: 0x1 name field,
 * 0x2 voice visibility, 0x4 empty visibility, 0x8 included binding, 0x10 new state and 0x20 full
 * invalidation. Each view update tests its own mask, so one observable's change refreshes only the
 * view it feeds, while a new state or invalidateAll refreshes all of them.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemCharacterVoiceSettingsBindingImpl extends ItemCharacterVoiceSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2, the FrameLayout, contains the item_voice_preview include, whose binding goes
        // into slot 4 of the six-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"item_voice_preview"},
            new int[] {4},
            new int[] {R.layout.item_voice_preview});
        // image has an id but no expression, so it is mapped to slot 5 by its id alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ItemCharacterVoiceSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCharacterVoiceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local fields: 0 to 2 observe the name and the two visibility values, and
        // 3 is the included binding. emptyLayout comes from slot 3, voiceBinding from slot 4 and
        // image from slot 5.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.zallelix.yodayo.databinding.ItemVoicePreviewBinding) bindings[4]
            );
        this.emptyLayout.setTag(null);
        setContainedBinding(this.voiceBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting, not OR-ing, leaves only bit 0x20, which every mask in executeBindings
                // includes, so all views and the child's state are refreshed.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated separately, because this binding's bits do not cover the
        // child's own views.
        voiceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings runs that work
        // as part of this binding's pass.
        if (voiceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.tavern.UICharacter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.tavern.UICharacter State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 is in all four masks, so a new state refreshes the name, both visibilities
            // and the child's voice.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        voiceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 match the updateRegistration calls in executeBindings, and 3 is
        // the included binding. Each handler sets its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeStateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateVoiceLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateEmptyVoiceLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVoiceBinding((com.zallelix.yodayo.databinding.ItemVoicePreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateName(androidx.databinding.ObservableField<java.lang.String> StateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVoiceLayoutVisibility(androidx.databinding.ObservableInt StateVoiceLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmptyVoiceLayoutVisibility(androidx.databinding.ObservableInt StateEmptyVoiceLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceBinding(com.zallelix.yodayo.databinding.ItemVoicePreviewBinding VoiceBinding, int fieldId) {
        // Bit 0x8 is in none of the masks, so a change reported by the included binding only keeps
        // this binding pending. executeBindingsOn at the end still runs the child's work.
        if (fieldId == 0) {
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
        // The bits are copied and cleared under the lock, so changes arriving during the pass set
        // new bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.tavern.UICharacter state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateName = null;
        java.lang.String stateNameGet = null;
        androidx.databinding.ObservableInt stateVoiceLayoutVisibility = null;
        int stateVoiceLayoutVisibilityGet = 0;
        androidx.databinding.ObservableInt stateEmptyVoiceLayoutVisibility = null;
        int stateEmptyVoiceLayoutVisibilityGet = 0;
        com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker stateVoice = null;

        // state.voice is not observed, so it is read only when the state itself changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            if (state != null) {
                // read state.voice
                stateVoice = state.getVoice();
            }
        }
        // Example: if only the name field fires, the bits are 0x1. This 0x31 mask matches while
        // 0x32, 0x34 and 0x30 do not, so only the name text is rewritten.
        if ((dirtyFlags & 0x31L) != 0) {

            if (state != null) {
                // read state.name
                stateName = state.getName();
            }
            // Re-registering moves the listener to the current name field. With null, it stops
            // observing the old one.
            updateRegistration(0, stateName);
            if (stateName != null) {
                // read state.name.get()
                stateNameGet = stateName.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            if (state != null) {
                // read state.voiceLayoutVisibility
                stateVoiceLayoutVisibility = state.getVoiceLayoutVisibility();
            }
            // If state or the field is null, the value stays 0, and that 0 is what the
            // setVisibility call below receives.
            updateRegistration(1, stateVoiceLayoutVisibility);
            if (stateVoiceLayoutVisibility != null) {
                // read state.voiceLayoutVisibility.get()
                stateVoiceLayoutVisibilityGet = stateVoiceLayoutVisibility.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            if (state != null) {
                // read state.emptyVoiceLayoutVisibility
                stateEmptyVoiceLayoutVisibility = state.getEmptyVoiceLayoutVisibility();
            }
            // Same rule as for the voice visibility: a null state or field leaves 0 for
            // emptyLayout.
            updateRegistration(2, stateEmptyVoiceLayoutVisibility);
            if (stateEmptyVoiceLayoutVisibility != null) {
                // read state.emptyVoiceLayoutVisibility.get()
                stateEmptyVoiceLayoutVisibilityGet = stateEmptyVoiceLayoutVisibility.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(stateVoiceLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.emptyLayout.setVisibility(stateEmptyVoiceLayoutVisibilityGet);
        }
        // Passes state.voice, which may be null, to the included binding only when the state was
        // replaced or everything was invalidated.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.voiceBinding.setState(stateVoice);
        }
        // Runs the included binding's pending bindings now, so it shows the new voice in the same
        // pass.
        executeBindingsOn(voiceBinding);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.name
        flag 1 (0x2L): state.voiceLayoutVisibility
        flag 2 (0x4L): state.emptyVoiceLayoutVisibility
        flag 3 (0x8L): voiceBinding
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
