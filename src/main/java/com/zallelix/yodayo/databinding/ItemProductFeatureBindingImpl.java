/*
 * Binds a UIProductFeature state to a layout made of a root LinearLayout and one TextView, putting
 * the state's observable text and colour resource into that TextView. Changes are kept in the
 * bitmask mDirtyFlags: bit 0x1 is the text field, 0x2 the colour field, 0x4 the state object
 * itself and 0x8 a full invalidation. setState and the field-change callbacks set bits and request
 * a rebind. executeBindings then takes and clears the mask under the object lock, and re-reads,
 * re-registers and applies only the parts whose bits are set.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemProductFeatureBindingImpl extends ItemProductFeatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemProductFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id map, mapBindings finds the 2 bound views: bindings[0] is the
        // root LinearLayout and bindings[1] is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProductFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 gives the observable slots used by updateRegistration in executeBindings:
        // slot 0 for the text field and slot 1 for the colour field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marking everything dirty here means the first binding pass fills the TextView, even
        // before setState has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the mask rather than OR-ing it is enough, because 0x8 is part of every
                // mask that executeBindings tests (0xf, 0xd and 0xe).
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
        // Only variable id 10 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell that the variable does not belong to this layout.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.purchases.UIProductFeature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.purchases.UIProductFeature State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 is part of both 0xd and 0xe, so a new state refreshes the text and the
            // colour together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the text field and 1 for
        // textColor. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateText(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks the text dirty.
        // ObservableField.set reports its changes this way.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTextColor(androidx.databinding.ObservableInt State, int fieldId) {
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
        // The mask is copied and zeroed under the lock. A change that arrives during this pass
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.purchases.UIProductFeature state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateText = null;
        java.lang.String stateTextGet = null;
        androidx.databinding.ObservableInt stateTextColor = null;
        int stateTextColorGet = 0;
        int stateTextColorGetColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd combines text (0x1), state (0x4) and invalidate (0x8). For example, after
            // setState alone the flags are 0x4, and 0x4 & 0xd is non-zero, so the text is read
            // again.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (state != null) {
                        // read state.text
                        stateText = state.getText();
                    }
                    // Moves slot 0's listener to the current text field, or drops it when
                    // stateText is null. An earlier state's field then no longer triggers rebinds
                    // here.
                    updateRegistration(0, stateText);

                    if (stateText != null) {
                        // read state.text.get()
                        stateTextGet = stateText.get();
                    }
            }

            // 0xe combines textColor (0x2), state and invalidate. A lone text change (0x1)
            // therefore skips the colour work.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (state != null) {
                        // read state.textColor
                        stateTextColor = state.getTextColor();
                    }
                    updateRegistration(1, stateTextColor);

                    if (stateTextColor != null) {
                        // read state.textColor.get()
                        stateTextColorGet = stateTextColor.get();
                    }
                    // read ContextCompat.getColor(getRoot().getContext(), state.textColor)
                    if (stateTextColorGet != 0) {
                        // A stored value of 0 means no colour. getColor is skipped, and later
                        // setTextColor is not called, so the TextView keeps whatever colour it
                        // already had.
                        stateTextColorGetColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateTextColorGet);
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the state or its text field is null, stateTextGet stays null and the text is
            // set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This repeats the zero check above. A colour that was cleared to 0 does not reset the
            // view's colour.
            if (stateTextColorGet != 0) {
                this.mboundView1.setTextColor(stateTextColorGetColor);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.text
        flag 1 (0x2L): state.textColor
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
