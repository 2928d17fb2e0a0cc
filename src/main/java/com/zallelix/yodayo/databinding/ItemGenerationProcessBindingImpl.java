/*
 * Pushes a UIImageGenerationProgress state into the item_generation_process views and keeps them
 * in step with the state's observable fields. The constructor maps the inflated views into 15
 * slots, wires the included action layout as a child binding and calls invalidateAll. Changes
 * arrive through setState, which marks the whole state dirty, or through onFieldChange, which sets
 * one field's bit in mDirtyFlags; both lead to a rebind. executeBindings then takes and clears the
 * flags, rereads only the fields whose bits are set, re-registers listeners on the observables it
 * read, updates the matching views and finally runs the included binding's pending work.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGenerationProcessBindingImpl extends ItemGenerationProcessBinding {

    /**
     * Describes the single include: the view in slot 9 hosts layout_generation_image_actions,
     * whose binding lands in slot 11; the table is sized for the 15 slots passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, with their slots: cancelBtn 12,
     * reportResultBtn 13, generateAnotherBtn 14. None of the three is updated in executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(9, 
            new String[] {"layout_generation_image_actions"},
            new int[] {11},
            new int[] {R.layout.layout_generation_image_actions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelBtn, 12);
        sViewsWithIds.put(R.id.reportResultBtn, 13);
        sViewsWithIds.put(R.id.generateAnotherBtn, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose visibility follows state.loadingViewVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Text set from state.status, used as a string resource id.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Frame whose visibility follows state.imageVisibility.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Image loaded from state.image, blurred or not according to state.blurImage.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Grid fed from state.batchImages; its visibility follows state.batchActionLayoutVisibility.
     */
    @NonNull
    private final com.zallelix.yodayo.ui.customViews.BatchImageGridView mboundView5;
    /**
     * Shown or hidden according to state.nsfwWarningVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Also follows state.batchActionLayoutVisibility, in step with the grid.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    public ItemGenerationProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 15-entry array from the layout's
        // tags, the include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemGenerationProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 local field slots are 0 to 12 for the state's observables and 13 for the included
        // binding, matching the cases in onFieldChange. Array indexes pick the public views: 11
        // actions, 8 batchIcon, 12 cancelBtn, 14 generateAnotherBtn, 10 imageSize, 13
        // reportResultBtn, 6 viewPager.
        super(bindingComponent, root, 14
            , (com.zallelix.yodayo.databinding.LayoutGenerationImageActionsBinding) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.zallelix.yodayo.ui.customViews.batchImagesViewPager.BatchImagesViewPager) bindings[6]
            );
        // Makes the included binding a child, so its changes and rebinds are driven from this one.
        setContainedBinding(this.actions);
        // The layout tagged these views so mapBindings could find them; the tags are cleared once
        // the views are captured in fields.
        this.batchIcon.setTag(null);
        this.imageSize.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.zallelix.yodayo.ui.customViews.BatchImageGridView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view can
        // find it.
        setRootTag(root);
        // Forces a full first bind.
        invalidateAll();
    }

    /**
     * Assigns only flag 15 (0x8000), which every update mask in executeBindings includes, so the
     * next pass rereads and rewrites every field. Plain assignment is enough because that one bit
     * already covers all fields. The included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        actions.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or the included one still has changes that have not been applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by the framework. Only variable id 10 is accepted; any other id leaves
     * state untouched and returns false, so the caller can tell the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 14 (0x4000) is part of every mask in executeBindings. A new state, null included,
     * therefore rereads all thirteen fields and moves each listener registration to the new
     * state's observables.
     */
    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies listeners of this binding's own state property before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Forwarded so the included binding observes lifecycle-aware data with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actions.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered through updateRegistration changes; localFieldId is the
     * slot given at registration, and it selects which field bit to set. Returning true makes the
     * base class schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateLoadingViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateBlurImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeStateBatchActionLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateBatchImages((androidx.databinding.ObservableField<java.util.ArrayList<com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage>>) object, fieldId);
            case 7 :
                return onChangeStateBatchViewPagerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateNsfwWarningVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeStateGridIconTint((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeStateLineIconTint((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeStateImageSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeStateImageSizeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeActions((com.zallelix.yodayo.databinding.LayoutGenerationImageActionsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its field's bit only when fieldId is BR._all, the id that set() on
     * these observable types reports for a whole-value change; any other fieldId is ignored and
     * returns false.
     */
    private boolean onChangeStateLoadingViewVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStatus(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateImageVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateImage(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBlurImage(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBatchActionLayoutVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBatchImages(androidx.databinding.ObservableField<java.util.ArrayList<com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage>> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBatchViewPagerVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateNsfwWarningVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateGridIconTint(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLineIconTint(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateImageSize(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateImageSizeVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 13 when the included binding reports a whole change.
     */
    private boolean onChangeActions(com.zallelix.yodayo.databinding.LayoutGenerationImageActionsBinding Actions, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the scheduled binding pass. The flags are copied and zeroed under the lock, so a
     * change that lands while the views are being updated sets fresh bits and triggers another
     * pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at 0, null or false and keeps that default when state or one of its
        // fields is null, so the views are then reset; for example, a visibility of 0 equals
        // View.VISIBLE.
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress state = mState;
        androidx.databinding.ObservableInt stateLoadingViewVisibility = null;
        int stateLoadingViewVisibilityGet = 0;
        androidx.databinding.ObservableInt stateStatus = null;
        int stateStatusGet = 0;
        androidx.databinding.ObservableInt stateImageVisibility = null;
        int stateImageVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateImage = null;
        java.lang.String stateImageGet = null;
        androidx.databinding.ObservableBoolean stateBlurImage = null;
        boolean stateBlurImageGet = false;
        androidx.databinding.ObservableInt stateBatchActionLayoutVisibility = null;
        int stateBatchActionLayoutVisibilityGet = 0;
        androidx.databinding.ObservableField<java.util.ArrayList<com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage>> stateBatchImages = null;
        java.util.ArrayList<com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage> stateBatchImagesGet = null;
        androidx.databinding.ObservableInt stateBatchViewPagerVisibility = null;
        int stateBatchViewPagerVisibilityGet = 0;
        androidx.databinding.ObservableInt stateNsfwWarningVisibility = null;
        int stateNsfwWarningVisibilityGet = 0;
        androidx.databinding.ObservableInt stateGridIconTint = null;
        int stateGridIconTintGet = 0;
        androidx.databinding.ObservableInt stateLineIconTint = null;
        int stateLineIconTintGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateImageSize = null;
        java.lang.String stateImageSizeGet = null;
        androidx.databinding.ObservableInt stateImageSizeVisibility = null;
        int stateImageSizeVisibilityGet = 0;

        // Fields are read only if some bit among the low 16 flags is set.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Each mask is 0xc000 plus one field bit: 0x8000 from invalidateAll, 0x4000 from
            // setState, and here 0x1 for loadingViewVisibility. The field is therefore reread on a
            // full rebind, on a new state, or on its own change.
            if ((dirtyFlags & 0xc001L) != 0) {
                    if (state != null) {
                        // read state.loadingViewVisibility
                        stateLoadingViewVisibility = state.getLoadingViewVisibility();
                    }
                    // Points slot 0 at the observable just read and drops the listener on whatever
                    // the slot held before; with a null state or field the slot is left empty.
                    updateRegistration(0, stateLoadingViewVisibility);

                    if (stateLoadingViewVisibility != null) {
                        // read state.loadingViewVisibility.get()
                        stateLoadingViewVisibilityGet = stateLoadingViewVisibility.get();
                    }
            }

            if ((dirtyFlags & 0xc002L) != 0) {
                    if (state != null) {
                        // read state.status
                        stateStatus = state.getStatus();
                    }
                    updateRegistration(1, stateStatus);

                    if (stateStatus != null) {
                        // read state.status.get()
                        stateStatusGet = stateStatus.get();
                    }
            }

            if ((dirtyFlags & 0xc004L) != 0) {
                    if (state != null) {
                        // read state.imageVisibility
                        stateImageVisibility = state.getImageVisibility();
                    }
                    updateRegistration(2, stateImageVisibility);

                    if (stateImageVisibility != null) {
                        // read state.imageVisibility.get()
                        stateImageVisibilityGet = stateImageVisibility.get();
                    }
            }

            if ((dirtyFlags & 0xc008L) != 0) {
                    if (state != null) {
                        // read state.image
                        stateImage = state.getImage();
                    }
                    updateRegistration(3, stateImage);

                    if (stateImage != null) {
                        // read state.image.get()
                        stateImageGet = stateImage.get();
                    }
            }

            // Image and blur flag are read in separate blocks but applied together further down.
            if ((dirtyFlags & 0xc010L) != 0) {
                    if (state != null) {
                        // read state.blurImage
                        stateBlurImage = state.getBlurImage();
                    }
                    updateRegistration(4, stateBlurImage);

                    if (stateBlurImage != null) {
                        // read state.blurImage.get()
                        stateBlurImageGet = stateBlurImage.get();
                    }
            }

            if ((dirtyFlags & 0xc020L) != 0) {
                    if (state != null) {
                        // read state.batchActionLayoutVisibility
                        stateBatchActionLayoutVisibility = state.getBatchActionLayoutVisibility();
                    }
                    updateRegistration(5, stateBatchActionLayoutVisibility);

                    if (stateBatchActionLayoutVisibility != null) {
                        // read state.batchActionLayoutVisibility.get()
                        stateBatchActionLayoutVisibilityGet = stateBatchActionLayoutVisibility.get();
                    }
            }

            // Only replacing the list through set() on the ObservableField reports a change;
            // mutating the same ArrayList in place does not mark this field dirty.
            if ((dirtyFlags & 0xc040L) != 0) {
                    if (state != null) {
                        // read state.batchImages
                        stateBatchImages = state.getBatchImages();
                    }
                    updateRegistration(6, stateBatchImages);

                    if (stateBatchImages != null) {
                        // read state.batchImages.get()
                        stateBatchImagesGet = stateBatchImages.get();
                    }
            }

            if ((dirtyFlags & 0xc080L) != 0) {
                    if (state != null) {
                        // read state.batchViewPagerVisibility
                        stateBatchViewPagerVisibility = state.getBatchViewPagerVisibility();
                    }
                    updateRegistration(7, stateBatchViewPagerVisibility);

                    if (stateBatchViewPagerVisibility != null) {
                        // read state.batchViewPagerVisibility.get()
                        stateBatchViewPagerVisibilityGet = stateBatchViewPagerVisibility.get();
                    }
            }

            if ((dirtyFlags & 0xc100L) != 0) {
                    if (state != null) {
                        // read state.nsfwWarningVisibility
                        stateNsfwWarningVisibility = state.getNsfwWarningVisibility();
                    }
                    updateRegistration(8, stateNsfwWarningVisibility);

                    if (stateNsfwWarningVisibility != null) {
                        // read state.nsfwWarningVisibility.get()
                        stateNsfwWarningVisibilityGet = stateNsfwWarningVisibility.get();
                    }
            }

            if ((dirtyFlags & 0xc200L) != 0) {
                    if (state != null) {
                        // read state.gridIconTint
                        stateGridIconTint = state.getGridIconTint();
                    }
                    updateRegistration(9, stateGridIconTint);

                    if (stateGridIconTint != null) {
                        // read state.gridIconTint.get()
                        stateGridIconTintGet = stateGridIconTint.get();
                    }
            }

            if ((dirtyFlags & 0xc400L) != 0) {
                    if (state != null) {
                        // read state.lineIconTint
                        stateLineIconTint = state.getLineIconTint();
                    }
                    updateRegistration(10, stateLineIconTint);

                    if (stateLineIconTint != null) {
                        // read state.lineIconTint.get()
                        stateLineIconTintGet = stateLineIconTint.get();
                    }
            }

            if ((dirtyFlags & 0xc800L) != 0) {
                    if (state != null) {
                        // read state.imageSize
                        stateImageSize = state.getImageSize();
                    }
                    updateRegistration(11, stateImageSize);

                    if (stateImageSize != null) {
                        // read state.imageSize.get()
                        stateImageSizeGet = stateImageSize.get();
                    }
            }

            // 0xd000 is 0x8000 | 0x4000 | 0x1000, with 0x1000 being flag 12, imageSizeVisibility.
            if ((dirtyFlags & 0xd000L) != 0) {
                    if (state != null) {
                        // read state.imageSizeVisibility
                        stateImageSizeVisibility = state.getImageSizeVisibility();
                    }
                    updateRegistration(12, stateImageSizeVisibility);

                    if (stateImageSizeVisibility != null) {
                        // read state.imageSizeVisibility.get()
                        stateImageSizeVisibilityGet = stateImageSizeVisibility.get();
                    }
            }
        }
        // In the write phase, each view update uses the same mask as the field it shows, so a view
        // is touched only when its value may have changed.
        if ((dirtyFlags & 0xc001L) != 0) {

            this.mboundView1.setVisibility(stateLoadingViewVisibilityGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // status goes to setText(int) as a string resource id; 0 is skipped, so the text keeps
            // its previous value when the id is unset or the state is null.
            if (stateStatusGet != 0) {
                this.mboundView2.setText(stateStatusGet);
            }
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            this.mboundView3.setVisibility(stateImageVisibilityGet);
        }
        // 0xc018 covers both image (0x8) and blurImage (0x10), so changing either one reloads the
        // image with both current values.
        if ((dirtyFlags & 0xc018L) != 0) {

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlGenImageRaw(this.mboundView4, stateImageGet, stateBlurImageGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.mboundView5.setVisibility(stateBatchActionLayoutVisibilityGet);
        }
        // A single batchImages read feeds both the grid here and the pager below.
        if ((dirtyFlags & 0xc040L) != 0) {

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setBatchImages(this.mboundView5, stateBatchImagesGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // The pager's visibility has its own field and does not follow the grid's.
            this.viewPager.setVisibility(stateBatchViewPagerVisibilityGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setBatchPages(this.viewPager, stateBatchImagesGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            this.mboundView7.setVisibility(stateNsfwWarningVisibilityGet);
        }
        // batchIcon shares imageVisibility with mboundView3, so the two show and hide together.
        if ((dirtyFlags & 0xc004L) != 0) {

            this.batchIcon.setVisibility(stateImageVisibilityGet);
        }
        // batchActionLayoutVisibility drives both the grid and this frame.
        if ((dirtyFlags & 0xc020L) != 0) {

            this.mboundView9.setVisibility(stateBatchActionLayoutVisibilityGet);
        }
        // The tints are handed to the included binding as its variables and reach its views when
        // executeBindingsOn runs.
        if ((dirtyFlags & 0xc200L) != 0) {

            this.actions.setGridIconTint(stateGridIconTintGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            this.actions.setLineIconTint(stateLineIconTintGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // Goes through the library adapter, which skips the assignment when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageSize, stateImageSizeGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.imageSize.setVisibility(stateImageSizeVisibilityGet);
        }
        // Runs the included binding's pending updates last, after its tint variables have been set
        // above.
        executeBindingsOn(actions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.loadingViewVisibility
        flag 1 (0x2L): state.status
        flag 2 (0x4L): state.imageVisibility
        flag 3 (0x8L): state.image
        flag 4 (0x10L): state.blurImage
        flag 5 (0x20L): state.batchActionLayoutVisibility
        flag 6 (0x40L): state.batchImages
        flag 7 (0x80L): state.batchViewPagerVisibility
        flag 8 (0x100L): state.nsfwWarningVisibility
        flag 9 (0x200L): state.gridIconTint
        flag 10 (0x400L): state.lineIconTint
        flag 11 (0x800L): state.imageSize
        flag 12 (0x1000L): state.imageSizeVisibility
        flag 13 (0x2000L): actions
        flag 14 (0x4000L): state
        flag 15 (0x8000L): null
    flag mapping end*/
}
