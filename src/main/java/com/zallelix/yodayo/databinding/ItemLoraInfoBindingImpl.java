/*
 * Binds a UIImageGeneratorModel to a layout that embeds three child bindings: a media-action row
 * (mboundView1) and two title/subtitle items (description and descriptionVersion). The only value
 * pushed from state is state.likeState, which goes to mboundView1.setState. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the three children so
 * that parent and children stay in step. Mask bits are 0x1 for descriptionVersion, 0x2 for
 * description, 0x4 for state and 0x8 for invalidateAll.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemLoraInfoBindingImpl extends ItemLoraInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 10 binding slots. Each setIncludes call says that the view in slot 1, 2 or
        // 3 contains an included layout whose binding is stored in slot 4, 5 or 6 respectively.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_media_action_horizontal"},
            new int[] {4},
            new int[] {com.zallelix.yodayo.R.layout.layout_media_action_horizontal});
        sIncludes.setIncludes(2, 
            new String[] {"item_into_title_subtitle"},
            new int[] {5},
            new int[] {com.zallelix.yodayo.R.layout.item_into_title_subtitle});
        sIncludes.setIncludes(3, 
            new String[] {"item_into_title_subtitle"},
            new int[] {6},
            new int[] {com.zallelix.yodayo.R.layout.item_into_title_subtitle});
        // Views without binding expressions are found by id and placed in slots 7 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.versions, 7);
        sViewsWithIds.put(R.id.imageCard, 8);
        sViewsWithIds.put(R.id.image, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the included media-action binding from slot 4; executeBindings hands it
     * state.likeState.
     */
    @Nullable
    private final com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding mboundView1;

    public ItemLoraInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 here must match the IncludedLayouts size and the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLoraInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for descriptionVersion and 1 for description,
        // as handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zallelix.yodayo.ui.customViews.tagView.TagsView) bindings[7]
            );
        // Registers each child binding with this parent so the child's rebinds are driven from the
        // parent's executeBindings.
        setContainedBinding(this.description);
        this.descriptionContainer.setTag(null);
        setContainedBinding(this.descriptionVersion);
        this.descriptionVersionContainer.setTag(null);
        this.likeContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which the 0xc test includes, then invalidates each child so a
                // full pass rebinds the whole tree.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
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
        if (mboundView1.hasPendingBindings()) {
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        description.setLifecycleOwner(lifecycleOwner);
        descriptionVersion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDescriptionVersion((com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding) object, fieldId);
            case 1 :
                return onChangeDescription((com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDescriptionVersion(com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding DescriptionVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel state = mState;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateLikeState = null;

        // 0xc is 0x4 for state plus 0x8 for invalidateAll. A null state leaves stateLikeState
        // null, and that null is passed on to mboundView1.
        if ((dirtyFlags & 0xcL) != 0) {

                if (state != null) {
                    // read state.likeState
                    stateLikeState = state.getLikeState();
                }
        }
        // The write uses the same mask as the read, so mboundView1 is only given a likeState that
        // was recomputed in this pass.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setState(stateLikeState);
        }
        // The children run after the parent has set mboundView1's state, so the new likeState is
        // shown in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(description);
        executeBindingsOn(descriptionVersion);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): descriptionVersion
        flag 1 (0x2L): description
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
