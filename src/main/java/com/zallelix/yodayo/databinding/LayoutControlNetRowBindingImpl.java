/*
 * Binds a UIControlNetTypeSettings to the row: the slider's progress and max go onto the SeekBar,
 * and its displayProgress text goes onto the TextView in slot 2. Three observables read from
 * state.slider are watched as local fields 0 to 2, and dirty bits record what changed: 0x1
 * progress, 0x2 max, 0x4 displayProgress, 0x8 state and 0x10 full refresh. setState or an
 * observable change sets a bit and requests a rebind; executeBindings takes and clears the bits,
 * reads only the chains whose bits are set, moves observers onto the current objects and then
 * writes the views.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class LayoutControlNetRowBindingImpl extends LayoutControlNetRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views without expressions are listed, in slots 3 to 7; slot 0 is the root, slot
        // 1 the slider and slot 2 the text view.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.remove, 5);
        sViewsWithIds.put(R.id.inputImage, 6);
        sViewsWithIds.put(R.id.outputImage, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutControlNetRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots in all, 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutControlNetRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: progress, max and displayProgress.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The slider has bindings, so its lookup tag is cleared like the other bound views.
        this.slider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask used in executeBindings (0x19, 0x1a, 0x1c), so a full
                // refresh rewrites all three view values.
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
        // 10 is the BR id of the state property, the same id that setState passes to
        // notifyPropertyChanged.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings State) {
        // The field is set before the flag, so the pass that sees bit 0x8 reads the new object.
        this.mState = State;
        synchronized(this) {
            // 0x8 is in all three masks, so a new state re-reads progress, max and text together.
            mDirtyFlags |= 0x8L;
        }
        // Tells any listeners of this binding that the state property changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots in executeBindings: 0 progress, 1
        // max, 2 displayProgress.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSliderProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateSliderMax((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateSliderDisplayProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSliderProgress(androidx.databinding.ObservableInt State, int fieldId) {
        // Only BR._all marks progress dirty; any other field id returns false.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSliderMax(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSliderDisplayProgress(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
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
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings state = mState;
        com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSlider stateSlider = null;
        androidx.databinding.ObservableInt stateSliderProgress = null;
        int stateSliderProgressGet = 0;
        androidx.databinding.ObservableInt stateSliderMax = null;
        int stateSliderMaxGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateSliderDisplayProgress = null;
        java.lang.String stateSliderDisplayProgressGet = null;

        // 0x1f is the union of all five bits, so any set flag enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10, 0x8 and 0x1 combined: progress is re-read on full refresh, new state
            // or a progress change. A change to max alone sets 0x2, and 0x2 & 0x19 is 0, so
            // progress is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (state != null) {
                        // read state.slider
                        stateSlider = state.getSlider();
                    }
                    if (stateSlider != null) {
                        // read state.slider.progress
                        stateSliderProgress = stateSlider.getProgress();
                    }
                    // Moves the field-0 observer to the progress object now reachable from state,
                    // or drops it when that is null, so an object from a replaced state no longer
                    // triggers rebinds.
                    updateRegistration(0, stateSliderProgress);

                    // A null anywhere in the chain leaves the default 0, which is then written to
                    // the slider.
                    if (stateSliderProgress != null) {
                        // read state.slider.progress.get()
                        stateSliderProgressGet = stateSliderProgress.get();
                    }
            }

            // 0x1a is 0x10, 0x8 and 0x2 combined: max is re-read on full refresh, new state or a
            // max change; a missing chain gives 0.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (state != null) {
                        // read state.slider
                        stateSlider = state.getSlider();
                    }
                    if (stateSlider != null) {
                        // read state.slider.max
                        stateSliderMax = stateSlider.getMax();
                    }
                    // Field 1 follows the current max object in the same way field 0 follows
                    // progress.
                    updateRegistration(1, stateSliderMax);

                    if (stateSliderMax != null) {
                        // read state.slider.max.get()
                        stateSliderMaxGet = stateSliderMax.get();
                    }
            }

            // 0x1c is 0x10, 0x8 and 0x4 combined; a missing chain leaves the text null.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (state != null) {
                        // read state.slider
                        stateSlider = state.getSlider();
                    }
                    if (stateSlider != null) {
                        // read state.slider.displayProgress
                        stateSliderDisplayProgress = stateSlider.getDisplayProgress();
                    }
                    // Field 2 follows the current displayProgress object.
                    updateRegistration(2, stateSliderDisplayProgress);

                    if (stateSliderDisplayProgress != null) {
                        // read state.slider.displayProgress.get()
                        stateSliderDisplayProgressGet = stateSliderDisplayProgress.get();
                    }
            }
        }
        // Uses the same mask as the read phase, so only a value that was read above is written.
        if ((dirtyFlags & 0x19L) != 0) {

            this.slider.setProgress(stateSliderProgressGet);
        }
        // Written only when max was re-read, under mask 0x1a.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.slider.setMax(stateSliderMaxGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Goes through TextViewBindingAdapter.setText instead of calling setText directly; a
            // null value is passed through as read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateSliderDisplayProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.slider.progress
        flag 1 (0x2L): state.slider.max
        flag 2 (0x4L): state.slider.displayProgress
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
