/*
 * Keeps item_voice_record in step with a UIVoiceRecordState: the timer text goes into a text view,
 * and the button-enable flag goes into actionBtn's enabled state. The state holds observables, so
 * each pass registers listeners on them in slots 0 and 1. When one of them changes, onFieldChange
 * sets only that field's dirty bit, and the next executeBindings rewrites only its view. A new
 * state sets bit 0x4 and invalidateAll sets 0x8, and either one redoes both views.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemVoiceRecordBindingImpl extends ItemVoiceRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The checkbox has no bound value, so it is found by id and placed in slot 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.recordFromInternalSource, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemVoiceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVoiceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two listener slots that updateRegistration uses for
        // timerText and buttonEnable.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            );
        this.actionBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.screens.tavern.voiceCloning.UIVoiceRecordState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.screens.tavern.voiceCloning.UIVoiceRecordState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for the timer text field and 1
        // for the button-enable flag; the result says whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTimerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTimerText(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks the timer text dirty; any other
        // field id returns false and causes no rebind.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateButtonEnable(androidx.databinding.ObservableBoolean State, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.screens.tavern.voiceCloning.UIVoiceRecordState state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateTimerText = null;
        java.lang.String stateTimerTextGet = null;
        androidx.databinding.ObservableBoolean stateButtonEnable = null;
        boolean stateButtonEnableGet = false;

        // Mask 0xd covers the timerText, state and invalidate bits (0x1 | 0x4 | 0x8), and 0xe
        // covers buttonEnable, state and invalidate (0x2 | 0x4 | 0x8). Example: a timer tick sets
        // only 0x1, so 0x1 & 0xd is nonzero and 0x1 & 0xe is zero, and the button is left alone.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                    if (state != null) {
                        // read state.timerText
                        stateTimerText = state.getTimerText();
                    }
                    // Called even when the field is null, so the slot is updated to the current
                    // state's field instead of keeping a listener on a previous state's field.
                    updateRegistration(0, stateTimerText);

                    if (stateTimerText != null) {
                        // read state.timerText.get()
                        stateTimerTextGet = stateTimerText.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                    if (state != null) {
                        // read state.buttonEnable
                        stateButtonEnable = state.getButtonEnable();
                    }
                    updateRegistration(1, stateButtonEnable);

                    if (stateButtonEnable != null) {
                        // read state.buttonEnable.get()
                        stateButtonEnableGet = stateButtonEnable.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateTimerTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null state or a null buttonEnable, stateButtonEnableGet stays false and the
            // button is disabled.
            this.actionBtn.setEnabled(stateButtonEnableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.timerText
        flag 1 (0x2L): state.buttonEnable
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
