/*
 * Maps the inflated models item into a nine-slot view array and nests a
 * LayoutSelectedModelMiniBinding inside the preview frame. It then pushes values from the state
 * container into the views. Each of the container's seven observables has its own local field
 * slot. A change to one of them sets one bit in mDirtyFlags, setState sets bit 0x80, and
 * invalidateAll sets bit 0x100. executeBindings snapshots and clears the bits, re-reads and
 * re-registers only the observables whose mask is hit, writes the matching views, and runs the
 * nested binding last. Every touch of mDirtyFlags synchronizes on this, so setting a flag and
 * taking the snapshot never interleave.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGenerationModelsBindingImpl extends ItemGenerationModelsBinding {

    /**
     * Slot 1, the FrameLayout, contains the included layout_selected_model_mini layout, and that
     * layout's binding is placed in slot 5 of the nine-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_selected_model_mini"},
            new int[] {5},
            new int[] {R.layout.layout_selected_model_mini});
        // These views are found by their view id: hubTitle goes to slot 6, viewAll to slot 7 and
        // modelsRV to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hubTitle, 6);
        sViewsWithIds.put(R.id.viewAll, 7);
        sViewsWithIds.put(R.id.modelsRV, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding for the included mini layout. It receives the selected model's link and name, and it
     * is executed after this binding's own views are written.
     */
    @Nullable
    private final com.zallelix.yodayo.databinding.LayoutSelectedModelMiniBinding mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public ItemGenerationModelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a nine-entry array. Slots 0 to 4 hold tagged views,
        // slot 5 holds the include, and slots 6 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGenerationModelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, one for each observable registered in executeBindings (ids 0 to
        // 6). The casts must follow the parent constructor's parameter order: 2 is
        // baseModelsSelector, 6 hubTitle, 4 like, 8 modelsRV, 1 selectedModelPreview and 7
        // viewAll.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views, now that the views sit in
        // the array.
        this.baseModelsSelector.setTag(null);
        this.like.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.zallelix.yodayo.databinding.LayoutSelectedModelMiniBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.selectedModelPreview.setTag(null);
        setRootTag(root);
        // Forces the first full bind. Every mask in executeBindings includes 0x100, so every view
        // is written on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The initial all-ones value drops to 0x100, which
                // on its own still satisfies every mask in executeBindings.
                mDirtyFlags = 0x100L;
        }
        // Invalidates the nested binding as well, so a full refresh also rebinds the mini preview.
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
        // Reports pending work if any of this binding's bits are set or if the nested binding
        // still has bindings to run.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted. For any other id nothing is stored and false is
        // returned, so the caller learns that this layout does not own the variable.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x80 marks the state object itself as new. Every observable mask includes 0x80,
            // so all seven observables are re-read from the new container on the next bind and
            // their listeners are re-registered.
            mDirtyFlags |= 0x80L;
        }
        // Notifies this binding's property listeners that property 10 changed, before the rebind
        // is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so both bindings observe the same
        // lifecycle.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to updateRegistration. Slots
        // 0 to 6 correspond to the image, name, category title, base-models visibility, spinner
        // visibility, like icon and like tint; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSelectedModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateSelectedModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateBaseModelsSelectedCategoryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateBaseModelsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateSpinnerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateLikeIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateLikeTint((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSelectedModelImage(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        // A change reported for the whole observable (BR._all) sets bit 0x1 and returns true,
        // which asks for a rebind. Any other field id is ignored and returns false.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelectedModelName(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBaseModelsSelectedCategoryTitle(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBaseModelsVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // Same pattern as above, for base-models visibility on bit 0x8. The remaining handlers use
        // bits 0x10, 0x20 and 0x40.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSpinnerVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLikeIcon(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLikeTint(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the dirty bits under the lock. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or 0. With a null state, the texts become null and both
        // visibilities become 0, which is View.VISIBLE.
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateSelectedModelImage = null;
        java.lang.String stateSelectedModelImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateSelectedModelName = null;
        java.lang.String stateSelectedModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateBaseModelsSelectedCategoryTitle = null;
        java.lang.String stateBaseModelsSelectedCategoryTitleGet = null;
        androidx.databinding.ObservableInt stateBaseModelsVisibility = null;
        int stateBaseModelsVisibilityGet = 0;
        androidx.databinding.ObservableInt stateSpinnerVisibility = null;
        int stateSpinnerVisibilityGet = 0;
        androidx.databinding.ObservableInt stateLikeIcon = null;
        int stateLikeIconGet = 0;
        androidx.databinding.ObservableInt stateLikeTint = null;
        int stateLikeTintGet = 0;
        android.graphics.drawable.Drawable stateLikeIconGetDrawable = null;

        // 0x1ff covers all nine bits. If none is set, nothing is read and no view setter below
        // runs.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is 0x100 (invalidate), 0x80 (new state) and 0x1 (image changed) combined. For
            // example, a name-only change sets only 0x2, which misses this mask, so the image is
            // neither re-read nor pushed again.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (state != null) {
                        // read state.selectedModelImage
                        stateSelectedModelImage = state.getSelectedModelImage();
                    }
                    // Registration runs even when the observable is null. This keeps slot 0 tied
                    // to the current container and replaces any listener left on an observable
                    // from a previous state.
                    updateRegistration(0, stateSelectedModelImage);

                    if (stateSelectedModelImage != null) {
                        // read state.selectedModelImage.get()
                        stateSelectedModelImageGet = stateSelectedModelImage.get();
                    }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                    if (state != null) {
                        // read state.selectedModelName
                        stateSelectedModelName = state.getSelectedModelName();
                    }
                    updateRegistration(1, stateSelectedModelName);

                    if (stateSelectedModelName != null) {
                        // read state.selectedModelName.get()
                        stateSelectedModelNameGet = stateSelectedModelName.get();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                    if (state != null) {
                        // read state.baseModelsSelectedCategoryTitle
                        stateBaseModelsSelectedCategoryTitle = state.getBaseModelsSelectedCategoryTitle();
                    }
                    updateRegistration(2, stateBaseModelsSelectedCategoryTitle);

                    if (stateBaseModelsSelectedCategoryTitle != null) {
                        // read state.baseModelsSelectedCategoryTitle.get()
                        stateBaseModelsSelectedCategoryTitleGet = stateBaseModelsSelectedCategoryTitle.get();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                    if (state != null) {
                        // read state.baseModelsVisibility
                        stateBaseModelsVisibility = state.getBaseModelsVisibility();
                    }
                    updateRegistration(3, stateBaseModelsVisibility);

                    if (stateBaseModelsVisibility != null) {
                        // read state.baseModelsVisibility.get()
                        stateBaseModelsVisibilityGet = stateBaseModelsVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                    if (state != null) {
                        // read state.spinnerVisibility
                        stateSpinnerVisibility = state.getSpinnerVisibility();
                    }
                    updateRegistration(4, stateSpinnerVisibility);

                    if (stateSpinnerVisibility != null) {
                        // read state.spinnerVisibility.get()
                        stateSpinnerVisibilityGet = stateSpinnerVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (state != null) {
                        // read state.likeIcon
                        stateLikeIcon = state.getLikeIcon();
                    }
                    updateRegistration(5, stateLikeIcon);

                    if (stateLikeIcon != null) {
                        // read state.likeIcon.get()
                        stateLikeIconGet = stateLikeIcon.get();
                    }
                    // read ContextCompat.getDrawable(getRoot().getContext(), state.likeIcon)
                    if (stateLikeIconGet != 0) {
                        // A resource id of 0 is never looked up. The drawable stays null, and the
                        // setter below then clears the like icon.
                        stateLikeIconGetDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateLikeIconGet);
                    }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (state != null) {
                        // read state.likeTint
                        stateLikeTint = state.getLikeTint();
                    }
                    updateRegistration(6, stateLikeTint);

                    if (stateLikeTint != null) {
                        // read state.likeTint.get()
                        stateLikeTintGet = stateLikeTint.get();
                    }
            }
        }
        // Views are written only after all needed values have been read. Each write is guarded by
        // the same mask that guarded its read.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView5.setLink(stateSelectedModelImageGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView5.setName(stateSelectedModelNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baseModelsSelector, stateBaseModelsSelectedCategoryTitleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The int is applied directly as the visibility. When the observable is absent it is
            // 0, so the selector is shown.
            this.baseModelsSelector.setVisibility(stateBaseModelsVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView3.setVisibility(stateSpinnerVisibilityGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.like, stateLikeIconGetDrawable);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Passes the tint value as read, which is 0 when likeTint or the state is absent.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setTintFromRes(this.like, stateLikeTintGet);
        }
        // Runs last so that the included binding renders the link and name set in this pass.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.selectedModelImage
        flag 1 (0x2L): state.selectedModelName
        flag 2 (0x4L): state.baseModelsSelectedCategoryTitle
        flag 3 (0x8L): state.baseModelsVisibility
        flag 4 (0x10L): state.spinnerVisibility
        flag 5 (0x20L): state.likeIcon
        flag 6 (0x40L): state.likeTint
        flag 7 (0x80L): state
        flag 8 (0x100L): null
    flag mapping end*/
}
