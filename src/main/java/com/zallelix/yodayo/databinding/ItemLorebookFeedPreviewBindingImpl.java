/*
 * Fills a lorebook preview card from a UILorebookPreview. The title, author, description and image
 * URL come from observable fields of the state, and its like action goes to an included small
 * media-action binding. A 64-bit dirty mask records what changed: setState, invalidateAll and the
 * field-change callbacks set bits, and executeBindings snapshots and clears the mask. It then
 * rereads only the affected fields, re-registers observers on them and pushes the values into the
 * views. The included binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelix.yodayo.ui.model.lorebook.UILorebookPreview;

public class ItemLorebookFeedPreviewBindingImpl extends ItemLorebookFeedPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots: 0 is the root, 1 to 5 are tagged views, 6 is the included
        // layout placed inside the view at slot 5, and 7 is the card found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(5, 
            new String[] {"layout_media_action_horizontal_small"},
            new int[] {6},
            new int[] {com.zallelix.yodayo.R.layout.layout_media_action_horizontal_small});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelix.yodayo.R.id.cardView3, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBinding mboundView5;

    public ItemLorebookFeedPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLorebookFeedPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one each for title, imageUrl, author and
        // description, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.image.setTag(null);
        this.likeContainer.setTag(null);
        this.lorebookAuthor.setTag(null);
        this.lorebookName.setTag(null);
        this.lorebookShortDescription.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBinding) bindings[6];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit, and every mask in executeBindings includes it, so an
                // invalidation rebinds all five targets. The included binding is invalidated too,
                // because its state comes from here.
                mDirtyFlags = 0x20L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so the card stays reported as dirty
        // until both bindings have run.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the state; any other id returns false and nothing is stored.
        if (10 == variableId) {
            setState((UILorebookPreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable UILorebookPreview State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 is part of every field mask, so a new state rereads all four fields and the
            // like action.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        // This only requests a rebind; the views change once executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so both bindings share one lifecycle.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is title, 1 is
        // imageUrl, 2 is author and 3 is description. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateAuthor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
        // Only a whole-field notification (BR._all) marks the title dirty and returns true; any
        // other property id is ignored. An ObservableField notifies with that id when its value is
        // set.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateImageUrl(androidx.databinding.ObservableField<java.lang.String> StateImageUrl, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAuthor(androidx.databinding.ObservableField<java.lang.String> StateAuthor, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> StateDescription, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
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
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateTitleGet = null;
        com.zallelix.yodayo.ui.model.lorebook.UILorebookPreview state = mState;
        java.lang.String stateImageUrlGet = null;
        java.lang.String stateAuthorGet = null;
        java.lang.String stateDescriptionGet = null;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateLikeAction = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        androidx.databinding.ObservableField<java.lang.String> stateImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> stateAuthor = null;
        androidx.databinding.ObservableField<java.lang.String> stateDescription = null;

        // 0x3f covers all six bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The like action is not observed, so it is reread only when the state or the
            // catch-all bit changed.
            if ((dirtyFlags & 0x30L) != 0 && state != null) {
                // read State.likeAction
                stateLikeAction = state.getLikeAction();
            }

            // For example, a title edit alone sets 0x1, so only this block and the lorebookName
            // update pass. A new state (0x10) passes all four blocks.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (state != null) {
                        // read State.title
                        stateTitle = state.getTitle();
                    }
                    // Registration runs even when stateTitle is null. It moves the observer from
                    // the old field to the new one, or drops it, so edits to a replaced field no
                    // longer mark this card dirty.
                    updateRegistration(0, stateTitle);


                    // If the state or the field is null, the text stays null and the view is still
                    // updated with it.
                    if (stateTitle != null) {
                        // read State.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (state != null) {
                        // read State.imageUrl
                        stateImageUrl = state.getImageUrl();
                    }
                    updateRegistration(1, stateImageUrl);


                    if (stateImageUrl != null) {
                        // read State.imageUrl.get()
                        stateImageUrlGet = stateImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (state != null) {
                        // read State.author
                        stateAuthor = state.getAuthor();
                    }
                    updateRegistration(2, stateAuthor);


                    if (stateAuthor != null) {
                        // read State.author.get()
                        stateAuthorGet = stateAuthor.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (state != null) {
                        // read State.description
                        stateDescription = state.getDescription();
                    }
                    updateRegistration(3, stateDescription);


                    if (stateDescription != null) {
                        // read State.description.get()
                        stateDescriptionGet = stateDescription.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Image loading goes through the app's bindUrlImage adapter, which gets null when
            // there is no state or URL.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlImage(this.image, stateImageUrlGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lorebookAuthor, stateAuthorGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lorebookName, stateTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lorebookShortDescription, stateDescriptionGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null like action is passed on too, which clears the included layout's state.
            this.mboundView5.setState(stateLikeAction);
        }
        // Runs the included binding's pending work in the same pass, after its state was set
        // above.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.imageUrl
        flag 2 (0x4L): state.author
        flag 3 (0x8L): state.description
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
