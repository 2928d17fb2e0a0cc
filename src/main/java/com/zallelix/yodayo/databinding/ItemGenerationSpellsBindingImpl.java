/*
 * Binds a UIImageGeneratorSpellsContainer state to a spells item layout, so that the tag strip,
 * category text, like icon and tint, empty block and loader follow six observable fields of the
 * state. setState and invalidateAll raise dirty bits and request a rebind. A change in one of the
 * registered observables arrives through onFieldChange and raises that field's bit.
 * executeBindings then takes and clears the bits, re-reads only the fields whose bits are set,
 * re-registers listeners on them and pushes the values into the views. Every read and write of
 * mDirtyFlags happens under this binding's lock.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGenerationSpellsBindingImpl extends ItemGenerationSpellsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 9 of the bindings array are found through these view ids. None of them is
        // updated by executeBindings, unlike the views in slots 1 to 5 whose tags are cleared in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.viewAll, 7);
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.spellsRV, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Sizes the bindings array at 10: one slot for the root (0) and one for each mapped view (1 to
     * 9), before the private constructor casts them.
     */
    public ItemGenerationSpellsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGenerationSpellsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can listen to, which are the local
        // ids 0 to 5 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (com.zallelix.yodayo.ui.customViews.ClearableEditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.zallelix.yodayo.ui.customViews.tagView.TagsView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tag that each of these views carried for mapBindings.
        this.category.setTag(null);
        this.emptyLayout.setTag(null);
        this.like.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even if setState is never called;
        // with no state, every value binds as null or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them, leaving only bit 7 set. Every
                // update mask in executeBindings includes 0x80, so the next pass rereads and
                // rewrites all six views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change or invalidateAll until the executeBindings pass that zeroes the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id of this layout's state. Any other id is reported as not set and
        // the value is ignored.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer State) {
        // Stores the state before raising bit 6 (0x40), which every update mask in executeBindings
        // includes, so a new state refreshes all six views and moves the listeners to its
        // observables. notifyPropertyChanged(10) tells this binding's own observers that the state
        // changed.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the observable registered under a local id to its handler; an id
        // outside 0 to 5 returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTags((androidx.databinding.ObservableField<java.util.ArrayList<com.zallelix.yodayo.ui.customViews.tagView.TagItem>>) object, fieldId);
            case 1 :
                return onChangeStateCategory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateLikeIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateLikeTint((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateEmptyDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateSpinnerVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0 and returns true, which makes the library request a
     * rebind; any other field id returns false and changes no flags. The five handlers below
     * follow the same rule with bits 0x2 to 0x20.
     */
    private boolean onChangeStateTags(androidx.databinding.ObservableField<java.util.ArrayList<com.zallelix.yodayo.ui.customViews.tagView.TagItem>> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCategory(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLikeIcon(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLikeTint(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmptyDescriptionVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSpinnerVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that lands while the
        // views are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer state = mState;
        androidx.databinding.ObservableField<java.util.ArrayList<com.zallelix.yodayo.ui.customViews.tagView.TagItem>> stateTags = null;
        java.util.ArrayList<com.zallelix.yodayo.ui.customViews.tagView.TagItem> stateTagsGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateCategory = null;
        java.lang.String stateCategoryGet = null;
        androidx.databinding.ObservableInt stateLikeIcon = null;
        int stateLikeIconGet = 0;
        androidx.databinding.ObservableInt stateLikeTint = null;
        int stateLikeTintGet = 0;
        androidx.databinding.ObservableInt stateEmptyDescriptionVisibility = null;
        int stateEmptyDescriptionVisibilityGet = 0;
        androidx.databinding.ObservableInt stateSpinnerVisibility = null;
        int stateSpinnerVisibilityGet = 0;
        android.graphics.drawable.Drawable stateLikeIconGetDrawable = null;

        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask joins one field bit with bit 6 (new state) and bit 7 (invalidateAll).
            // Example: if only likeTint fires, dirtyFlags is 0x8; 0x8 & 0xc8 is nonzero, so the
            // tint is reread, while 0x8 & 0xc4 is 0, so the icon drawable is not reloaded.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (state != null) {
                        // read state.tags
                        stateTags = state.getTags();
                    }
                    // Moves the local id 0 listener to the current tags observable. With a null
                    // state the null argument drops it, and the tag view later receives a null
                    // list.
                    updateRegistration(0, stateTags);

                    if (stateTags != null) {
                        // read state.tags.get()
                        stateTagsGet = stateTags.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                    if (state != null) {
                        // read state.category
                        stateCategory = state.getCategory();
                    }
                    updateRegistration(1, stateCategory);

                    if (stateCategory != null) {
                        // read state.category.get()
                        stateCategoryGet = stateCategory.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                    if (state != null) {
                        // read state.likeIcon
                        stateLikeIcon = state.getLikeIcon();
                    }
                    updateRegistration(2, stateLikeIcon);

                    if (stateLikeIcon != null) {
                        // read state.likeIcon.get()
                        stateLikeIconGet = stateLikeIcon.get();
                    }
                    // read ContextCompat.getDrawable(getRoot().getContext(), state.likeIcon)
                    if (stateLikeIconGet != 0) {
                        // Resource id 0 names no drawable, so a null state or an icon value of 0
                        // skips the lookup and the like view gets a null drawable.
                        stateLikeIconGetDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateLikeIconGet);
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                    if (state != null) {
                        // read state.likeTint
                        stateLikeTint = state.getLikeTint();
                    }
                    updateRegistration(3, stateLikeTint);

                    if (stateLikeTint != null) {
                        // read state.likeTint.get()
                        stateLikeTintGet = stateLikeTint.get();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                    if (state != null) {
                        // read state.emptyDescriptionVisibility
                        stateEmptyDescriptionVisibility = state.getEmptyDescriptionVisibility();
                    }
                    updateRegistration(4, stateEmptyDescriptionVisibility);

                    if (stateEmptyDescriptionVisibility != null) {
                        // read state.emptyDescriptionVisibility.get()
                        stateEmptyDescriptionVisibilityGet = stateEmptyDescriptionVisibility.get();
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                    if (state != null) {
                        // read state.spinnerVisibility
                        stateSpinnerVisibility = state.getSpinnerVisibility();
                    }
                    updateRegistration(5, stateSpinnerVisibility);

                    if (stateSpinnerVisibility != null) {
                        // read state.spinnerVisibility.get()
                        stateSpinnerVisibilityGet = stateSpinnerVisibility.get();
                    }
            }
        }
        // The writes use the same masks as the reads above, so a view is only touched when its
        // value was read again in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setTagsItems(this.tagView, stateTagsGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, stateCategoryGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.like, stateLikeIconGetDrawable);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setTintFromRes(this.like, stateLikeTintGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // With no state the visibility stays 0, which is the value of View.VISIBLE, so the
            // empty block and the loader are both shown.
            this.emptyLayout.setVisibility(stateEmptyDescriptionVisibilityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.loader.setVisibility(stateSpinnerVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.tags
        flag 1 (0x2L): state.category
        flag 2 (0x4L): state.likeIcon
        flag 3 (0x8L): state.likeTint
        flag 4 (0x10L): state.emptyDescriptionVisibility
        flag 5 (0x20L): state.spinnerVisibility
        flag 6 (0x40L): state
        flag 7 (0x80L): null
    flag mapping end*/
}
