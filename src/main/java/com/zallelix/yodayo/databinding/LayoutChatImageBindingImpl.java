/*
 * Keeps an image view and a progress bar in step with a UIChatImage state object held in mState.
 * setState and the change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, and for each set bit it
 * rereads the matching observable from the state, re-registers a listener on it and pushes the
 * value to the views. Bits 0 to 3 stand for the four observables, using the local field ids from
 * updateRegistration and onFieldChange; bit 4 stands for a new state object and bit 5 for a full
 * invalidation, so each view update is guarded by its own bit plus bits 4 and 5.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutChatImageBindingImpl extends LayoutChatImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutChatImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of bound views; mapBindings returns them by index (0 root, 1 image, 2
        // progress), matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutChatImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, local field ids 0 to 3, that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Tags are cleared on each bound view after mapBindings has used them to find the views.
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x20, so the first
        // executeBindings pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR; bit 5 alone matches all four masks checked in
                // executeBindings, so every view is rebound.
                mDirtyFlags = 0x20L;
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
        // Only variable id 10 is accepted; any other id leaves the binding unchanged and returns
        // false so the caller can tell.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.chat.UIChatImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.chat.UIChatImage State) {
        // The field is written outside the lock; bit 4 then makes the next pass reread every
        // observable from the new state and move its listeners off the old one.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so each
        // case maps to one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeStateImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateRatio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateImageVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // Only a fieldId of 0 marks the bit and returns true, which lets the base class schedule a
        // rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRatio(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProgressVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUrl(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.chat.UIChatImage state = mState;
        androidx.databinding.ObservableInt stateImageVisibility = null;
        int stateImageVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateRatio = null;
        java.lang.String stateRatioGet = null;
        androidx.databinding.ObservableInt stateProgressVisibility = null;
        int stateProgressVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateUrl = null;
        java.lang.String stateUrlGet = null;

        // 0x3f is any of the six bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: an imageVisibility change sets only 0x1; 0x1 & 0x31 is nonzero so this
            // branch runs, while 0x1 & 0x32, 0x34 and 0x38 are zero, so ratio, progress and url
            // are left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (state != null) {
                        // read state.imageVisibility
                        stateImageVisibility = state.getImageVisibility();
                    }
                    // Re-registering with the object just read moves the slot 0 listener to the
                    // current observable; with a null state, null is passed.
                    updateRegistration(0, stateImageVisibility);


                    // With no state or no observable, the visibility stays 0, which is
                    // View.VISIBLE.
                    if (stateImageVisibility != null) {
                        // read state.imageVisibility.get()
                        stateImageVisibilityGet = stateImageVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (state != null) {
                        // read state.ratio
                        stateRatio = state.getRatio();
                    }
                    updateRegistration(1, stateRatio);


                    if (stateRatio != null) {
                        // read state.ratio.get()
                        stateRatioGet = stateRatio.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (state != null) {
                        // read state.progressVisibility
                        stateProgressVisibility = state.getProgressVisibility();
                    }
                    updateRegistration(2, stateProgressVisibility);


                    if (stateProgressVisibility != null) {
                        // read state.progressVisibility.get()
                        stateProgressVisibilityGet = stateProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (state != null) {
                        // read state.url
                        stateUrl = state.getUrl();
                    }
                    updateRegistration(3, stateUrl);


                    if (stateUrl != null) {
                        // read state.url.get()
                        stateUrlGet = stateUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.image.setVisibility(stateImageVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The url passed here is null when the state or its url field is null.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlImage(this.image, stateUrlGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindConstraintRationImage(this.image, stateRatioGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.progress.setVisibility(stateProgressVisibilityGet);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces this value with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.imageVisibility
        flag 1 (0x2L): state.ratio
        flag 2 (0x4L): state.progressVisibility
        flag 3 (0x8L): state.url
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
