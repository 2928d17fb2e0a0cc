/*
 * Keeps a trigger-words container row in step with a UITriggerWordsContainer state. The title
 * TextView takes its text and visibility from the state, while the root layout and the tagView
 * TagsView are only exposed. A change can come through setState or through either of the state's
 * two observable fields; each one sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then reads the bits and re-reads and applies only the values they cover. The lock on this
 * instance guards only the flags, so a change arriving during a pass leaves bits for the next
 * pass.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemSpellTriggerWordsContainerBindingImpl extends ItemSpellTriggerWordsContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tagView is found by id, into slot 2; slots 0 and 1 (root layout and title) are
        // found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tagView, 2);
    }

    public ItemSpellTriggerWordsContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is title and 2 is tagView; the private constructor
        // casts them into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSpellTriggerWordsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching registration ids 0 (title) and 1
        // (titleVisibility) used in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zallelix.yodayo.ui.customViews.tagView.TagsView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x8 alone lies in both masks below and
                // so forces text and visibility to be re-read.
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
        // Only variable id 10 is accepted and forwarded to setState; any other id returns false,
        // so the caller knows it was not set here.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsContainer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsContainer State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 marks a new state object; it lies in both masks, so both fields are fetched
            // again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the title field registered in executeBindings and id 1 is
                // titleVisibility; unknown ids return false and request no rebind.
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
        // ObservableField reports a new value with field id 0, and only then is the title bit set
        // and true returned so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitleVisibility(androidx.databinding.ObservableInt StateTitleVisibility, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are copied and cleared under the lock, so bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateTitleGet = null;
        int stateTitleVisibilityGet = 0;
        com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsContainer state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        androidx.databinding.ObservableInt stateTitleVisibility = null;

        // 0xd is title (0x1), state (0x4) and full invalidation (0x8); with flags 0x2 (only
        // visibility changed), 0x2 & 0xd is 0, so the title is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    // Re-registering on each pass keeps the listener on the title field of
                    // whichever state is current, even after the state is swapped.
                    updateRegistration(0, stateTitle);


                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
        }
        // 0xe is visibility (0x2), state (0x4) and full invalidation (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                    if (state != null) {
                        // read state.titleVisibility
                        stateTitleVisibility = state.getTitleVisibility();
                    }
                    updateRegistration(1, stateTitleVisibility);


                    if (stateTitleVisibility != null) {
                        // read state.titleVisibility.get()
                        stateTitleVisibilityGet = stateTitleVisibility.get();
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no state or no field the value stays 0, which is View.VISIBLE.
            this.title.setVisibility(stateTitleVisibilityGet);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll then replaces the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.titleVisibility
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
