/*
 * Drives a comment's view-more row from a UIComment. The showReplyButtonVisibility ObservableInt
 * sets the visibility of the root LinearLayout, and the repliesLoadingVisibility ObservableInt
 * sets that of the ProgressBar. setState and the listeners on the two observables only record bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears the bits and
 * applies just the visibilities whose bits are set. The title TextView is located by id and passed
 * to the superclass but is not bound here.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemPostViewMoreBindingImpl extends ItemPostViewMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title has no binding expression, so it fills slot 2 of the three-slot array from
        // mapBindings by id. Slots 0 and 1 come from the layout's binding tags.
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ItemPostViewMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPostViewMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables can be watched, under local ids 0 and 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 forces a full refresh because it appears in both masks 0xd and
                // 0xe. Called from the constructor, it replaces the all-ones initial value.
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
            setState((com.zallelix.yodayo.ui.model.posts.UIComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.posts.UIComment State) {
        this.mState = State;
        synchronized(this) {
            // A new state, null included, sets 0x4, which both masks contain, so both visibilities
            // are recomputed on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateShowReplyButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateRepliesLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateShowReplyButtonVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // Only BR._all marks the flag; any other field id leaves it clear and returns false.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRepliesLoadingVisibility(androidx.databinding.ObservableInt State, int fieldId) {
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
            // Snapshotting and clearing under the lock keeps a change that lands mid-pass for the
            // following pass.
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.posts.UIComment state = mState;
        androidx.databinding.ObservableInt stateShowReplyButtonVisibility = null;
        int stateShowReplyButtonVisibilityGet = 0;
        androidx.databinding.ObservableInt stateRepliesLoadingVisibility = null;
        int stateRepliesLoadingVisibilityGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                    if (state != null) {
                        // read state.showReplyButtonVisibility
                        stateShowReplyButtonVisibility = state.getShowReplyButtonVisibility();
                    }
                    updateRegistration(0, stateShowReplyButtonVisibility);

                    // With a null state or observable the value stays 0, which is View.VISIBLE, so
                    // the row is then shown.
                    if (stateShowReplyButtonVisibility != null) {
                        // read state.showReplyButtonVisibility.get()
                        stateShowReplyButtonVisibilityGet = stateShowReplyButtonVisibility.get();
                    }
            }

            // Mask 0xe covers repliesLoadingVisibility 0x2, state 0x4 and invalidation 0x8.
            // Example: flags 0x2 give 0x2 & 0xd == 0, so the root's visibility is left alone and
            // only the progress bar is updated.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (state != null) {
                        // read state.repliesLoadingVisibility
                        stateRepliesLoadingVisibility = state.getRepliesLoadingVisibility();
                    }
                    // Moves the id-1 listener to the current observable. Passing null drops the
                    // listener held on a replaced state's observable, and the progress bar falls
                    // back to 0, View.VISIBLE.
                    updateRegistration(1, stateRepliesLoadingVisibility);

                    if (stateRepliesLoadingVisibility != null) {
                        // read state.repliesLoadingVisibility.get()
                        stateRepliesLoadingVisibilityGet = stateRepliesLoadingVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setVisibility(stateShowReplyButtonVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(stateRepliesLoadingVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.showReplyButtonVisibility
        flag 1 (0x2L): state.repliesLoadingVisibility
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
