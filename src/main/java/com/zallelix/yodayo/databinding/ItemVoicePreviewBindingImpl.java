/*
 * Binds a UIVoiceSpeaker to the voice-preview row. Five observables drive a radio button's checked
 * state, a pair of icons that switch with playback, a progress bar, a name label and the delete
 * button's visibility. setState and the onChange handlers only set bits and request a rebind.
 * executeBindings takes the bits, fetches and re-registers the fields whose masks match, and then
 * derives visibilities from the two booleans. The state bit 0x20 and the invalidate bit 0x40 are
 * in every mask, so replacing the state redraws all views.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemVoicePreviewBindingImpl extends ItemVoicePreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // playLayout gets slot 7, after the root, the five unnamed views and deleteBtn at 6, so
        // the array holds eight entries.
        sViewsWithIds.put(R.id.playLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemVoicePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVoicePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 gives one listener slot for each observable, numbered 0 to 4 as
        // in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clears the mapping tag on each bound view. playLayout is found by id rather than by tag,
        // so it is left as it is.
        this.deleteBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 6. Every mask in executeBindings contains 0x40, so every view is
                // rewritten.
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
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker State) {
        this.mState = State;
        synchronized(this) {
            // Flag 5 is in all five field masks, so a new state object makes each field be fetched
            // again and re-registered on the new observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number must match the updateRegistration call in executeBindings, because the
        // cast here relies on it.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStatePlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStateLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStateDisplayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateDeleteVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSelected(androidx.databinding.ObservableBoolean State, int fieldId) {
        // Reacts only to a whole-value change (BR._all), which a set on the observable reports.
        // Any other field id returns false.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePlaying(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLoading(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDisplayName(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDeleteVisibility(androidx.databinding.ObservableInt State, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker state = mState;
        androidx.databinding.ObservableBoolean stateSelected = null;
        boolean stateSelectedGet = false;
        androidx.databinding.ObservableBoolean statePlaying = null;
        boolean statePlayingGet = false;
        androidx.databinding.ObservableBoolean stateLoading = null;
        boolean stateLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> stateDisplayName = null;
        java.lang.String stateDisplayNameGet = null;
        androidx.databinding.ObservableInt stateDeleteVisibility = null;
        int stateDeleteVisibilityGet = 0;
        // The derived visibilities start at 0 (View.VISIBLE) but are always written by their
        // branch before use, because they share masks with the views that read them.
        int statePlayingGetViewGONEViewVISIBLE = 0;
        int statePlayingGetViewVISIBLEViewGONE = 0;
        int stateLoadingGetViewVISIBLEViewGONE = 0;

        // 0x7f covers all seven flags. If none is set, nothing is fetched or written.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                    if (state != null) {
                        // read state.selected
                        stateSelected = state.getSelected();
                    }
                    updateRegistration(0, stateSelected);

                    if (stateSelected != null) {
                        // read state.selected.get()
                        stateSelectedGet = stateSelected.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                    if (state != null) {
                        // read state.playing
                        statePlaying = state.getPlaying();
                    }
                    updateRegistration(1, statePlaying);

                    if (statePlaying != null) {
                        // read state.playing.get()
                        statePlayingGet = statePlaying.get();
                    }
                    // read state.playing ? View.GONE : View.VISIBLE
                    statePlayingGetViewGONEViewVISIBLE = ((statePlayingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read state.playing ? View.VISIBLE : View.GONE
                    statePlayingGetViewVISIBLEViewGONE = ((statePlayingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x64L) != 0) {
                    if (state != null) {
                        // read state.loading
                        stateLoading = state.getLoading();
                    }
                    updateRegistration(2, stateLoading);

                    if (stateLoading != null) {
                        // read state.loading.get()
                        stateLoadingGet = stateLoading.get();
                    }
                    // read state.loading ? View.VISIBLE : View.GONE
                    stateLoadingGetViewVISIBLEViewGONE = ((stateLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x68L) != 0) {
                    if (state != null) {
                        // read state.displayName
                        stateDisplayName = state.getDisplayName();
                    }
                    updateRegistration(3, stateDisplayName);

                    if (stateDisplayName != null) {
                        // read state.displayName.get()
                        stateDisplayNameGet = stateDisplayName.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                    if (state != null) {
                        // read state.deleteVisibility
                        stateDeleteVisibility = state.getDeleteVisibility();
                    }
                    updateRegistration(4, stateDeleteVisibility);

                    if (stateDeleteVisibility != null) {
                        // read state.deleteVisibility.get()
                        stateDeleteVisibilityGet = stateDeleteVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null state or field gives false, so the radio button is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, stateSelectedGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Both icon writes share mask 0x62, so a playing change (bit 0x2) always updates the
            // pair together.
            this.mboundView2.setVisibility(statePlayingGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView3.setVisibility(statePlayingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView4.setVisibility(stateLoadingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateDisplayNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The int holds a View visibility constant that is applied directly. With a null state
            // it is 0, so the delete button becomes visible.
            this.deleteBtn.setVisibility(stateDeleteVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.selected
        flag 1 (0x2L): state.playing
        flag 2 (0x4L): state.loading
        flag 3 (0x8L): state.displayName
        flag 4 (0x10L): state.deleteVisibility
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
