/*
 * Binds a comments-section model to the header. The model's placeholderVisibility observable sets
 * the visibility of the text view in slot 1, while newCommentBtn is only exposed. A three-bit mask
 * tracks that observable (0x1), a new model (0x2) and invalidateAll (0x4). setState and field
 * changes set bits and request a rebind. executeBindings then clears the mask, re-registers slot 0
 * on the current observable and applies its value.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemPostCommentHeaderBindingImpl extends ItemPostCommentHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // newCommentBtn is found by id and lands in slot 2; slots 0 and 1 are the root and the
        // bound text view, three slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newCommentBtn, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemPostCommentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPostCommentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the placeholder visibility.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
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
                // 0x4 is inside the 0x7 mask, so this single bit forces the whole rebind.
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
        // Variable id 10 goes to setState; any other id returns false so the caller knows it was
        // not taken.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.posts.UICommentsSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.posts.UICommentsSection State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 is inside 0x7, so a new model makes the observable be re-read from it and
            // re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatePlaceholderVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatePlaceholderVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // Only a whole-object notification (BR._all), as sent by set on the ObservableInt, marks
        // bit 0; any other field id returns false.
        if (fieldId == com.zallelix.yodayo.BR._all) {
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
            // Taking and clearing the mask under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.posts.UICommentsSection state = mState;
        androidx.databinding.ObservableInt statePlaceholderVisibility = null;
        int statePlaceholderVisibilityGet = 0;

        // All three bits lie in 0x7, so a field change, a new model or invalidateAll each re-read
        // the observable; the nested test repeats the same mask.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                    if (state != null) {
                        // read state.placeholderVisibility
                        statePlaceholderVisibility = state.getPlaceholderVisibility();
                    }
                    // Moves the slot 0 listener onto the current model's observable; a null model
                    // removes it.
                    updateRegistration(0, statePlaceholderVisibility);

                    if (statePlaceholderVisibility != null) {
                        // read state.placeholderVisibility.get()
                        statePlaceholderVisibilityGet = statePlaceholderVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The raw int goes to setVisibility; with no model or observable it is 0, which is
            // View.VISIBLE.
            this.mboundView1.setVisibility(statePlaceholderVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.placeholderVisibility
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
