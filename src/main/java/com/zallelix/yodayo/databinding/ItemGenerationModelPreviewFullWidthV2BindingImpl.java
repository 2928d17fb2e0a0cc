/*
 * Connects a UIImageGeneratorModel to the v2 preview row: an image, a selection border, a text
 * view set from the loraModelType string resource, and a view shown or hidden by sdxlVisible. It
 * also fills the rating, title and author name, plus an included
 * layout_media_action_horizontal_small binding in mboundView9 that receives interactedLikeState.
 * Observers on nine fields set bits in mDirtyFlags, setState sets 0x200 and invalidateAll sets
 * 0x400. executeBindings consumes these bits under the lock, rereads and rebinds only the matching
 * fields, then runs the included binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the included binding, so the two stay in step.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGenerationModelPreviewFullWidthV2BindingImpl extends ItemGenerationModelPreviewFullWidthV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized for the 10 binding entries. View 8, likeContainer, contains the
        // included layout, whose binding is stored at index 9 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(8, 
            new String[] {"layout_media_action_horizontal_small"},
            new int[] {9},
            new int[] {R.layout.layout_media_action_horizontal_small});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Binding of the included layout. The constructor reads it from bindings[9], and every
     * executeBindings pass ends by running its pending work.
     */
    @Nullable
    private final com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBinding mboundView9;

    public ItemGenerationModelPreviewFullWidthV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 10 entries: views 0 to 8 of this layout and the included binding at
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGenerationModelPreviewFullWidthV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observer slots, ids 0 to 8, as used in onFieldChange. bindings[8] is the frame
        // handed to the base class as likeContainer.
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[8]
            );
        // likeContainer's tag is cleared like those of the other mapped views, after the base
        // constructor has stored the frame.
        this.likeContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBinding) bindings[9];
        // Registers the included binding as a child of this one, so a rebind request from it is
        // routed through this binding.
        setContainedBinding(this.mboundView9);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included binding is fully invalidated as well, so a refresh here redraws its views
        // too.
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings ends by running
        // it.
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one accepted, as in the full-width binding. Anything else
        // returns false.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x200 is in every mask, including 0x600 for the like state. Replacing the model
            // therefore refreshes all fields and the included binding's state.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers differ from the full-width binding: here 2 is loraModelType, 3 sdxlVisible
        // and 8 the author's profileName. Each cast relies on executeBindings registering that
        // type in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeStateImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateSelectedBorderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateLoraModelType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateSdxlVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateRating((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateRatingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStateTitleTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateAuthorProfileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateImage(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        // Like every handler below, reacts only to BR._all. It sets its own bit and returns true
        // so the base class schedules a rebind.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelectedBorderVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, read back by mask 0x604 for the string resource shown in mboundView3.
     */
    private boolean onChangeStateLoraModelType(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSdxlVisible(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRating(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRatingVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitleTextColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 tracks the author's profileName field, not the author object itself.
     */
    private boolean onChangeStateAuthorProfileName(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change during this pass sets bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so all blocks in this pass use the same object.
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateImage = null;
        java.lang.String stateImageGet = null;
        androidx.databinding.ObservableInt stateSelectedBorderVisibility = null;
        int stateSelectedBorderVisibilityGet = 0;
        androidx.databinding.ObservableInt stateLoraModelType = null;
        int stateLoraModelTypeGet = 0;
        androidx.databinding.ObservableInt stateSdxlVisible = null;
        int stateSdxlVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateRating = null;
        java.lang.String stateRatingGet = null;
        androidx.databinding.ObservableInt stateRatingVisibility = null;
        int stateRatingVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        java.lang.String stateTitleGet = null;
        androidx.databinding.ObservableInt stateTitleTextColor = null;
        int stateTitleTextColorGet = 0;
        com.zallelix.yodayo.ui.model.modelHub.UIModelAuthor stateAuthor = null;
        androidx.databinding.ObservableField<java.lang.String> stateAuthorProfileName = null;
        java.lang.String stateAuthorProfileNameGet = null;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateInteractedLikeState = null;
        int stateTitleTextColorGetColor = 0;

        // 0x7ff spans bits 0 to 10. With none set, the read phase is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each mask is the field's own bit plus 0x200 and 0x400. Example: a new title sets
            // only 0x40, so only the 0x640 block reads and rebinds, while the image block's 0x601
            // gives 0.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (state != null) {
                        // read state.image
                        stateImage = state.getImage();
                    }
                    // Called even with null, so slot 0 leaves the previous model's field when the
                    // model changes or becomes null.
                    updateRegistration(0, stateImage);

                    if (stateImage != null) {
                        // read state.image.get()
                        stateImageGet = stateImage.get();
                    }
            }

            if ((dirtyFlags & 0x602L) != 0) {
                    if (state != null) {
                        // read state.selectedBorderVisibility
                        stateSelectedBorderVisibility = state.getSelectedBorderVisibility();
                    }
                    updateRegistration(1, stateSelectedBorderVisibility);

                    if (stateSelectedBorderVisibility != null) {
                        // read state.selectedBorderVisibility.get()
                        stateSelectedBorderVisibilityGet = stateSelectedBorderVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x604L) != 0) {
                    if (state != null) {
                        // read state.loraModelType
                        stateLoraModelType = state.getLoraModelType();
                    }
                    // Slot 2 watches loraModelType. A null model or field leaves
                    // stateLoraModelTypeGet at 0.
                    updateRegistration(2, stateLoraModelType);

                    if (stateLoraModelType != null) {
                        // read state.loraModelType.get()
                        stateLoraModelTypeGet = stateLoraModelType.get();
                    }
            }

            if ((dirtyFlags & 0x608L) != 0) {
                    if (state != null) {
                        // read state.sdxlVisible
                        stateSdxlVisible = state.getSdxlVisible();
                    }
                    updateRegistration(3, stateSdxlVisible);

                    if (stateSdxlVisible != null) {
                        // read state.sdxlVisible.get()
                        stateSdxlVisibleGet = stateSdxlVisible.get();
                    }
            }

            if ((dirtyFlags & 0x610L) != 0) {
                    if (state != null) {
                        // read state.rating
                        stateRating = state.getRating();
                    }
                    updateRegistration(4, stateRating);

                    if (stateRating != null) {
                        // read state.rating.get()
                        stateRatingGet = stateRating.get();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {
                    if (state != null) {
                        // read state.ratingVisibility
                        stateRatingVisibility = state.getRatingVisibility();
                    }
                    updateRegistration(5, stateRatingVisibility);

                    if (stateRatingVisibility != null) {
                        // read state.ratingVisibility.get()
                        stateRatingVisibilityGet = stateRatingVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x640L) != 0) {
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    updateRegistration(6, stateTitle);

                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }

            if ((dirtyFlags & 0x680L) != 0) {
                    if (state != null) {
                        // read state.titleTextColor
                        stateTitleTextColor = state.getTitleTextColor();
                    }
                    updateRegistration(7, stateTitleTextColor);

                    if (stateTitleTextColor != null) {
                        // read state.titleTextColor.get()
                        stateTitleTextColorGet = stateTitleTextColor.get();
                    }
                    // read ContextCompat.getColor(getRoot().getContext(), state.titleTextColor)
                    if (stateTitleTextColorGet != 0) {
                        // titleTextColor is treated as a colour resource id. 0 leaves the resolved
                        // colour at 0, and the later setTextColor is skipped.
                        stateTitleTextColorGetColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateTitleTextColorGet);
                    }
            }

            // author is read through a plain getter and is not registered. Only its profileName
            // field is observed, in slot 8, so a different author object appears only after
            // setState or invalidateAll.
            if ((dirtyFlags & 0x700L) != 0) {
                    if (state != null) {
                        // read state.author
                        stateAuthor = state.getAuthor();
                    }
                    if (stateAuthor != null) {
                        // read state.author.profileName
                        stateAuthorProfileName = stateAuthor.getProfileName();
                    }
                    // If the model or the author is null, updateRegistration gets null and drops
                    // slot 8's previous listener.
                    updateRegistration(8, stateAuthorProfileName);

                    if (stateAuthorProfileName != null) {
                        // read state.author.profileName.get()
                        stateAuthorProfileNameGet = stateAuthorProfileName.get();
                    }
            }

            // interactedLikeState has no observer bit. Mask 0x600 means it is re-read only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {
                    if (state != null) {
                        // read state.interactedLikeState
                        stateInteractedLikeState = state.getInteractedLikeState();
                    }
            }
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlImage(this.mboundView1, stateImageGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView2.setVisibility(stateSelectedBorderVisibilityGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // setText(int) takes a string resource id. 0, the value when the model or field is
            // null, is skipped and the previous text stays.
            if (stateLoraModelTypeGet != 0) {
                this.mboundView3.setText(stateLoraModelTypeGet);
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // sdxlVisible is passed as a raw visibility constant. 0 from a null model means
            // View.VISIBLE.
            this.mboundView4.setVisibility(stateSdxlVisibleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateRatingGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // mboundView5 takes its text from rating (0x10) and its visibility from
            // ratingVisibility (0x20), so either can change alone.
            this.mboundView5.setVisibility(stateRatingVisibilityGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stateTitleGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            if (stateTitleTextColorGet != 0) {
                // The title colour is applied to mboundView6 only when a non-zero colour resource
                // was resolved. Otherwise the existing colour stays.
                this.mboundView6.setTextColor(stateTitleTextColorGetColor);
            }
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // A null model, author or profileName field leaves this text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stateAuthorProfileNameGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Passes the like state, possibly null, to the included binding's setState.
            this.mboundView9.setState(stateInteractedLikeState);
        }
        // Runs after the child's setState above, so the included views pick up the new like state
        // in this same pass instead of a later one.
        executeBindingsOn(mboundView9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.image
        flag 1 (0x2L): state.selectedBorderVisibility
        flag 2 (0x4L): state.loraModelType
        flag 3 (0x8L): state.sdxlVisible
        flag 4 (0x10L): state.rating
        flag 5 (0x20L): state.ratingVisibility
        flag 6 (0x40L): state.title
        flag 7 (0x80L): state.titleTextColor
        flag 8 (0x100L): state.author.profileName
        flag 9 (0x200L): state
        flag 10 (0x400L): null
    flag mapping end*/
}
