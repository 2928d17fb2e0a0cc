/*
 * Keeps the slider row's views in step with a UISettingsSlider. Alpha, display text, enabled,
 * progress and max are observable fields, each watched through its own listener slot, while the
 * title is a plain int read only when the state is replaced or everything is invalidated. Every
 * change source, whether setState, an observable callback or invalidateAll, only ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and, for each view property, re-reads and applies the value only if its mask matches.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGenerationSettingsSliderBindingImpl extends ItemGenerationSettingsSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; all four views are located through binding tags: the layout at
        // index 0, the title and display text at 1 and 2, and the slider at 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemGenerationSettingsSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views, matching indices 0 to 3 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGenerationSettingsSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five listener slots: 0 alpha, 1 displayProgress, 2 enabled, 3 progress, 4 max.
        super(bindingComponent, root, 5
            , (android.widget.SeekBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.slider.setTag(null);
        setRootTag(root);
        // The first rebind therefore reads every property of whatever state is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x40 matches every mask below, so the next pass rereads
                // all properties.
                mDirtyFlags = 0x40L;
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
        // Only variable id 10 is handled; any other id changes nothing and returns false.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSlider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSlider State) {
        this.mState = State;
        synchronized(this) {
            // 0x20 marks the state object as replaced; it is in every per-property mask, so every
            // view is refreshed from the new state.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; the casts rely on
        // each slot holding the type registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeStateAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeStateDisplayProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStateProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateMax((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateAlpha(androidx.databinding.ObservableFloat State, int fieldId) {
        // Only whole-object change notifications set a bit and return true; other field ids are
        // ignored and cause no rebind.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDisplayProgress(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEnabled(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProgress(androidx.databinding.ObservableInt State, int fieldId) {
        // Bit 0x8 reaches only the progress mask 0x68.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMax(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSlider state = mState;
        androidx.databinding.ObservableFloat stateAlpha = null;
        float stateAlphaGet = 0f;
        int stateTitle = 0;
        androidx.databinding.ObservableField<java.lang.String> stateDisplayProgress = null;
        java.lang.String stateDisplayProgressGet = null;
        androidx.databinding.ObservableBoolean stateEnabled = null;
        boolean stateEnabledGet = false;
        androidx.databinding.ObservableInt stateProgress = null;
        int stateProgressGet = 0;
        androidx.databinding.ObservableInt stateMax = null;
        int stateMaxGet = 0;

        // 0x7f covers all seven bits, so this is true whenever anything is pending.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is alpha, state or invalidate-all.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (state != null) {
                        // read state.alpha
                        stateAlpha = state.getAlpha();
                    }
                    // Points slot 0 at the current alpha observable, or at null when there is no
                    // state, so an old state's observable no longer triggers rebinds.
                    updateRegistration(0, stateAlpha);

                    if (stateAlpha != null) {
                        // read state.alpha.get()
                        stateAlphaGet = stateAlpha.get();
                    }
            }

            // The title is not observable, so only a new state or full invalidation (0x60) rereads
            // it.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                    if (state != null) {
                        // read state.displayProgress
                        stateDisplayProgress = state.getDisplayProgress();
                    }
                    updateRegistration(1, stateDisplayProgress);

                    if (stateDisplayProgress != null) {
                        // read state.displayProgress.get()
                        stateDisplayProgressGet = stateDisplayProgress.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                    if (state != null) {
                        // read state.enabled
                        stateEnabled = state.getEnabled();
                    }
                    updateRegistration(2, stateEnabled);

                    if (stateEnabled != null) {
                        // read state.enabled.get()
                        stateEnabledGet = stateEnabled.get();
                    }
            }

            // 0x68 is progress, state or invalidate-all. Example: a progress change sets 0x8; 0x8
            // & 0x68 is nonzero while 0x61, 0x60, 0x62, 0x64 and 0x70 all give 0, so only
            // setProgress runs.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (state != null) {
                        // read state.progress
                        stateProgress = state.getProgress();
                    }
                    updateRegistration(3, stateProgress);

                    if (stateProgress != null) {
                        // read state.progress.get()
                        stateProgressGet = stateProgress.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                    if (state != null) {
                        // read state.max
                        stateMax = state.getMax();
                    }
                    updateRegistration(4, stateMax);

                    if (stateMax != null) {
                        // read state.max.get()
                        stateMaxGet = stateMax.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // api target 11
            if(getBuildSdkInt() >= 11) {

                // Alpha goes on the layout at index 0; with no state it is 0f and the layout is
                // fully transparent.
                this.mboundView0.setAlpha(stateAlphaGet);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A title of 0, also the value without a state, leaves the current text; other values
            // use the resource-id overload of setText.
            if (stateTitle != 0) {
                this.mboundView1.setText(stateTitle);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter skips the call when the text is unchanged; without a state or field the
            // value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateDisplayProgressGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // With no state the slider is disabled, since the default is false.
            this.slider.setEnabled(stateEnabledGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Without a state or observable this writes 0.
            this.slider.setProgress(stateProgressGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Likewise 0 when the state or its max observable is missing.
            this.slider.setMax(stateMaxGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.alpha
        flag 1 (0x2L): state.displayProgress
        flag 2 (0x4L): state.enabled
        flag 3 (0x8L): state.progress
        flag 4 (0x10L): state.max
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
