/*
 * Fills the action button's text from a UIButton state whose title is an observable string
 * resource id. setState replaces the whole state and sets bit 0x2, a change to the title
 * observable arrives through onFieldChange and sets 0x1, and invalidateAll sets 0x4. Each path
 * requests a rebind. executeBindings then takes and clears the flags under the lock, moves the
 * listener onto the current title observable and writes the text.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemActionButtonBindingImpl extends ItemActionButtonBinding {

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
    private final android.widget.FrameLayout mboundView0;

    public ItemActionButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root frame and 1 for the text view. There is no id table, so the
        // child is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemActionButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, used for state.title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 10 is the same id that setState passes to notifyPropertyChanged. Any other id reports
        // false, telling the caller the variable does not belong to this layout.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.UIButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.UIButton State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt StateTitle, int fieldId) {
        // ObservableInt.set notifies with field id 0, so each set of the title marks 0x1.
        // Returning true makes the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.zallelix.yodayo.ui.model.UIButton state = mState;
        androidx.databinding.ObservableInt stateTitle = null;
        int stateTitleGet = 0;

        // 0x7 covers all three bits, so a new state, a changed title or a full invalidation all
        // reread the title. With a null state the title stays null, and updateRegistration drops
        // any listener still on the previous state's title.
        if ((dirtyFlags & 0x7L) != 0) {

            if (state != null) {
                // read state.title
                stateTitle = state.getTitle();
            }
            updateRegistration(0, stateTitle);
            // A resource id of 0, as from a null state or title, stands for no text. The button
            // gets null text rather than a lookup of id 0.
            if (stateTitle != null) {
                // read state.title.get()
                stateTitleGet = stateTitle.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, stateTitleGet != 0 ? this.button.getContext().getText(stateTitleGet) : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
