/*
 * Binds a UIPostAuthor to the author header views. The profile name and publishing date go to text
 * views, and three observable ints set the visibility of the follow, unfollow and edit controls.
 * setState and the five onChange handlers set bits in mDirtyFlags under the object lock, and
 * requestRebind schedules executeBindings to take and clear those bits. Each view update runs only
 * when its own bit, the state bit 0x20 or the invalidate bit 0x40 is set. A single changed
 * observable therefore touches one view.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemPostAuthorBindingImpl extends ItemPostAuthorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are found through their binding tags. These two views carry only ids, so
        // they are mapped by id to slots 6 and 7 and never receive a bound value.
        sViewsWithIds.put(R.id.profilePhoto, 6);
        sViewsWithIds.put(R.id.closeBtn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPostAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 8 slots: root at 0, the five bound views at 1 to 5, and profilePhoto and closeBtn
        // at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPostAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, ids 0 to 4, used by updateRegistration and
        // onFieldChange. The casts fix which slot feeds which parent field; for example, slot 5
        // becomes editButton and slot 7 becomes closeBtn.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.authorName.setTag(null);
        this.editButton.setTag(null);
        this.followButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postDate.setTag(null);
        this.unfollowButton.setTag(null);
        setRootTag(root);
        // Sets the 0x40 bit so the first pass applies every expression, even before any state is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every view mask, 0x61 through 0x70, so invalidation refreshes all
                // five views. With a null state, that pass writes null text and visibility 0,
                // which is View.VISIBLE.
                mDirtyFlags = 0x40L;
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
        // 10 is the variable id this binding takes as its state. Any other id returns false and
        // leaves the binding unchanged.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.posts.UIPostAuthor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.posts.UIPostAuthor State) {
        // Assigned before the flag is raised, so a rebind that sees bit 0x20 reads the new object.
        this.mState = State;
        synchronized(this) {
            // Bit 0x20 is in every view mask, so a new state refreshes all five views and
            // re-registers all five observables.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of property 10 on this binding before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so the case
        // numbers must match those calls: 0 name, 1 date, 2 follow, 3 unfollow, 4 edit.
        switch (localFieldId) {
            case 0 :
                return onChangeStateProfileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatePublishingDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateFollowButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateUnfollowButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateEditButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateProfileName(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        // Only a change reported as BR._all is handled; any other fieldId returns false and marks
        // nothing.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    // Bit 0x1 appears only in mask 0x61, so the rebind rewrites just the author
                    // name.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePublishingDate(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    // 0x2 appears only in mask 0x62, so only postDate is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFollowButtonVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    // 0x4 selects only the follow button's visibility update, through mask 0x64.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUnfollowButtonVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    // 0x8 selects only the unfollow button's visibility update, through mask 0x68.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEditButtonVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    // 0x10 selects only the edit button's visibility update, through mask 0x70.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.posts.UIPostAuthor state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateProfileName = null;
        java.lang.String stateProfileNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> statePublishingDate = null;
        java.lang.String statePublishingDateGet = null;
        androidx.databinding.ObservableInt stateFollowButtonVisibility = null;
        int stateFollowButtonVisibilityGet = 0;
        androidx.databinding.ObservableInt stateUnfollowButtonVisibility = null;
        int stateUnfollowButtonVisibilityGet = 0;
        androidx.databinding.ObservableInt stateEditButtonVisibility = null;
        int stateEditButtonVisibilityGet = 0;

        // 0x7f covers bits 0 to 6, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x61 combines the name bit 0x1 with the state bit 0x20 and the invalidate bit
            // 0x40. For example, with only 0x8 set, 0x8 & 0x61 is 0 and the name is skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (state != null) {
                        // read state.profileName
                        stateProfileName = state.getProfileName();
                    }
                    // Registration is refreshed even when the field is null, which detaches the
                    // listener from a previous state's field.
                    updateRegistration(0, stateProfileName);

                    if (stateProfileName != null) {
                        // read state.profileName.get()
                        stateProfileNameGet = stateProfileName.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                    if (state != null) {
                        // read state.publishingDate
                        statePublishingDate = state.getPublishingDate();
                    }
                    updateRegistration(1, statePublishingDate);

                    if (statePublishingDate != null) {
                        // read state.publishingDate.get()
                        statePublishingDateGet = statePublishingDate.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                    if (state != null) {
                        // read state.followButtonVisibility
                        stateFollowButtonVisibility = state.getFollowButtonVisibility();
                    }
                    updateRegistration(2, stateFollowButtonVisibility);

                    if (stateFollowButtonVisibility != null) {
                        // read state.followButtonVisibility.get()
                        stateFollowButtonVisibilityGet = stateFollowButtonVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                    if (state != null) {
                        // read state.unfollowButtonVisibility
                        stateUnfollowButtonVisibility = state.getUnfollowButtonVisibility();
                    }
                    updateRegistration(3, stateUnfollowButtonVisibility);

                    if (stateUnfollowButtonVisibility != null) {
                        // read state.unfollowButtonVisibility.get()
                        stateUnfollowButtonVisibilityGet = stateUnfollowButtonVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                    if (state != null) {
                        // read state.editButtonVisibility
                        stateEditButtonVisibility = state.getEditButtonVisibility();
                    }
                    updateRegistration(4, stateEditButtonVisibility);

                    if (stateEditButtonVisibility != null) {
                        // read state.editButtonVisibility.get()
                        stateEditButtonVisibilityGet = stateEditButtonVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Uses the same mask as the read step, so the text always comes from a value just
            // read. A null state or field leaves stateProfileNameGet null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, stateProfileNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postDate, statePublishingDateGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null state or field leaves the value at 0, View.VISIBLE, so the follow button
            // shows.
            this.followButton.setVisibility(stateFollowButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.unfollowButton.setVisibility(stateUnfollowButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The edit button is written only under mask 0x70, matching the read of slot 4.
            this.editButton.setVisibility(stateEditButtonVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.profileName
        flag 1 (0x2L): state.publishingDate
        flag 2 (0x4L): state.followButtonVisibility
        flag 3 (0x8L): state.unfollowButtonVisibility
        flag 4 (0x10L): state.editButtonVisibility
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
