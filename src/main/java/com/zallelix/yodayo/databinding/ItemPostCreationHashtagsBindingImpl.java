/*
 * Binds a UIHashTagsInfo model to a layout holding an add button, a TagsView and a title text
 * view. Two observable ints from the model set the visibility of the button and of the TagsView,
 * while the title is only exposed. A four-bit mask tracks buttonVisibility (0x1),
 * hashtagViewVisibility (0x2), a new model (0x4) and invalidateAll (0x8). setState and field
 * changes only set bits and request a rebind. executeBindings clears the mask, re-registers slots
 * 0 and 1 on the current model's observables and sets each visibility whose bits are dirty.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemPostCreationHashtagsBindingImpl extends ItemPostCreationHashtagsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title is found by id and lands in slot 3; addBtn and tagsView come from slots 1 and 2
        // through their layout tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPostCreationHashtagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPostCreationHashtagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the button visibility and 1 for the tags view visibility.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.zallelix.yodayo.ui.customViews.tagView.TagsView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only views with bound values have their tags reset; title is left as it is.
        this.addBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both 0xd and 0xe, so this single bit rewrites both views.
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
        // Variable id 10 goes to setState. Any other id returns false, and a value of another type
        // fails the cast.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.postCreation.UIHashTagsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.postCreation.UIHashTagsInfo State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 is also in both masks, so a new model re-reads and re-registers both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 for button
        // visibility, 1 for tags view visibility. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateHashtagViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateButtonVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // A set on the ObservableInt notifies with BR._all and marks bit 0; any other field id is
        // ignored and returns false.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateHashtagViewVisibility(androidx.databinding.ObservableInt State, int fieldId) {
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
            // The mask is read and cleared under the lock, so bits set while the views are written
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.postCreation.UIHashTagsInfo state = mState;
        androidx.databinding.ObservableInt stateButtonVisibility = null;
        int stateButtonVisibilityGet = 0;
        androidx.databinding.ObservableInt stateHashtagViewVisibility = null;
        int stateHashtagViewVisibilityGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // Worked mask: 0xd is 0x8 | 0x4 | 0x1, so a buttonVisibility change (0x1) enters here
            // and a hashtagViewVisibility change (0x2) does not. 0xe below is the same with 0x2 in
            // place of 0x1.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (state != null) {
                        // read state.buttonVisibility
                        stateButtonVisibility = state.getButtonVisibility();
                    }
                    // Moves the slot 0 listener onto the current observable; the null left by a
                    // missing model removes it.
                    updateRegistration(0, stateButtonVisibility);

                    if (stateButtonVisibility != null) {
                        // read state.buttonVisibility.get()
                        stateButtonVisibilityGet = stateButtonVisibility.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                    if (state != null) {
                        // read state.hashtagViewVisibility
                        stateHashtagViewVisibility = state.getHashtagViewVisibility();
                    }
                    // Same for slot 1; after a model swap the old model's observable no longer
                    // triggers rebinds.
                    updateRegistration(1, stateHashtagViewVisibility);

                    if (stateHashtagViewVisibility != null) {
                        // read state.hashtagViewVisibility.get()
                        stateHashtagViewVisibilityGet = stateHashtagViewVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The raw int goes to setVisibility; with no model it is 0, which is View.VISIBLE, so
            // both views show by default.
            this.addBtn.setVisibility(stateButtonVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tagsView.setVisibility(stateHashtagViewVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.buttonVisibility
        flag 1 (0x2L): state.hashtagViewVisibility
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
