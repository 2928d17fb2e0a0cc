/*
 * Binds a UIImageGeneratorModel to this card: an image URL, a title, the loraType string resource
 * and the sdxl visibility, plus three media action rows and an author block that live in included
 * layouts. setState, or a change in one of four observables, sets a bit in mDirtyFlags.
 * requestRebind later runs executeBindings, which reads only the values whose bits are set,
 * registers listeners on the observables it reads, writes the views, and finally runs pending work
 * in the six child bindings. invalidateAll, hasPendingBindings and setLifecycleOwner forward to
 * those children so they stay in step with the parent.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemLoraInfoV2BindingImpl extends ItemLoraInfoV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call names the parent slot (5 to 10) whose container holds the include,
        // and the slot (11 to 16) its binding lands in. The total of 21 is root 0, tagged views 1
        // to 10, includes 11 to 16 and id-only views 17 to 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(5, 
            new String[] {"layout_media_action_horizontal"},
            new int[] {11},
            new int[] {R.layout.layout_media_action_horizontal});
        sIncludes.setIncludes(6, 
            new String[] {"layout_media_action_horizontal"},
            new int[] {12},
            new int[] {R.layout.layout_media_action_horizontal});
        sIncludes.setIncludes(7, 
            new String[] {"layout_media_action_horizontal"},
            new int[] {13},
            new int[] {R.layout.layout_media_action_horizontal});
        // Slot 14 becomes the author binding, held in authorContainer at slot 8.
        sIncludes.setIncludes(8, 
            new String[] {"item_model_hub_author"},
            new int[] {14},
            new int[] {R.layout.item_model_hub_author});
        // Slots 15 and 16 both use item_into_title_subtitle and become description and
        // descriptionVersion, inside containers 9 and 10.
        sIncludes.setIncludes(9, 
            new String[] {"item_into_title_subtitle"},
            new int[] {15},
            new int[] {R.layout.item_into_title_subtitle});
        sIncludes.setIncludes(10, 
            new String[] {"item_into_title_subtitle"},
            new int[] {16},
            new int[] {R.layout.item_into_title_subtitle});
        // These four views are found by id rather than by binding tag: imageCard goes to slot 17,
        // statsLayout to 18, tags to 19 and versions to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageCard, 17);
        sViewsWithIds.put(R.id.statsLayout, 18);
        sViewsWithIds.put(R.id.tags, 19);
        sViewsWithIds.put(R.id.versions, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Included binding inside likeStatsContainer (slot 5); executeBindings gives it
     * state.interactedLikeState.
     */
    @Nullable
    private final com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding mboundView11;
    /**
     * Included binding inside genCountContainer (slot 6); it receives state.generationCountState.
     */
    @Nullable
    private final com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding mboundView12;
    /**
     * Included binding inside likeContainer (slot 7); it receives state.likeState.
     */
    @Nullable
    private final com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding mboundView13;

    public ItemLoraInfoV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemLoraInfoV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 covers ids 0 to 6 handled in onFieldChange: four observables
        // of the state and the three included bindings author, description and descriptionVersion.
        // Each bindings index is fixed by the static tables above, and the argument order must
        // match the parent constructor's parameters.
        super(bindingComponent, root, 7
            , (com.zallelix.yodayo.databinding.ItemModelHubAuthorBinding) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding) bindings[15]
            , (android.widget.FrameLayout) bindings[9]
            , (com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding) bindings[16]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (com.zallelix.yodayo.ui.customViews.tagView.TagsView) bindings[19]
            , (com.zallelix.yodayo.ui.customViews.tagView.TagsView) bindings[20]
            );
        // setContainedBinding links each include to this binding so the parent treats it as a
        // child.
        setContainedBinding(this.author);
        this.authorContainer.setTag(null);
        setContainedBinding(this.description);
        this.descriptionContainer.setTag(null);
        setContainedBinding(this.descriptionVersion);
        this.descriptionVersionContainer.setTag(null);
        this.genCountContainer.setTag(null);
        this.image.setTag(null);
        this.likeContainer.setTag(null);
        this.likeStatsContainer.setTag(null);
        this.loraType.setTag(null);
        // The root LinearLayout and the title TextView at slot 2 have no public field, so they are
        // kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.sdxl.setTag(null);
        setRootTag(root);
        // The first pass starts with the 0x100 full-refresh bit, so it reads every state value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask executeBindings tests (0x1ff, 0x181, 0x182, 0x184, 0x188
                // and 0x180), so it forces every block to run. The children are invalidated too,
                // so their own views refresh on the same pass.
                mDirtyFlags = 0x100L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        author.invalidateAll();
        description.invalidateAll();
        descriptionVersion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after this binding's own flags. Any child with pending work makes
        // the whole card pending, for example a like row whose state just changed.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (author.hasPendingBindings()) {
            return true;
        }
        if (description.hasPendingBindings()) {
            return true;
        }
        if (descriptionVersion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the property id setState also notifies with; other ids are refused with false. A
        // value of another type fails the cast with a ClassCastException.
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
            // Bit 0x80 is in masks 0x181 to 0x188 and 0x180, so a new state makes executeBindings
            // re-read every value and re-register the four observables.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding under property id 10 before scheduling the pass.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding, so anything they observe follows the same lifecycle
        // as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        author.setLifecycleOwner(lifecycleOwner);
        description.setLifecycleOwner(lifecycleOwner);
        descriptionVersion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 3 match the slots passed to updateRegistration in executeBindings; for
        // example, 2 is the ObservableInt from state.getLoraModelType(). Cases 4 to 6 cover the
        // three included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeStateImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateLoraModelType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateSdxlVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeAuthor((com.zallelix.yodayo.databinding.ItemModelHubAuthorBinding) object, fieldId);
            case 5 :
                return onChangeDescription((com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding) object, fieldId);
            case 6 :
                return onChangeDescriptionVersion((com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateImage(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        // Only whole-object notifications (BR._all) count; any other property id returns false and
        // no rebind is requested. A hit sets bit 0x1, which, apart from the outer 0x1ff check,
        // only the 0x181 image block tests.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only the title block (mask 0x182).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLoraModelType(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches only the loraType block (mask 0x184).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSdxlVisible(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    // Bit 0x8 reaches only the sdxl block (mask 0x188).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthor(com.zallelix.yodayo.databinding.ItemModelHubAuthorBinding Author, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    // Bit 0x10 is tested only by the outer 0x1ff check, so no parent view is
                    // rewritten; the author binding refreshes its own views through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding Description, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    // Like the author bit, 0x20 matches no inner mask; the description include
                    // refreshes through executeBindingsOn.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionVersion(com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding DescriptionVersion, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    // Bit 0x40 also matches no inner mask; descriptionVersion refreshes itself at
                    // the end of the pass.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a notification arriving during the pass sets a
            // fresh bit for the next pass rather than being wiped.
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one state object even if setState
        // runs meanwhile.
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateImage = null;
        java.lang.String stateImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        java.lang.String stateTitleGet = null;
        androidx.databinding.ObservableInt stateLoraModelType = null;
        int stateLoraModelTypeGet = 0;
        androidx.databinding.ObservableInt stateSdxlVisible = null;
        int stateSdxlVisibleGet = 0;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateInteractedLikeState = null;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateGenerationCountState = null;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateLikeState = null;
        com.zallelix.yodayo.ui.model.modelHub.UIModelAuthor stateAuthor = null;

        // 0x1ff covers all nine bits, so any pending change enters this block; the inner masks
        // then pick which values to read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Example: only state.image changed, so dirtyFlags is 0x1. Since 0x1 & 0x181 is
            // non-zero, the image is re-read, while 0x1 & 0x182 is 0 and leaves the title alone.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (state != null) {
                        // read state.image
                        stateImage = state.getImage();
                    }
                    // Called even when stateImage is null: registering null on slot 0 drops the
                    // listener of the previous state's field, so an old model can no longer
                    // trigger rebinds here.
                    updateRegistration(0, stateImage);

                    if (stateImage != null) {
                        // read state.image.get()
                        stateImageGet = stateImage.get();
                    }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    updateRegistration(1, stateTitle);

                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                    if (state != null) {
                        // read state.loraModelType
                        stateLoraModelType = state.getLoraModelType();
                    }
                    updateRegistration(2, stateLoraModelType);

                    if (stateLoraModelType != null) {
                        // read state.loraModelType.get()
                        stateLoraModelTypeGet = stateLoraModelType.get();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                    if (state != null) {
                        // read state.sdxlVisible
                        stateSdxlVisible = state.getSdxlVisible();
                    }
                    updateRegistration(3, stateSdxlVisible);

                    // If state or its sdxlVisible is null, the value stays 0, which equals
                    // View.VISIBLE, so the sdxl view is shown.
                    if (stateSdxlVisible != null) {
                        // read state.sdxlVisible.get()
                        stateSdxlVisibleGet = stateSdxlVisible.get();
                    }
            }

            // These four values come from plain getters with no listener. They are re-read only
            // when the state object itself changes (0x80) or on a full refresh (0x100).
            if ((dirtyFlags & 0x180L) != 0) {
                    if (state != null) {
                        // read state.interactedLikeState
                        stateInteractedLikeState = state.getInteractedLikeState();
                    }
            }

            if ((dirtyFlags & 0x180L) != 0) {
                    if (state != null) {
                        // read state.generationCountState
                        stateGenerationCountState = state.getGenerationCountState();
                    }
            }

            if ((dirtyFlags & 0x180L) != 0) {
                    if (state != null) {
                        // read state.likeState
                        stateLikeState = state.getLikeState();
                    }
            }

            if ((dirtyFlags & 0x180L) != 0) {
                    if (state != null) {
                        // read state.author
                        stateAuthor = state.getAuthor();
                    }
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // stateImageGet is null when state or its image field is null, and is passed to
            // bindUrlImage as is.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlImage(this.image, stateImageGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // 0 is skipped because setText(int) treats its argument as a string resource id and 0
            // names no resource. When the type is 0, the previous text stays.
            if (stateLoraModelTypeGet != 0) {
                this.loraType.setText(stateLoraModelTypeGet);
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The int goes straight to setVisibility, so the model is expected to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.sdxl.setVisibility(stateSdxlVisibleGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Each include gets its slice of the state; with a null state, all four setState calls
            // receive null.
            this.mboundView11.setState(stateInteractedLikeState);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView12.setState(stateGenerationCountState);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView13.setState(stateLikeState);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.author.setState(stateAuthor);
        }
        // Run last, after the new states are set, so each child binds its own views in this same
        // pass instead of waiting for a later rebind.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(author);
        executeBindingsOn(description);
        executeBindingsOn(descriptionVersion);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.image
        flag 1 (0x2L): state.title
        flag 2 (0x4L): state.loraModelType
        flag 3 (0x8L): state.sdxlVisible
        flag 4 (0x10L): author
        flag 5 (0x20L): description
        flag 6 (0x40L): descriptionVersion
        flag 7 (0x80L): state
        flag 8 (0x100L): null
    flag mapping end*/
}
