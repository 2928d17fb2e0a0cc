/*
 * Binds a UIExpandedInfoField to a row with a leading icon, a title, the prompt text, an expand
 * icon and a copy button. Each of the state's six observables has its own dirty bit from 0x1 to
 * 0x20, a new state object sets 0x40, and a full invalidate sets 0x80. setState, invalidateAll and
 * the onChange handlers set these bits under the instance lock and then request a rebind.
 * executeBindings takes and clears the bits, re-reads and re-registers only the affected
 * observables, and writes those values into the views.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemCollapsedTextViewBindingImpl extends ItemCollapsedTextViewBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only views, and all
     * six views come back purely by index.
     */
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
    /**
     * Index 1 in the bindings array; it shows state.icon and takes its visibility from
     * state.iconVisibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Index 2; it shows the string resource whose id is held in state.title.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Index 3; its visibility follows state.expandIconVisibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemCollapsedTextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 3 are the private views, and 4 and 5 are the public copyBtn and
        // promptInputField.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCollapsedTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the local field count, one slot per observable of the state. It
        // matches registrations 0 to 5 in executeBindings and the cases of onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each located view has its tag cleared; setRootTag then marks the root so the binding can
        // later be found again from it.
        this.copyBtn.setTag(null);
        this.promptInputField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x80 instead of ORing them in. Every mask in executeBindings
     * includes 0x80, so the next pass rewrites all six view properties.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a flag change and the executeBindings call
     * that clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 10 is accepted, and it goes to setState through a cast to
     * UIExpandedInfoField. Any other id returns false and leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.UIExpandedInfoField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in all six masks, so a new state object re-reads every observable and moves each
     * listener registration onto the new object's fields. notifyPropertyChanged(10) tells
     * observers of this binding that the state variable changed.
     */
    public void setState(@Nullable com.zallelix.yodayo.ui.model.UIExpandedInfoField State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateRegistration (0 icon, 1 iconVisibility, 2
     * title, 3 expandIconVisibility, 4 copyIconVisibility, 5 text), and each cast relies on that
     * pairing. Returning true reports that the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateExpandIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateCopyIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets bit 0x1 and returns true; any other field
     * id is ignored. The five handlers below do the same for bits 0x2 through 0x20.
     */
    private boolean onChangeStateIcon(androidx.databinding.ObservableInt StateIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIconVisibility(androidx.databinding.ObservableInt StateIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt StateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateExpandIconVisibility(androidx.databinding.ObservableInt StateExpandIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCopyIconVisibility(androidx.databinding.ObservableInt StateCopyIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested only by mask 0xe0, so a text change rebinds just promptInputField.
     */
    private boolean onChangeStateText(androidx.databinding.ObservableField<java.lang.String> StateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads mState once, so every section in this pass works from the same state object.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means that a change arriving after
        // this point sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.UIExpandedInfoField state = mState;
        androidx.databinding.ObservableInt stateIcon = null;
        int stateIconGet = 0;
        androidx.databinding.ObservableInt stateIconVisibility = null;
        int stateIconVisibilityGet = 0;
        androidx.databinding.ObservableInt stateTitle = null;
        int stateTitleGet = 0;
        androidx.databinding.ObservableInt stateExpandIconVisibility = null;
        int stateExpandIconVisibilityGet = 0;
        androidx.databinding.ObservableInt stateCopyIconVisibility = null;
        int stateCopyIconVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateText = null;
        java.lang.String stateTextGet = null;

        // Mask 0xc1 combines icon (0x1), state (0x40) and invalidate (0x80). For example, if only
        // the icon observable fires, dirtyFlags is 0x1, so only this block and the drawable update
        // run; after setState it is 0x40 and every block runs.
        if ((dirtyFlags & 0xc1L) != 0) {

            if (state != null) {
                // read state.icon
                stateIcon = state.getIcon();
            }
            // Runs even when stateIcon is null, so a null state or a null icon drops the listener
            // from the previous icon observable.
            updateRegistration(0, stateIcon);
            // Without an observable the value stays 0, and 0 later becomes a null drawable instead
            // of a resource lookup.
            if (stateIcon != null) {
                // read state.icon.get()
                stateIconGet = stateIcon.get();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            if (state != null) {
                // read state.iconVisibility
                stateIconVisibility = state.getIconVisibility();
            }
            updateRegistration(1, stateIconVisibility);
            if (stateIconVisibility != null) {
                // read state.iconVisibility.get()
                stateIconVisibilityGet = stateIconVisibility.get();
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            if (state != null) {
                // read state.title
                stateTitle = state.getTitle();
            }
            updateRegistration(2, stateTitle);
            if (stateTitle != null) {
                // read state.title.get()
                stateTitleGet = stateTitle.get();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            if (state != null) {
                // read state.expandIconVisibility
                stateExpandIconVisibility = state.getExpandIconVisibility();
            }
            updateRegistration(3, stateExpandIconVisibility);
            if (stateExpandIconVisibility != null) {
                // read state.expandIconVisibility.get()
                stateExpandIconVisibilityGet = stateExpandIconVisibility.get();
            }
        }
        // 0xd0 combines copyIconVisibility (0x10) with the state and invalidate bits.
        if ((dirtyFlags & 0xd0L) != 0) {

            if (state != null) {
                // read state.copyIconVisibility
                stateCopyIconVisibility = state.getCopyIconVisibility();
            }
            updateRegistration(4, stateCopyIconVisibility);
            if (stateCopyIconVisibility != null) {
                // read state.copyIconVisibility.get()
                stateCopyIconVisibilityGet = stateCopyIconVisibility.get();
            }
        }
        // 0xe0 covers text (0x20); without a state, stateTextGet stays null and promptInputField
        // is given null text.
        if ((dirtyFlags & 0xe0L) != 0) {

            if (state != null) {
                // read state.text
                stateText = state.getText();
            }
            updateRegistration(5, stateText);
            if (stateText != null) {
                // read state.text.get()
                stateTextGet = stateText.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, stateIconGet != 0 ? androidx.core.content.ContextCompat.getDrawable(this.mboundView1.getContext(), stateIconGet) : null);
        }
        // The int goes straight to setVisibility, so the observable must hold View.VISIBLE,
        // INVISIBLE or GONE. A missing state gives 0, which is VISIBLE.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(stateIconVisibilityGet);
        }
        // state.title holds a string resource id. A value of 0 sets the title to null instead of
        // calling getText(0).
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateTitleGet != 0 ? this.mboundView2.getContext().getText(stateTitleGet) : null);
        }
        // A missing state yields 0 here as well, so the expand icon is shown.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(stateExpandIconVisibilityGet);
        }
        // copyBtn is the public field from the base class; its visibility follows
        // state.copyIconVisibility.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            this.copyBtn.setVisibility(stateCopyIconVisibilityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promptInputField, stateTextGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.icon
        flag 1 (0x2L): state.iconVisibility
        flag 2 (0x4L): state.title
        flag 3 (0x8L): state.expandIconVisibility
        flag 4 (0x10L): state.copyIconVisibility
        flag 5 (0x20L): state.text
        flag 6 (0x40L): state
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
