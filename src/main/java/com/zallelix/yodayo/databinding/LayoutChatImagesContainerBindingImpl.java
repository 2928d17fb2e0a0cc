/*
 * Binds a UIChatImagesState to two FrameLayouts, each holding an included chat-image layout whose
 * own binding is exposed as first and second. The state's two visibility observables drive the
 * FrameLayouts' visibility, and its firstImageState and secondImageState objects are handed to the
 * child bindings with setState. Dirty bits follow the scheme in the comment at the end of the
 * class: bits 0 and 3 for the two visibilities, bit 4 for a new state and bit 5 for a full
 * invalidation. Invalidation, pending-binding checks and the lifecycle owner are passed down to
 * both children, and executeBindings ends by running the children's bindings in the same pass.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutChatImagesContainerBindingImpl extends LayoutChatImagesContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the five bound views: 0 the root, 1 and 2 the FrameLayouts, 3 and 4 the two
        // included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include inside view 1 becomes binding index 3 and the one inside view 2 becomes
        // index 4, matching the casts in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_image"},
            new int[] {3},
            new int[] {com.zallelix.yodayo.R.layout.layout_chat_image});
        sIncludes.setIncludes(2, 
            new String[] {"layout_chat_image"},
            new int[] {4},
            new int[] {com.zallelix.yodayo.R.layout.layout_chat_image});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutChatImagesContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the count of bound views, including the two included layouts, that mapBindings
        // fills by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutChatImagesContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.zallelix.yodayo.databinding.LayoutChatImageBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zallelix.yodayo.databinding.LayoutChatImageBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            );
        setContainedBinding(this.first);
        this.firstImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.second);
        this.secondImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone matches the 0x30, 0x31 and 0x38 masks, so every binding of this
                // layout is reapplied.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so a full rebind here also redraws both included layouts.
        first.invalidateAll();
        second.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, even when this binding's own bits are clear.
        if (first.hasPendingBindings()) {
            return true;
        }
        if (second.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; a value that is not a UIChatImagesState makes the cast throw
        // ClassCastException.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.chat.UIChatImagesState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.chat.UIChatImagesState State) {
        // Bit 4 makes the next pass reread both visibilities and hand fresh child states to first
        // and second.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child binding is given the same owner as this binding.
        this.first.setLifecycleOwner(lifecycleOwner);
        this.second.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 3 are the two visibility observables registered in executeBindings; slots 1
        // and 2 route changes reported by the second and first child bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeStateFirstImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSecond((com.zallelix.yodayo.databinding.LayoutChatImageBinding) object, fieldId);
            case 2 :
                return onChangeFirst((com.zallelix.yodayo.databinding.LayoutChatImageBinding) object, fieldId);
            case 3 :
                return onChangeStateSecondImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateFirstImageVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // Only a fieldId of 0 sets the bit and returns true so the base class schedules a rebind;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecond(com.zallelix.yodayo.databinding.LayoutChatImageBinding Second, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirst(com.zallelix.yodayo.databinding.LayoutChatImageBinding First, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSecondImageVisibility(androidx.databinding.ObservableInt State, int fieldId) {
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
            // Snapshot and clear under the lock, so changes arriving mid-pass set new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.chat.UIChatImagesState state = mState;
        androidx.databinding.ObservableInt stateFirstImageVisibility = null;
        com.zallelix.yodayo.ui.model.chat.UIChatImage stateFirstImageState = null;
        int stateFirstImageVisibilityGet = 0;
        com.zallelix.yodayo.ui.model.chat.UIChatImage stateSecondImageState = null;
        androidx.databinding.ObservableInt stateSecondImageVisibility = null;
        int stateSecondImageVisibilityGet = 0;

        // 0x39 covers the bits that need reads from state: 0x1, 0x8, 0x10 and 0x20.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (state != null) {
                        // read state.firstImageVisibility
                        stateFirstImageVisibility = state.getFirstImageVisibility();
                    }
                    // Moves the slot 0 listener to the observable just read, or passes null when
                    // the state is null.
                    updateRegistration(0, stateFirstImageVisibility);


                    if (stateFirstImageVisibility != null) {
                        // read state.firstImageVisibility.get()
                        stateFirstImageVisibilityGet = stateFirstImageVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (state != null) {
                        // read state.secondImageVisibility
                        stateSecondImageVisibility = state.getSecondImageVisibility();
                    }
                    updateRegistration(3, stateSecondImageVisibility);


                    if (stateSecondImageVisibility != null) {
                        // read state.secondImageVisibility.get()
                        stateSecondImageVisibilityGet = stateSecondImageVisibility.get();
                    }
            }
            // Child states are reread only for bit 4 or 5. Example: 0x8 alone gives 0x8 & 0x30 =
            // 0, so only secondImage's visibility is updated and the children keep their states.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (state != null) {
                        // read state.firstImageState
                        stateFirstImageState = state.getFirstImageState();
                        // read state.secondImageState
                        stateSecondImageState = state.getSecondImageState();
                    }
            }
        }
        // With a null state, both children get null and both visibilities fall back to 0.
        if ((dirtyFlags & 0x30L) != 0) {

            this.first.setState(stateFirstImageState);
            this.second.setState(stateSecondImageState);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.firstImage.setVisibility(stateFirstImageVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.secondImage.setVisibility(stateSecondImageVisibilityGet);
        }
        // Runs the children's pending bindings now, after their setState calls above, so the new
        // child states are drawn in this same pass.
        executeBindingsOn(first);
        executeBindingsOn(second);
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces this value with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.firstImageVisibility
        flag 1 (0x2L): second
        flag 2 (0x4L): first
        flag 3 (0x8L): state.secondImageVisibility
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
