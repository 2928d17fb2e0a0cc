/*
 * Binds the views of a post preview card to a UIPostPreview state object and keeps them in step
 * with that object's observable fields. The constructor finds the views through two static tables.
 * Each onChange helper marks one dirty bit when its observable fires, and executeBindings reads
 * the state and pushes values only into the views whose bits are set. The mDirtyFlags bitmask is
 * the shared state: setState, invalidateAll and the helpers set bits under the instance lock, and
 * executeBindings takes and clears them. Three included action layouts get the like, tips and
 * comment actions as their own state and are rebound after this card's views.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelix.yodayo.R;

public class ItemPostCardBindingImpl extends ItemPostCardBinding  {

    /**
     * Describes the three included layouts. For each container slot in the 20-slot bindings array,
     * it gives the include's layout resource and the slot where its binding object is stored.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by resource id rather than by a binding tag. They map to slots 16 to 19 of
     * the bindings array, and the private constructor passes them to the parent binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 20 slots that the public constructor passes to mapBindings. Slots 13
        // to 15 hold the included bindings rather than plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The include inside the container at slot 9 is stored at slot 13. The private constructor
        // casts that slot to LayoutMediaActionBinding and keeps it as mboundView9.
        sIncludes.setIncludes(9, 
            new String[] {"layout_media_action"},
            new int[] {13},
            new int[] {R.layout.layout_media_action});
        // Slots 11 and 12 both include the small horizontal action layout, and their bindings land
        // at slots 14 and 15. The constructor reads these into mboundView11 and mboundView12.
        sIncludes.setIncludes(11, 
            new String[] {"layout_media_action_horizontal_small"},
            new int[] {14},
            new int[] {R.layout.layout_media_action_horizontal_small});
        sIncludes.setIncludes(12, 
            new String[] {"layout_media_action_horizontal_small"},
            new int[] {15},
            new int[] {R.layout.layout_media_action_horizontal_small});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 16);
        sViewsWithIds.put(R.id.actionBtn, 17);
        sViewsWithIds.put(R.id.authorContainer, 18);
        sViewsWithIds.put(R.id.profilePhoto, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Included binding read from slot 14; executeBindings hands it state.likeAction.
     */
    @Nullable
    private final com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBinding mboundView11;
    /**
     * Included binding read from slot 15; executeBindings hands it state.tipsAction.
     */
    @Nullable
    private final com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBinding mboundView12;
    /**
     * Status text view. Its text, visibility and color come from three separate observables under
     * flags 3, 0 and 10, so each can change without touching the other two.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Included binding read from slot 13; executeBindings hands it state.commentAction.
     */
    @Nullable
    private final com.zallelix.yodayo.databinding.LayoutMediaActionBinding mboundView9;

    /**
     * Entry point after inflation. mapBindings walks the root view tree once and fills a 20-slot
     * array with views and included bindings, and the private constructor then unpacks that array.
     */
    public ItemPostCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemPostCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable slots, which matches cases 0 to 11 in
        // onFieldChange. The remaining arguments are views taken from fixed slots of the bindings
        // array and passed to the parent constructor.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // tag is free again once binding is set up.
        this.commentContainer.setTag(null);
        this.icAlert.setTag(null);
        this.icForFollowers.setTag(null);
        this.icPrivateContent.setTag(null);
        this.imageView4.setTag(null);
        this.likeContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding attaches each included binding to this one, so it is driven as part
        // of this card rather than on its own.
        this.mboundView11 = (com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBinding) bindings[14];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBinding) bindings[15];
        setContainedBinding(this.mboundView12);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (com.zallelix.yodayo.databinding.LayoutMediaActionBinding) bindings[13];
        setContainedBinding(this.mboundView9);
        this.multiImages.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.tipsContainer.setTag(null);
        this.videoContent.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind. It also replaces the all-ones initial value of
        // mDirtyFlags with the single flag 13.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Flag 13 (0x2000) is part of every mask in executeBindings, so the next
     * pass refreshes every view. Plain assignment rather than OR drops any single-field bits
     * already set, and flag 13 covers those anyway. The included bindings keep their own dirty
     * state, so they are invalidated separately before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        mboundView9.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if any of the three included
     * bindings reports pending work. The card's own flags are read under the same lock that the
     * writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 10 and routes it to setState. Any other id returns false, which
     * tells the caller that this layout does not declare that variable. A value that is neither
     * null nor a UIPostPreview fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.posts.UIPostPreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the state sets flag 12 (0x1000), which every mask in executeBindings includes. The
     * next pass therefore re-reads all twelve observables and the three actions from the new
     * object and re-registers each observable in its slot. notifyPropertyChanged(10) tells
     * callbacks registered on this binding that the state variable changed.
     */
    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.posts.UIPostPreview State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the three included bindings as well, so the whole card uses one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration in executeBindings, so each case maps one slot to the helper that sets
     * that slot's bit. Returning true causes a rebind to be requested; an unknown slot returns
     * false and nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateStatusVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateAlertIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStatePrivateIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateMultiImagesLabelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStateOnlyForFollowersIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateVideoLabelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeStateCardTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeStateStatusColor((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeStateInfoIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Every helper below follows the same rule. Field id 0, which an ObservableInt or
     * ObservableField reports when its value is set, sets the bit for its slot and returns true;
     * slot n sets 1 << n, so slot 0 sets 0x1. Any other field id leaves the flags alone and
     * returns false.
     */
    private boolean onChangeStateStatusVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, and the next pass updates only the alert icon's visibility.
     */
    private boolean onChangeStateAlertIconVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4. Since 0x4 appears in only one mask, the next pass re-reads just the title
     * and updates only textView5's text.
     */
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, so the next pass re-reads the status resource id and resets only the status
     * view's text.
     */
    private boolean onChangeStateStatus(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePrivateIconVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, so the next pass re-reads the username and updates only textView6's text.
     */
    private boolean onChangeStateUsername(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMultiImagesLabelVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateOnlyForFollowersIconVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVideoLabelVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCardTitleVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400. The next pass resolves the color from its resource id again before
     * applying it.
     */
    private boolean onChangeStateStatusColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, the highest per-field bit. Bits 12 and 13 belong to the state swap and
     * the full invalidation.
     */
    private boolean onChangeStateInfoIconVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases. The first phase reads each observable whose own bit,
     * bit 12 or bit 13 is set, and re-registers it under its slot. The second phase writes the
     * matching view properties. Each mask pairs one field bit with 0x3000, so a state swap or full
     * invalidation refreshes everything, while a single field change touches only one view
     * property.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one state object, even if setState
        // runs at the same time.
        com.zallelix.yodayo.ui.model.posts.UIPostPreview state = mState;
        // These defaults remain 0 or null whenever the state or one of its observables is null,
        // and the views then receive those defaults.
        androidx.databinding.ObservableInt stateStatusVisibility = null;
        int stateStatusVisibilityGet = 0;
        androidx.databinding.ObservableInt stateAlertIconVisibility = null;
        int stateAlertIconVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        java.lang.String stateTitleGet = null;
        androidx.databinding.ObservableInt stateStatus = null;
        int stateStatusGet = 0;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateTipsAction = null;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateCommentAction = null;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateLikeAction = null;
        androidx.databinding.ObservableInt privateIconVisibility = null;
        int privateIconVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateUsername = null;
        java.lang.String stateUsernameGet = null;
        androidx.databinding.ObservableInt stateMultiImagesLabelVisibility = null;
        int stateMultiImagesLabelVisibilityGet = 0;
        androidx.databinding.ObservableInt onlyForFollowersIconVisibility = null;
        int onlyForFollowersIconVisibilityGet = 0;
        androidx.databinding.ObservableInt videoLabelVisibility = null;
        int videoLabelVisibilityGet = 0;
        androidx.databinding.ObservableInt cardTitleVisibility = null;
        int cardTitleVisibilityGet = 0;
        androidx.databinding.ObservableInt statusColor = null;
        int stateStatusColorGet = 0;
        int statusColorGet = 0;
        androidx.databinding.ObservableInt infoIconVisibility = null;
        int infoIconVisibilityGet = 0;

        // 0x3fff covers all fourteen flags. If none is set, the read and write phases are both
        // skipped and only the included bindings run.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Entered for flag 0 alone, or when the state was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (state != null) {
                        // read state.statusVisibility
                        stateStatusVisibility = state.getStatusVisibility();
                    }
                    // Registration runs even when the observable is null, so slot 0 always follows
                    // the current state. An observable belonging to a replaced state no longer
                    // drives this slot.
                    updateRegistration(0, stateStatusVisibility);


                    if (stateStatusVisibility != null) {
                        // read state.statusVisibility.get()
                        stateStatusVisibilityGet = stateStatusVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (state != null) {
                        // read state.alertIconVisibility
                        stateAlertIconVisibility = state.getAlertIconVisibility();
                    }
                    updateRegistration(1, stateAlertIconVisibility);


                    if (stateAlertIconVisibility != null) {
                        // read state.alertIconVisibility.get()
                        stateAlertIconVisibilityGet = stateAlertIconVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    updateRegistration(2, stateTitle);


                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (state != null) {
                        // read state.status
                        stateStatus = state.getStatus();
                    }
                    updateRegistration(3, stateStatus);


                    if (stateStatus != null) {
                        // read state.status.get()
                        stateStatusGet = stateStatus.get();
                    }
            }
            // The three actions are plain values rather than observables, so nothing is registered
            // for them. They are re-read only on a state swap or a full invalidation.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (state != null) {
                        // read state.tipsAction
                        stateTipsAction = state.getTipsAction();
                        // read state.commentAction
                        stateCommentAction = state.getCommentAction();
                        // read state.likeAction
                        stateLikeAction = state.getLikeAction();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (state != null) {
                        // read state.privateIconVisibility
                        privateIconVisibility = state.getPrivateIconVisibility();
                    }
                    updateRegistration(4, privateIconVisibility);


                    if (privateIconVisibility != null) {
                        // read state.privateIconVisibility.get()
                        privateIconVisibilityGet = privateIconVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (state != null) {
                        // read state.username
                        stateUsername = state.getUsername();
                    }
                    updateRegistration(5, stateUsername);


                    if (stateUsername != null) {
                        // read state.username.get()
                        stateUsernameGet = stateUsername.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (state != null) {
                        // read state.multiImagesLabelVisibility
                        stateMultiImagesLabelVisibility = state.getMultiImagesLabelVisibility();
                    }
                    updateRegistration(6, stateMultiImagesLabelVisibility);


                    if (stateMultiImagesLabelVisibility != null) {
                        // read state.multiImagesLabelVisibility.get()
                        stateMultiImagesLabelVisibilityGet = stateMultiImagesLabelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (state != null) {
                        // read state.onlyForFollowersIconVisibility
                        onlyForFollowersIconVisibility = state.getOnlyForFollowersIconVisibility();
                    }
                    updateRegistration(7, onlyForFollowersIconVisibility);


                    if (onlyForFollowersIconVisibility != null) {
                        // read state.onlyForFollowersIconVisibility.get()
                        onlyForFollowersIconVisibilityGet = onlyForFollowersIconVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (state != null) {
                        // read state.videoLabelVisibility
                        videoLabelVisibility = state.getVideoLabelVisibility();
                    }
                    updateRegistration(8, videoLabelVisibility);


                    if (videoLabelVisibility != null) {
                        // read state.videoLabelVisibility.get()
                        videoLabelVisibilityGet = videoLabelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (state != null) {
                        // read state.cardTitleVisibility
                        cardTitleVisibility = state.getCardTitleVisibility();
                    }
                    updateRegistration(9, cardTitleVisibility);


                    if (cardTitleVisibility != null) {
                        // read state.cardTitleVisibility.get()
                        cardTitleVisibilityGet = cardTitleVisibility.get();
                    }
            }
            // The observable holds a color resource id. It is resolved against the root view's
            // context, and the resolved color, not the id, goes to setTextColor.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (state != null) {
                        // read state.statusColor
                        statusColor = state.getStatusColor();
                    }
                    updateRegistration(10, statusColor);


                    if (statusColor != null) {
                        // read state.statusColor.get()
                        stateStatusColorGet = statusColor.get();
                    }

                    // read ContextCompat.getColor(getRoot().getContext(), state.statusColor.get())
                    statusColorGet = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateStatusColorGet);
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (state != null) {
                        // read state.infoIconVisibility
                        infoIconVisibility = state.getInfoIconVisibility();
                    }
                    updateRegistration(11, infoIconVisibility);


                    if (infoIconVisibility != null) {
                        // read state.infoIconVisibility.get()
                        infoIconVisibilityGet = infoIconVisibility.get();
                    }
            }
        }
        // Write phase. Each view property is set only under the same mask that read its value, so
        // a local still holding its default is never written by mistake.
        if ((dirtyFlags & 0x3002L) != 0) {

            this.icAlert.setVisibility(stateAlertIconVisibilityGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.icForFollowers.setVisibility(onlyForFollowersIconVisibilityGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.icPrivateContent.setVisibility(privateIconVisibilityGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.imageView4.setVisibility(infoIconVisibilityGet);
        }
        // Hands each included binding its action: like to mboundView11, tips to mboundView12,
        // comment to mboundView9. They get their state here, before executeBindingsOn runs them
        // below, so they show the new actions in this same pass.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.mboundView11.setState(stateLikeAction);
            this.mboundView12.setState(stateTipsAction);
            this.mboundView9.setState(stateCommentAction);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // the status value is a string resource id
            this.mboundView5.setText(stateStatusGet);
        }
        // Visibility has its own flag, so hiding or showing the status leaves its text and color
        // untouched.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.mboundView5.setVisibility(stateStatusVisibilityGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.mboundView5.setTextColor(statusColorGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.multiImages.setVisibility(stateMultiImagesLabelVisibilityGet);
        }
        // TextViewBindingAdapter.setText skips the call when the text is unchanged, so an
        // identical title does not reset the view.
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, stateTitleGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.textView5.setVisibility(cardTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, stateUsernameGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.videoContent.setVisibility(videoLabelVisibilityGet);
        }
        // Runs the included bindings after this card's own views on every pass, whatever this
        // card's flags were, so changes inside an included binding are applied too.
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.statusVisibility
        flag 1 (0x2L): state.alertIconVisibility
        flag 2 (0x4L): state.title
        flag 3 (0x8L): state.status
        flag 4 (0x10L): state.privateIconVisibility
        flag 5 (0x20L): state.username
        flag 6 (0x40L): state.multiImagesLabelVisibility
        flag 7 (0x80L): state.onlyForFollowersIconVisibility
        flag 8 (0x100L): state.videoLabelVisibility
        flag 9 (0x200L): state.cardTitleVisibility
        flag 10 (0x400L): state.statusColor
        flag 11 (0x800L): state.infoIconVisibility
        flag 12 (0x1000L): state
        flag 13 (0x2000L): null
    flag mapping end*/
}
