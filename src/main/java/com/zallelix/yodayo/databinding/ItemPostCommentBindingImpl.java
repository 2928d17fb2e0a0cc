/*
 * Drives the comment row with a 14-bit dirty mask in which each observable field of the comment
 * model has its own bit. A new model and invalidateAll each have a bit too. setState and change
 * callbacks from the model's observables only set bits and request a rebind. executeBindings then
 * takes the mask, re-reads each dirty observable, re-registers a listener on it under the slot
 * number that onFieldChange switches on, and writes the value to its view. The included view-more
 * binding gets the same model and is run from here, and invalidation, pending work and the
 * lifecycle owner are passed on to it.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemPostCommentBindingImpl extends ItemPostCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sets up a 14-slot table for mapBindings: the view in slot 2 holds one include of
        // item_post_view_more, and its binding lands in slot 10, which the constructor passes on
        // as viewMore.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"item_post_view_more"},
            new int[] {10},
            new int[] {R.layout.item_post_view_more});
        // Views found by id, with their slots: profilePhoto 11, commentOptionMenu 12, likeIcon 13.
        // executeBindings writes none of them; they are only exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profilePhoto, 11);
        sViewsWithIds.put(R.id.commentOptionMenu, 12);
        sViewsWithIds.put(R.id.likeIcon, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 0 is the root, and the private views in slots 2 to 9 have no id. Slot 3 shows the
     * author name, 4 the date, 6 gets the like tint, 7 the like count, and 9 the reply count.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view and fills a 14-entry array using the layout tags, the id
     * table and the include table; the private constructor takes the views out of it.
     */
    public ItemPostCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPostCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, 0 to 11, used by updateRegistration and
        // onFieldChange. The array index picks each public view: comment 5, commentOptionMenu 12,
        // container 1, likeIcon 13, profilePhoto 11, replyIcon 8, viewMore 10.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zallelix.yodayo.databinding.ItemPostViewMoreBinding) bindings[10]
            );
        // Each view that was located through its layout tag has that tag reset to null once it is
        // held in a field.
        this.comment.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.replyIcon.setTag(null);
        // Registers this binding as the container of viewMore, tying the included binding to this
        // one.
        setContainedBinding(this.viewMore);
        // Stores this binding as the root's tag, which is how the static bind lookups find it
        // again for the same view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 13 (0x2000). Every mask tested in executeBindings includes 0x2000,
                // so this one bit rewrites every view. Assigning it discards earlier bits, but
                // their work is covered by the full pass.
                mDirtyFlags = 0x2000L;
        }
        // Forwarded so the included layout is also fully rewritten on the next pass.
        viewMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bits from model changes that have not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as this binding's pending work.
        if (viewMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id this binding answers to, and it is routed to setState. Any other
        // id returns false so the caller can tell the variable was not taken. A value of another
        // type fails the cast with a ClassCastException.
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
        // The model is stored before its bit is set, so the rebind reads the new instance. The
        // model object is not observed itself; only its observable fields are, once
        // executeBindings registers them.
        this.mState = State;
        synchronized(this) {
            // Bit 12 (0x1000) is part of every per-field mask, so a new model makes every field be
            // re-read from it and re-registered.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners on this binding that the bindable property with id 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both layouts observe with one lifecycle.
        viewMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slots 0 to 10
        // are the model's observable fields in flag order, and 11 is viewMore. An unknown slot
        // returns false and marks nothing. A true result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStateBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateAuthorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateLikeTint((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateLikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateLikeLabelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStateLikeTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateReplyIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeStateReplyCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeStateReplayLabelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewMore((com.zallelix.yodayo.databinding.ItemPostViewMoreBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks bit 0; this is what set on an ObservableInt
     * or ObservableField sends. Any other field id is ignored and returns false. Each handler
     * below follows the same pattern with its own bit; for example, slot 5 sets 0x20 for the like
     * count.
     */
    private boolean onChangeStateBackground(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAuthorName(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDate(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateComment(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLikeTint(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLikeCount(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLikeLabelVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLikeTextColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateReplyIconVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateReplyCount(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateReplayLabelVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800. That bit passes the 0x3fff test, but no per-view mask contains it, so
     * the resulting pass only reaches executeBindingsOn(viewMore).
     */
    private boolean onChangeViewMore(com.zallelix.yodayo.databinding.ItemPostViewMoreBinding ViewMore, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock. Bits set by changes that arrive while the
        // views are being written are kept for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. If it is null, every observable below stays null,
        // updateRegistration drops the old listener for each slot, and the views get null text, a
        // null background and 0 for visibility, tint and color.
        com.zallelix.yodayo.ui.model.posts.UIComment state = mState;
        androidx.databinding.ObservableInt stateBackground = null;
        int stateBackgroundGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateAuthorName = null;
        java.lang.String stateAuthorNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateDate = null;
        java.lang.String stateDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateComment = null;
        java.lang.String stateCommentGet = null;
        androidx.databinding.ObservableInt stateLikeTint = null;
        int stateLikeTintGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateLikeCount = null;
        java.lang.String stateLikeCountGet = null;
        androidx.databinding.ObservableInt stateLikeLabelVisibility = null;
        int stateLikeLabelVisibilityGet = 0;
        androidx.databinding.ObservableInt stateLikeTextColor = null;
        int stateLikeTextColorGet = 0;
        androidx.databinding.ObservableInt stateReplyIconVisibility = null;
        int stateReplyIconVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateReplyCount = null;
        java.lang.String stateReplyCountGet = null;
        androidx.databinding.ObservableInt stateReplayLabelVisibility = null;
        int stateReplayLabelVisibilityGet = 0;
        android.graphics.drawable.Drawable stateBackgroundGetDrawable = null;
        int stateLikeTextColorGetColor = 0;

        // 0x3fff covers all fourteen bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Worked mask: 0x3001 combines bit 0 (background), bit 12 (new model) and bit 13
            // (invalidateAll). A set on the background ObservableInt (0x1) or a setState (0x1000)
            // enters here, while a like-count change (0x20) skips it.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (state != null) {
                        // read state.background
                        stateBackground = state.getBackground();
                    }
                    // Moves the slot 0 listener onto the observable just read, so later sets on it
                    // reach onChangeStateBackground; passing null removes the listener.
                    updateRegistration(0, stateBackground);

                    if (stateBackground != null) {
                        // read state.background.get()
                        stateBackgroundGet = stateBackground.get();
                    }
                    // read ContextCompat.getDrawable(getRoot().getContext(), state.background)
                    if (stateBackgroundGet != 0) {
                        // A resource id of 0 gets no lookup: the drawable stays null and the
                        // container's background is cleared in the apply step.
                        stateBackgroundGetDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateBackgroundGet);
                    }
            }

            if ((dirtyFlags & 0x3002L) != 0) {
                    if (state != null) {
                        // read state.authorName
                        stateAuthorName = state.getAuthorName();
                    }
                    // Same read, register and get steps as for the background, on slot 1; a
                    // missing model or observable leaves the author name null.
                    updateRegistration(1, stateAuthorName);

                    if (stateAuthorName != null) {
                        // read state.authorName.get()
                        stateAuthorNameGet = stateAuthorName.get();
                    }
            }

            if ((dirtyFlags & 0x3004L) != 0) {
                    if (state != null) {
                        // read state.date
                        stateDate = state.getDate();
                    }
                    updateRegistration(2, stateDate);

                    if (stateDate != null) {
                        // read state.date.get()
                        stateDateGet = stateDate.get();
                    }
            }

            if ((dirtyFlags & 0x3008L) != 0) {
                    if (state != null) {
                        // read state.comment
                        stateComment = state.getComment();
                    }
                    updateRegistration(3, stateComment);

                    if (stateComment != null) {
                        // read state.comment.get()
                        stateCommentGet = stateComment.get();
                    }
            }

            if ((dirtyFlags & 0x3010L) != 0) {
                    if (state != null) {
                        // read state.likeTint
                        stateLikeTint = state.getLikeTint();
                    }
                    // The tint is kept as a raw int with no conversion here, and is passed to
                    // YoBindingAdapter.setTintFromRes as it stands, 0 when absent.
                    updateRegistration(4, stateLikeTint);

                    if (stateLikeTint != null) {
                        // read state.likeTint.get()
                        stateLikeTintGet = stateLikeTint.get();
                    }
            }

            if ((dirtyFlags & 0x3020L) != 0) {
                    if (state != null) {
                        // read state.likeCount
                        stateLikeCount = state.getLikeCount();
                    }
                    updateRegistration(5, stateLikeCount);

                    if (stateLikeCount != null) {
                        // read state.likeCount.get()
                        stateLikeCountGet = stateLikeCount.get();
                    }
            }

            if ((dirtyFlags & 0x3040L) != 0) {
                    if (state != null) {
                        // read state.likeLabelVisibility
                        stateLikeLabelVisibility = state.getLikeLabelVisibility();
                    }
                    updateRegistration(6, stateLikeLabelVisibility);

                    if (stateLikeLabelVisibility != null) {
                        // read state.likeLabelVisibility.get()
                        stateLikeLabelVisibilityGet = stateLikeLabelVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x3080L) != 0) {
                    if (state != null) {
                        // read state.likeTextColor
                        stateLikeTextColor = state.getLikeTextColor();
                    }
                    updateRegistration(7, stateLikeTextColor);

                    if (stateLikeTextColor != null) {
                        // read state.likeTextColor.get()
                        stateLikeTextColorGet = stateLikeTextColor.get();
                    }
                    // read ContextCompat.getColor(getRoot().getContext(), state.likeTextColor)
                    if (stateLikeTextColorGet != 0) {
                        // The color lookup is skipped for 0, so stateLikeTextColorGetColor stays 0
                        // and the apply step below does not touch the text color.
                        stateLikeTextColorGetColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateLikeTextColorGet);
                    }
            }

            if ((dirtyFlags & 0x3100L) != 0) {
                    if (state != null) {
                        // read state.replyIconVisibility
                        stateReplyIconVisibility = state.getReplyIconVisibility();
                    }
                    updateRegistration(8, stateReplyIconVisibility);

                    if (stateReplyIconVisibility != null) {
                        // read state.replyIconVisibility.get()
                        stateReplyIconVisibilityGet = stateReplyIconVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x3200L) != 0) {
                    if (state != null) {
                        // read state.replyCount
                        stateReplyCount = state.getReplyCount();
                    }
                    updateRegistration(9, stateReplyCount);

                    if (stateReplyCount != null) {
                        // read state.replyCount.get()
                        stateReplyCountGet = stateReplyCount.get();
                    }
            }

            if ((dirtyFlags & 0x3400L) != 0) {
                    if (state != null) {
                        // read state.replayLabelVisibility
                        stateReplayLabelVisibility = state.getReplayLabelVisibility();
                    }
                    // This observable drives the visibility of the reply-count text in slot 9,
                    // while replyIconVisibility above drives replyIcon.
                    updateRegistration(10, stateReplayLabelVisibility);

                    if (stateReplayLabelVisibility != null) {
                        // read state.replayLabelVisibility.get()
                        stateReplayLabelVisibilityGet = stateReplayLabelVisibility.get();
                    }
            }
        }
        // Apply step: each view is written only when its own bit, bit 12 or bit 13 is set, using
        // the values read above.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, stateBackgroundGetDrawable);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateAuthorNameGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateDateGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, stateCommentGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // The like icon in slot 6 receives the tint value; this class does not resolve it
            // first.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setTintFromRes(this.mboundView6, stateLikeTintGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stateLikeCountGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // The int goes straight to setVisibility, so it should be View.VISIBLE, INVISIBLE or
            // GONE; with no model it is 0, which shows the label.
            this.mboundView7.setVisibility(stateLikeLabelVisibilityGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // With an id of 0, setTextColor is not called and the like-count text keeps the color
            // it already has.
            if (stateLikeTextColorGet != 0) {
                this.mboundView7.setTextColor(stateLikeTextColorGetColor);
            }
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // replyIcon shows or hides by the raw int in the same way; 0 from a missing model
            // leaves it visible.
            this.replyIcon.setVisibility(stateReplyIconVisibilityGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stateReplyCountGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.mboundView9.setVisibility(stateReplayLabelVisibilityGet);
        }
        // 0x3000 is passed only by a new model or by invalidateAll; changes to fields inside the
        // model are not forwarded to viewMore.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.viewMore.setState(state);
        }
        // Runs the included binding's pending work on every pass, after its state was set above,
        // so it binds against the current model.
        executeBindingsOn(viewMore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.background
        flag 1 (0x2L): state.authorName
        flag 2 (0x4L): state.date
        flag 3 (0x8L): state.comment
        flag 4 (0x10L): state.likeTint
        flag 5 (0x20L): state.likeCount
        flag 6 (0x40L): state.likeLabelVisibility
        flag 7 (0x80L): state.likeTextColor
        flag 8 (0x100L): state.replyIconVisibility
        flag 9 (0x200L): state.replyCount
        flag 10 (0x400L): state.replayLabelVisibility
        flag 11 (0x800L): viewMore
        flag 12 (0x1000L): state
        flag 13 (0x2000L): null
    flag mapping end*/
}
