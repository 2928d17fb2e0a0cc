/*
 * Keeps the quick-response message text in step with a UIChatQuickMessage and its three observable
 * fields. setState and the field-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads the state, moves its
 * listeners onto the current observables, and passes message, user name and color together to
 * YoBindingAdapter.formatText. Every read and write of mDirtyFlags is done under
 * synchronized(this), so marking and clearing bits cannot interleave.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemChatQuickResponseBindingImpl extends ItemChatQuickResponseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only edit is listed because it has an id but no bound expression; mapBindings puts it at
        // index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit, 2);
    }

    public ItemChatQuickResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the view count of the bindings array: root at 0, message at 1, edit at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChatQuickResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 counts observable slots, matching registration ids 0 to 2 in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.contentLayout.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags and schedules the first bind, so views show the
        // state only once executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the refresh bit 0x10 rather than ORing it; because executeBindings tests
                // the mask 0x1f, this single bit reruns the whole update.
                mDirtyFlags = 0x10L;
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
        // Only variable id 10 is accepted; any other id returns false and changes nothing.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.chat.UIChatQuickMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.chat.UIChatQuickMessage State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of the binding hear of the new state before the rebind is queued.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 color, 1 user name, 2 message;
        // an unknown slot returns false, which queues no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSecondaryTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSecondaryTextColor(androidx.databinding.ObservableInt State, int fieldId) {
        // Only fieldId 0, the whole-value notice sent when the observable is set, marks flag 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUserName(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMessage(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a change arriving mid-bind sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt stateSecondaryTextColor = null;
        com.zallelix.yodayo.ui.model.chat.UIChatQuickMessage state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateUserName = null;
        androidx.databinding.ObservableField<java.lang.String> stateMessage = null;
        int stateSecondaryTextColorGet = 0;
        java.lang.String stateUserNameGet = null;
        java.lang.String stateMessageGet = null;

        // 0x1f covers all five flags, so a change to any one field re-reads all three; a null
        // state leaves color 0 and both strings null.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (state != null) {
                    // read state.secondaryTextColor
                    stateSecondaryTextColor = state.getSecondaryTextColor();
                    // read state.userName
                    stateUserName = state.getUserName();
                    // read state.message
                    stateMessage = state.getMessage();
                }
                // Each registration swaps the listener to the current observable, or drops it when
                // null, so replaced objects stop causing rebinds.
                updateRegistration(0, stateSecondaryTextColor);
                updateRegistration(1, stateUserName);
                updateRegistration(2, stateMessage);


                if (stateSecondaryTextColor != null) {
                    // read state.secondaryTextColor.get()
                    stateSecondaryTextColorGet = stateSecondaryTextColor.get();
                }
                if (stateUserName != null) {
                    // read state.userName.get()
                    stateUserNameGet = stateUserName.get();
                }
                if (stateMessage != null) {
                    // read state.message.get()
                    stateMessageGet = stateMessage.get();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // All three values go in one call, so even a color-only change rewrites the message
            // text.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.formatText(this.message, stateMessageGet, stateUserNameGet, stateSecondaryTextColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.secondaryTextColor
        flag 1 (0x2L): state.userName
        flag 2 (0x4L): state.message
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
