/*
 * Concrete binding for item_generated_image that maps ten slots, including an included actions
 * layout, and drives them from a UIImageGenerationHistory. setState and changes in observable
 * fields set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the
 * flags under the object lock and reads only the state fields whose masks match. It re-registers
 * the observables it read and pushes visibility, image, batch list and tint values into the views
 * and the actions binding. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to
 * actions, so the two bindings refresh and report together.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGeneratedImageBindingImpl extends ItemGeneratedImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: indexes 0 to 5 hold the root and the views bound without ids (4 is the view
        // pager), 6 holds the included actions binding, and 7 to 9 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view at slot 5, and its binding is stored at slot 6.
        sIncludes.setIncludes(5, 
            new String[] {"layout_generation_image_actions"},
            new int[] {6},
            new int[] {R.layout.layout_generation_image_actions});
        // These views have ids but no bound expressions, so they are only located and handed to
        // the parent's public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.useSettingsForGenerationBtn, 7);
        sViewsWithIds.put(R.id.saveBtn, 8);
        sViewsWithIds.put(R.id.removeBtn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.zallelix.yodayo.ui.customViews.BatchImageGridView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public ItemGeneratedImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 must exceed the highest slot in use, which is 9 for removeBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGeneratedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 observable slots: 0 to 7 for the state's observable fields and 8 for actions,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 9
            , (com.zallelix.yodayo.databinding.LayoutGenerationImageActionsBinding) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.zallelix.yodayo.ui.customViews.batchImagesViewPager.BatchImagesViewPager) bindings[4]
            );
        // Makes this binding the parent of actions, so rebind requests from actions are routed
        // through this one.
        setContainedBinding(this.actions);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.zallelix.yodayo.ui.customViews.BatchImageGridView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        // viewPager's tag is cleared as well, since mapBindings found it by tag rather than by id.
        this.viewPager.setTag(null);
        setRootTag(root);
        // Sets bit 0x400, so the first executeBindings reads every state field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the catch-all bit; every branch mask in executeBindings includes 0x600,
                // so this single bit selects all branches.
                mDirtyFlags = 0x400L;
        }
        // The included binding is invalidated too, so both layouts refresh together.
        actions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in actions count as pending for this binding as well.
        if (actions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id that setState passes to notifyPropertyChanged; any other id is ignored and
        // reported as not set.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory State) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mState = State;
        synchronized(this) {
            // Bit 0x200 is part of every branch mask in executeBindings, so a new state re-reads
            // and re-registers all of its fields; for example, 0x601 & 0x200 is nonzero, so root
            // visibility is re-read.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that the state property changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same owner.
        actions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the slot passed to updateRegistration in executeBindings;
        // returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStateRootVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateBatchActionLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateBatchImages((androidx.databinding.ObservableField<java.util.ArrayList<com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage>>) object, fieldId);
            case 5 :
                return onChangeStateBatchViewPagerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateGridIconTint((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStateLineIconTint((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeActions((com.zallelix.yodayo.databinding.LayoutGenerationImageActionsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which ObservableInt raises on set(); any other field id leaves the
     * flags untouched and returns false.
     */
    private boolean onChangeStateRootVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateImageVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateImage(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBatchActionLayoutVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only replacing the list through set() marks bit 0x10. Changing the ArrayList in place raises
     * nothing, and setting the same instance again is skipped by ObservableField, so the grid and
     * pager keep their old content in both cases.
     */
    private boolean onChangeStateBatchImages(androidx.databinding.ObservableField<java.util.ArrayList<com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage>> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBatchViewPagerVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateGridIconTint(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLineIconTint(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100 when the included actions binding reports a whole-object change.
     */
    private boolean onChangeActions(com.zallelix.yodayo.databinding.LayoutGenerationImageActionsBinding Actions, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mState is read once, so the whole pass works on a single state object even if setState
        // runs meanwhile.
        com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory state = mState;
        androidx.databinding.ObservableInt stateRootVisibility = null;
        // Primitive locals start at 0 and references at null; these are the values written to the
        // views when state or an observable is missing.
        int stateRootVisibilityGet = 0;
        androidx.databinding.ObservableInt stateImageVisibility = null;
        int stateImageVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateImage = null;
        java.lang.String stateImageGet = null;
        boolean stateNeedToBlurImage = false;
        androidx.databinding.ObservableInt stateBatchActionLayoutVisibility = null;
        int stateBatchActionLayoutVisibilityGet = 0;
        androidx.databinding.ObservableField<java.util.ArrayList<com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage>> stateBatchImages = null;
        java.util.ArrayList<com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage> stateBatchImagesGet = null;
        androidx.databinding.ObservableInt stateBatchViewPagerVisibility = null;
        int stateBatchViewPagerVisibilityGet = 0;
        androidx.databinding.ObservableInt stateGridIconTint = null;
        int stateGridIconTintGet = 0;
        androidx.databinding.ObservableInt stateLineIconTint = null;
        int stateLineIconTintGet = 0;

        // 0x7ff covers bits 0 to 10; when none is set, nothing is read and the locals keep their
        // defaults.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each mask pairs one field's bit with 0x600 (new state or invalidate-all). For
            // example, flags 0x1 after a rootVisibility change pass 0x601 but fail 0x602, so only
            // root visibility is re-read.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (state != null) {
                        // read state.rootVisibility
                        stateRootVisibility = state.getRootVisibility();
                    }
                    // Moves the slot 0 listener to the current ObservableInt, or drops it when
                    // state is null; without this step, changes on a replaced observable would go
                    // unseen.
                    updateRegistration(0, stateRootVisibility);

                    // With a null state or observable the value stays 0, which is View.VISIBLE
                    // when it is passed to setVisibility.
                    if (stateRootVisibility != null) {
                        // read state.rootVisibility.get()
                        stateRootVisibilityGet = stateRootVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x602L) != 0) {
                    if (state != null) {
                        // read state.imageVisibility
                        stateImageVisibility = state.getImageVisibility();
                    }
                    updateRegistration(1, stateImageVisibility);

                    if (stateImageVisibility != null) {
                        // read state.imageVisibility.get()
                        stateImageVisibilityGet = stateImageVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x604L) != 0) {
                    if (state != null) {
                        // read state.image
                        stateImage = state.getImage();
                    }
                    updateRegistration(2, stateImage);

                    // stateImageGet stays null when either state or its image field is null, and
                    // null is what reaches bindUrlGenImageRaw.
                    if (stateImage != null) {
                        // read state.image.get()
                        stateImageGet = stateImage.get();
                    }
            }

            // needToBlurImage is a plain value rather than an observable, so it is read only when
            // bit 0x200 or 0x400 is set, and changing it alone triggers no rebind.
            if ((dirtyFlags & 0x600L) != 0) {
                    if (state != null) {
                        // read state.needToBlurImage
                        stateNeedToBlurImage = state.getNeedToBlurImage();
                    }
            }

            // This one visibility value drives two views, mboundView3 and mboundView5.
            if ((dirtyFlags & 0x608L) != 0) {
                    if (state != null) {
                        // read state.batchActionLayoutVisibility
                        stateBatchActionLayoutVisibility = state.getBatchActionLayoutVisibility();
                    }
                    updateRegistration(3, stateBatchActionLayoutVisibility);

                    if (stateBatchActionLayoutVisibility != null) {
                        // read state.batchActionLayoutVisibility.get()
                        stateBatchActionLayoutVisibilityGet = stateBatchActionLayoutVisibility.get();
                    }
            }

            // The batch list feeds both the grid and the pager below, under the same 0x610 mask.
            if ((dirtyFlags & 0x610L) != 0) {
                    if (state != null) {
                        // read state.batchImages
                        stateBatchImages = state.getBatchImages();
                    }
                    updateRegistration(4, stateBatchImages);

                    if (stateBatchImages != null) {
                        // read state.batchImages.get()
                        stateBatchImagesGet = stateBatchImages.get();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {
                    if (state != null) {
                        // read state.batchViewPagerVisibility
                        stateBatchViewPagerVisibility = state.getBatchViewPagerVisibility();
                    }
                    updateRegistration(5, stateBatchViewPagerVisibility);

                    if (stateBatchViewPagerVisibility != null) {
                        // read state.batchViewPagerVisibility.get()
                        stateBatchViewPagerVisibilityGet = stateBatchViewPagerVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x640L) != 0) {
                    if (state != null) {
                        // read state.gridIconTint
                        stateGridIconTint = state.getGridIconTint();
                    }
                    updateRegistration(6, stateGridIconTint);

                    if (stateGridIconTint != null) {
                        // read state.gridIconTint.get()
                        stateGridIconTintGet = stateGridIconTint.get();
                    }
            }

            if ((dirtyFlags & 0x680L) != 0) {
                    if (state != null) {
                        // read state.lineIconTint
                        stateLineIconTint = state.getLineIconTint();
                    }
                    updateRegistration(7, stateLineIconTint);

                    if (stateLineIconTint != null) {
                        // read state.lineIconTint.get()
                        stateLineIconTintGet = stateLineIconTint.get();
                    }
            }
        }
        // Views are written only when their mask matches, so untouched views keep their last
        // values.
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView0.setVisibility(stateRootVisibilityGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView1.setVisibility(stateImageVisibilityGet);
        }
        // The URL and the blur flag travel together; the 0x600 bits in this mask ensure that a new
        // state reapplies both.
        if ((dirtyFlags & 0x604L) != 0) {

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlGenImageRaw(this.mboundView2, stateImageGet, stateNeedToBlurImage);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView3.setVisibility(stateBatchActionLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The grid receives the list as read, which may be null.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setBatchImages(this.mboundView3, stateBatchImagesGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.viewPager.setVisibility(stateBatchViewPagerVisibilityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The pager gets the same list instance that the grid received.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setBatchPages(this.viewPager, stateBatchImagesGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Uses the same value as mboundView3, so the two views always share a visibility.
            this.mboundView5.setVisibility(stateBatchActionLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Tints reach the included layout through its own setters rather than through direct
            // view writes.
            this.actions.setGridIconTint(stateGridIconTintGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.actions.setLineIconTint(stateLineIconTintGet);
        }
        // Runs any pending bindings of actions after this pass, including the tints just set.
        executeBindingsOn(actions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.rootVisibility
        flag 1 (0x2L): state.imageVisibility
        flag 2 (0x4L): state.image
        flag 3 (0x8L): state.batchActionLayoutVisibility
        flag 4 (0x10L): state.batchImages
        flag 5 (0x20L): state.batchViewPagerVisibility
        flag 6 (0x40L): state.gridIconTint
        flag 7 (0x80L): state.lineIconTint
        flag 8 (0x100L): actions
        flag 9 (0x200L): state
        flag 10 (0x400L): null
    flag mapping end*/
}
