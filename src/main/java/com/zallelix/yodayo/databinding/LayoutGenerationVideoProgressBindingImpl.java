/*
 * Shows the progress of a UIVideoGenerationProcess: five of its observables drive the root
 * layout's visibility, a title and a description TextView, and both the visibility and the value
 * of a ProgressBar. setState sets one state bit and each observable sets its own bit through
 * onFieldChange. executeBindings re-reads only the properties whose bit, the state bit or the
 * full-refresh bit is set, re-registers a listener on each observable it reads, and applies just
 * those values. The listeners feed later set() calls back into onFieldChange, which marks the
 * matching bit and triggers the next rebind.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class LayoutGenerationVideoProgressBindingImpl extends LayoutGenerationVideoProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four bound views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public LayoutGenerationVideoProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 binding slots: root layout 0, title text 1, description text 2, progress bar 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutGenerationVideoProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local observable slots, one per property read in executeBindings and matching cases 0
        // to 4 in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit 0x40, which is in every
        // apply mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        this.mState = State;
        synchronized(this) {
            // Bit 0x20 is in all five apply masks, so a new state, or null, refreshes every view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 layout visibility, 1 title, 2 description,
        // 3 bar visibility, 4 progress value.
        switch (localFieldId) {
            case 0 :
                return onChangeStateProgressLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateProgressTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateProgressDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateProgressBarVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateProgressValue((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateProgressLayoutVisibility(androidx.databinding.ObservableInt State, int fieldId) {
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
    private boolean onChangeStateProgressTitle(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProgressDescription(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProgressBarVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProgressValue(androidx.databinding.ObservableInt State, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving while the views are updated
            // marks fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess state = mState;
        androidx.databinding.ObservableInt stateProgressLayoutVisibility = null;
        int stateProgressLayoutVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateProgressTitle = null;
        java.lang.String stateProgressTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateProgressDescription = null;
        java.lang.String stateProgressDescriptionGet = null;
        androidx.databinding.ObservableInt stateProgressBarVisibility = null;
        int stateProgressBarVisibilityGet = 0;
        androidx.databinding.ObservableInt stateProgressValue = null;
        int stateProgressValueGet = 0;

        // 0x7f covers all seven bits; with none set nothing is read or applied.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask is one property bit plus state 0x20 and full 0x40; here 0x61 = 0x1 + 0x20
            // + 0x40.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (state != null) {
                        // read state.progressLayoutVisibility
                        stateProgressLayoutVisibility = state.getProgressLayoutVisibility();
                    }
                    // Registering null drops the listener on whatever observable slot 0 held
                    // before, so a replaced or null state stops driving the layout.
                    updateRegistration(0, stateProgressLayoutVisibility);

                    if (stateProgressLayoutVisibility != null) {
                        // read state.progressLayoutVisibility.get()
                        stateProgressLayoutVisibilityGet = stateProgressLayoutVisibility.get();
                    }
            }

            // 0x62 = title 0x2 + 0x60.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (state != null) {
                        // read state.progressTitle
                        stateProgressTitle = state.getProgressTitle();
                    }
                    updateRegistration(1, stateProgressTitle);

                    if (stateProgressTitle != null) {
                        // read state.progressTitle.get()
                        stateProgressTitleGet = stateProgressTitle.get();
                    }
            }

            // 0x64 = description 0x4 + 0x60.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (state != null) {
                        // read state.progressDescription
                        stateProgressDescription = state.getProgressDescription();
                    }
                    updateRegistration(2, stateProgressDescription);

                    if (stateProgressDescription != null) {
                        // read state.progressDescription.get()
                        stateProgressDescriptionGet = stateProgressDescription.get();
                    }
            }

            // 0x68 = bar visibility 0x8 + 0x60.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (state != null) {
                        // read state.progressBarVisibility
                        stateProgressBarVisibility = state.getProgressBarVisibility();
                    }
                    updateRegistration(3, stateProgressBarVisibility);

                    if (stateProgressBarVisibility != null) {
                        // read state.progressBarVisibility.get()
                        stateProgressBarVisibilityGet = stateProgressBarVisibility.get();
                    }
            }

            // 0x70 = progress value 0x10 + 0x60. Example: only the value changed, flags 0x10; 0x10
            // & 0x70 ≠ 0 but 0x10 & 0x68 = 0, so only setProgress runs and the bar's visibility is
            // left as it was.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (state != null) {
                        // read state.progressValue
                        stateProgressValue = state.getProgressValue();
                    }
                    updateRegistration(4, stateProgressValue);

                    if (stateProgressValue != null) {
                        // read state.progressValue.get()
                        stateProgressValueGet = stateProgressValue.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null state or null observable leaves 0 here, which is View.VISIBLE.
            this.mboundView0.setVisibility(stateProgressLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null title reaches the text view when state or progressTitle is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateProgressTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateProgressDescriptionGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The same ProgressBar takes both this visibility and the progress below, each under
            // its own mask so one can change without the other.
            this.mboundView3.setVisibility(stateProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Without a state or progressValue the value applied is 0.
            this.mboundView3.setProgress(stateProgressValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.progressLayoutVisibility
        flag 1 (0x2L): state.progressTitle
        flag 2 (0x4L): state.progressDescription
        flag 3 (0x8L): state.progressBarVisibility
        flag 4 (0x10L): state.progressValue
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
