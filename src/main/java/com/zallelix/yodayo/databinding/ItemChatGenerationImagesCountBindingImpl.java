/*
 * Keeps the backgrounds of the TextViews one and two in step with two ObservableInt drawable ids
 * on a UIChatGenerationImagesCount. A long bit mask records what has changed: setState, the
 * observable callbacks and invalidateAll each OR in a bit. executeBindings then takes and clears
 * the mask under the lock, re-reads only the observables whose bits are set, and moves its
 * listeners onto them. Observable slot 0 is the first background and slot 1 the second, and the
 * cases in onFieldChange must use the same numbers as the updateRegistration calls.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemChatGenerationImagesCountBindingImpl extends ItemChatGenerationImagesCountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, every view comes from its tagged position
        // in the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChatGenerationImagesCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root LinearLayout, and slots 1 and 2 are
        // the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChatGenerationImagesCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves two observable slots, one for each background ObservableInt.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to find these views, once they have been captured in
        // fields.
        this.one.setTag(null);
        this.two.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and it is in both masks (0x8 & 0xd and 0x8 & 0xe are both
                // nonzero), so the next pass refreshes both backgrounds.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value from before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the state variable; any other id changes nothing and returns false.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationImagesCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationImagesCount State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 is in both 0xd (binary 1101) and 0xe (binary 1110), so a new state re-reads both
            // backgrounds and re-registers their listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots passed to updateRegistration: 0 for the first background
        // and 1 for the second.
        switch (localFieldId) {
            case 0 :
                return onChangeStateFirstBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateSecondBackground((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateFirstBackground(androidx.databinding.ObservableInt StateFirstBackground, int fieldId) {
        // An ObservableInt set reports field id 0; any other id is ignored and returns false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 only matches the 0xd mask, so only the TextView one gets a new
                    // background.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSecondBackground(androidx.databinding.ObservableInt StateSecondBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 only matches the 0xe mask, so only the TextView two gets a new
                    // background.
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
            // Copying and then clearing the mask under the lock means that changes made during
            // this pass set bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationImagesCount state = mState;
        androidx.databinding.ObservableInt stateFirstBackground = null;
        int stateFirstBackgroundGet = 0;
        androidx.databinding.ObservableInt stateSecondBackground = null;
        int stateSecondBackgroundGet = 0;

        // 0xd covers flags 0, 2 and 3: the first observable changed, a new state was set, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {

            if (state != null) {
                // read state.firstBackground
                stateFirstBackground = state.getFirstBackground();
            }
            // Moves slot 0's listener to the current observable, or drops it when that observable
            // is null, so a replaced state no longer triggers rebinds.
            updateRegistration(0, stateFirstBackground);
            // With a null state or observable, the id stays 0, and the background is then cleared.
            if (stateFirstBackground != null) {
                // read state.firstBackground.get()
                stateFirstBackgroundGet = stateFirstBackground.get();
            }
        }
        // 0xe covers flags 1, 2 and 3, the same as above for the second background.
        if ((dirtyFlags & 0xeL) != 0) {

            if (state != null) {
                // read state.secondBackground
                stateSecondBackground = state.getSecondBackground();
            }
            updateRegistration(1, stateSecondBackground);
            if (stateSecondBackground != null) {
                // read state.secondBackground.get()
                stateSecondBackgroundGet = stateSecondBackground.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.one, stateFirstBackgroundGet != 0 ? androidx.core.content.ContextCompat.getDrawable(this.one.getContext(), stateFirstBackgroundGet) : null);
        }
        // An id of 0 gives a null background; any other value is loaded as a drawable resource
        // through the view's context.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.two, stateSecondBackgroundGet != 0 ? androidx.core.content.ContextCompat.getDrawable(this.two.getContext(), stateSecondBackgroundGet) : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.firstBackground
        flag 1 (0x2L): state.secondBackground
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
