/*
 * Binds a UICharacter to the card views of item_character_preview and forwards its like and tips
 * actions to two included layout_media_action bindings. Eight observable fields of the state are
 * each tracked under a local field id from 0 to 7; a change to one sets only its own dirty bit,
 * while a new state (bit 8) or invalidateAll (bit 9) dirties every expression. executeBindings
 * takes and clears the bits, re-reads only the properties whose mask matches, re-registers their
 * observables and writes the views. It then runs the included bindings so they pick up the new
 * actions in the same pass.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemCharacterPreviewBindingImpl extends ItemCharacterPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen view slots in all: 0 is the root, 1 to 8 are views bound by expression, 9 and 10
        // hold the included bindings, and 11 to 14 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The layout_media_action included inside slot 6, likeContainer, is placed in slot 9; the
        // one inside slot 7, tipsContainer, goes to slot 10 below.
        sIncludes.setIncludes(6, 
            new String[] {"layout_media_action"},
            new int[] {9},
            new int[] {R.layout.layout_media_action});
        sIncludes.setIncludes(7, 
            new String[] {"layout_media_action"},
            new int[] {10},
            new int[] {R.layout.layout_media_action});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no bound expression; they fill the parent's image, actionBtn,
        // messageCountContainer and author fields.
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.actionBtn, 12);
        sViewsWithIds.put(R.id.messageCountContainer, 13);
        sViewsWithIds.put(R.id.author, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @Nullable
    private final com.zallelix.yodayo.databinding.LayoutMediaActionBinding mboundView9;
    @Nullable
    private final com.zallelix.yodayo.databinding.LayoutMediaActionBinding mboundView10;

    public ItemCharacterPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCharacterPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding listens to, matching the local field
        // ids 0 to 7 handled in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            );
        // The tags of bound views are cleared once mapBindings has located them.
        this.cardContainer.setTag(null);
        this.likeContainer.setTag(null);
        this.tipsContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.zallelix.yodayo.databinding.LayoutMediaActionBinding) bindings[9];
        // Marks the included binding as contained in this one, so it is rebound as part of this
        // binding's passes.
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (com.zallelix.yodayo.databinding.LayoutMediaActionBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, since bit 9 is tested by every block
                // in executeBindings and so forces all expressions; the included bindings keep
                // their own flags and are invalidated separately.
                mDirtyFlags = 0x200L;
        }
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for this one.
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the property id that setState also passes to notifyPropertyChanged; any other
        // id is reported as not set.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.tavern.UICharacter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.tavern.UICharacter State) {
        this.mState = State;
        synchronized(this) {
            // Bit 8 marks the whole state as replaced, and since 0x300 is part of every mask, each
            // property is re-read from the new object.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        // requestRebind only schedules executeBindings, so several changes made before that pass
        // runs are merged into it through the OR-ed flags.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings are given the same owner so they observe with the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration in executeBindings: 0 background,
        // 1 nsfw visibility, 2 messages count, 3 name, 4 description, 5 rating, 6 rating
        // visibility, 7 rating colour.
        switch (localFieldId) {
            case 0 :
                return onChangeStateCharacterBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateNsfwVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateMessagesCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateRating((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateRatingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStateRatingColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCharacterBackground(androidx.databinding.ObservableInt StateCharacterBackground, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableInt and ObservableField report when
        // set; returning true makes the base class schedule a rebind, while any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateNsfwVisibility(androidx.databinding.ObservableInt StateNsfwVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMessagesCount(androidx.databinding.ObservableField<java.lang.String> StateMessagesCount, int fieldId) {
        // Same pattern as the handler above, with bit 0x4 for the messages count.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateName(androidx.databinding.ObservableField<java.lang.String> StateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> StateDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRating(androidx.databinding.ObservableField<java.lang.String> StateRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRatingVisibility(androidx.databinding.ObservableInt StateRatingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRatingColor(androidx.databinding.ObservableInt StateRatingColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving while views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // state is read once, so every property in this pass comes from the same object; when it
        // is null no getter runs and each value stays at its default of null or 0.
        com.zallelix.yodayo.ui.model.tavern.UICharacter state = mState;
        androidx.databinding.ObservableInt stateCharacterBackground = null;
        int stateCharacterBackgroundGet = 0;
        androidx.databinding.ObservableInt stateNsfwVisibility = null;
        int stateNsfwVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateMessagesCount = null;
        java.lang.String stateMessagesCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateName = null;
        java.lang.String stateNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
        java.lang.String stateDescriptionGet = null;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateLikeAction = null;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateTipsAction = null;
        androidx.databinding.ObservableField<java.lang.String> stateRating = null;
        java.lang.String stateRatingGet = null;
        androidx.databinding.ObservableInt stateRatingVisibility = null;
        int stateRatingVisibilityGet = 0;
        androidx.databinding.ObservableInt stateRatingColor = null;
        int stateRatingColorGet = 0;

        // Example: after only the name field changes, dirtyFlags is 0x8, so only the 0x308 block
        // here and its twin below run, re-reading state.name and updating mboundView4; after
        // setState, 0x100 matches every mask and every block runs.
        if ((dirtyFlags & 0x300L) != 0) {

            if (state != null) {
                // read state.likeAction
                stateLikeAction = state.getLikeAction();
            }
            if (state != null) {
                // read state.tipsAction
                stateTipsAction = state.getTipsAction();
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {

            if (state != null) {
                // read state.characterBackground
                stateCharacterBackground = state.getCharacterBackground();
            }
            // updateRegistration moves the listener from any previously tracked observable in slot
            // 0 to this one, or drops it when this is null, so later set calls on the current
            // object reach onFieldChange.
            updateRegistration(0, stateCharacterBackground);
            if (stateCharacterBackground != null) {
                // read state.characterBackground.get()
                stateCharacterBackgroundGet = stateCharacterBackground.get();
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {

            if (state != null) {
                // read state.nsfwVisibility
                stateNsfwVisibility = state.getNsfwVisibility();
            }
            updateRegistration(1, stateNsfwVisibility);
            if (stateNsfwVisibility != null) {
                // read state.nsfwVisibility.get()
                stateNsfwVisibilityGet = stateNsfwVisibility.get();
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {

            if (state != null) {
                // read state.messagesCount
                stateMessagesCount = state.getMessagesCount();
            }
            updateRegistration(2, stateMessagesCount);
            if (stateMessagesCount != null) {
                // read state.messagesCount.get()
                stateMessagesCountGet = stateMessagesCount.get();
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {

            if (state != null) {
                // read state.name
                stateName = state.getName();
            }
            updateRegistration(3, stateName);
            if (stateName != null) {
                // read state.name.get()
                stateNameGet = stateName.get();
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {

            if (state != null) {
                // read state.description
                stateDescription = state.getDescription();
            }
            updateRegistration(4, stateDescription);
            if (stateDescription != null) {
                // read state.description.get()
                stateDescriptionGet = stateDescription.get();
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {

            if (state != null) {
                // read state.rating
                stateRating = state.getRating();
            }
            updateRegistration(5, stateRating);
            if (stateRating != null) {
                // read state.rating.get()
                stateRatingGet = stateRating.get();
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {

            if (state != null) {
                // read state.ratingVisibility
                stateRatingVisibility = state.getRatingVisibility();
            }
            updateRegistration(6, stateRatingVisibility);
            if (stateRatingVisibility != null) {
                // read state.ratingVisibility.get()
                stateRatingVisibilityGet = stateRatingVisibility.get();
            }
        }
        if ((dirtyFlags & 0x380L) != 0) {

            if (state != null) {
                // read state.ratingColor
                stateRatingColor = state.getRatingColor();
            }
            updateRegistration(7, stateRatingColor);
            if (stateRatingColor != null) {
                // read state.ratingColor.get()
                stateRatingColorGet = stateRatingColor.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            this.mboundView9.setState(stateLikeAction);
            // Both included bindings receive their action, which is null whenever state is null.
            this.mboundView10.setState(stateTipsAction);
        }
        // characterBackground holds a drawable resource id; 0 clears the card background instead
        // of looking up a resource.
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardContainer, stateCharacterBackgroundGet != 0 ? androidx.core.content.ContextCompat.getDrawable(this.cardContainer.getContext(), stateCharacterBackgroundGet) : null);
        }
        // The int goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE;
        // with a null state it is 0, which is VISIBLE.
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(stateNsfwVisibilityGet);
        }
        // messagesCount, name and description each feed their own text view, and a null value is
        // passed on to setText unchanged.
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateMessagesCountGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateDescriptionGet);
        }
        // mboundView8 shows the rating text and also takes the rating visibility and colour set
        // below.
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stateRatingGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 1

            this.mboundView8.setVisibility(stateRatingVisibilityGet);
        }
        // ratingColor holds a colour resource id; 0 leaves the current text colour in place rather
        // than resetting it.
        if ((dirtyFlags & 0x380L) != 0) {
            // api target 1

            if (stateRatingColorGet != 0) this.mboundView8.setTextColor(androidx.core.content.ContextCompat.getColor(this.mboundView8.getContext(), stateRatingColorGet));
        }
        // Runs the included bindings after their state was set above, so the like and tips views
        // update in this same pass.
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.characterBackground
        flag 1 (0x2L): state.nsfwVisibility
        flag 2 (0x4L): state.messagesCount
        flag 3 (0x8L): state.name
        flag 4 (0x10L): state.description
        flag 5 (0x20L): state.rating
        flag 6 (0x40L): state.ratingVisibility
        flag 7 (0x80L): state.ratingColor
        flag 8 (0x100L): state
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
