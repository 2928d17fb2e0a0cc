/*
 * Drives a category tile from a UICharactersCategory state that holds five observables: a
 * background drawable id for the root frame, an icon drawable id and its visibility for the image,
 * a title string for the first text view, and an nsfw visibility for the second text view. Each
 * observable owns a listener slot and a dirty bit from 0x1 to 0x10; setState sets 0x20 and
 * invalidateAll sets 0x40. executeBindings takes and clears the bits under the lock, rereads each
 * observable whose mask matches, moves its listener to that observable, and applies only those
 * values.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemCategoryBindingImpl extends ItemCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots, all found by tag: root frame 0, image 1 and the two text views 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed field slots, one per observable. This count is separate from the four view
        // slots given to mapBindings.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and appears in all five masks.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.tavern.UICharactersCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.tavern.UICharactersCategory State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x20 is likewise in every mask, since a new state changes the source of all five
            // observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 background, 1 icon, 2 icon visibility, 3
        // title, 4 nsfw visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeStateBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateCategoryIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                // The title slot holds an ObservableField of String rather than an ObservableInt,
                // so its case casts to that type.
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateNsfwVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateBackground(androidx.databinding.ObservableInt StateBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCategoryIcon(androidx.databinding.ObservableInt StateCategoryIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIconVisibility(androidx.databinding.ObservableInt StateIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
        // ObservableField.set notifies with field id 0 when the value actually changes, so a new
        // title marks 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateNsfwVisibility(androidx.databinding.ObservableInt StateNsfwVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        com.zallelix.yodayo.ui.model.tavern.UICharactersCategory state = mState;
        androidx.databinding.ObservableInt stateBackground = null;
        int stateBackgroundGet = 0;
        androidx.databinding.ObservableInt stateCategoryIcon = null;
        int stateCategoryIconGet = 0;
        androidx.databinding.ObservableInt stateIconVisibility = null;
        int stateIconVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        // A null title stays null and reaches setText as null, whereas the int values fall back to
        // 0.
        java.lang.String stateTitleGet = null;
        androidx.databinding.ObservableInt stateNsfwVisibility = null;
        int stateNsfwVisibilityGet = 0;

        // Example: after only the nsfw observable changes, the flags are 0x10. Masks 0x61, 0x62,
        // 0x64 and 0x68 all give 0 and skip; only 0x70 matches, so one visibility is rewritten.
        if ((dirtyFlags & 0x61L) != 0) {

            if (state != null) {
                // read state.background
                stateBackground = state.getBackground();
            }
            // updateRegistration moves slot 0's listener to this state's background and drops any
            // left on an earlier state. With a null state the slot is emptied.
            updateRegistration(0, stateBackground);
            if (stateBackground != null) {
                // read state.background.get()
                stateBackgroundGet = stateBackground.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            if (state != null) {
                // read state.categoryIcon
                stateCategoryIcon = state.getCategoryIcon();
            }
            updateRegistration(1, stateCategoryIcon);
            if (stateCategoryIcon != null) {
                // read state.categoryIcon.get()
                stateCategoryIconGet = stateCategoryIcon.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            if (state != null) {
                // read state.iconVisibility
                stateIconVisibility = state.getIconVisibility();
            }
            updateRegistration(2, stateIconVisibility);
            if (stateIconVisibility != null) {
                // read state.iconVisibility.get()
                stateIconVisibilityGet = stateIconVisibility.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            if (state != null) {
                // read state.title
                stateTitle = state.getTitle();
            }
            updateRegistration(3, stateTitle);
            if (stateTitle != null) {
                // read state.title.get()
                stateTitleGet = stateTitle.get();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            if (state != null) {
                // read state.nsfwVisibility
                stateNsfwVisibility = state.getNsfwVisibility();
            }
            updateRegistration(4, stateNsfwVisibility);
            if (stateNsfwVisibility != null) {
                // read state.nsfwVisibility.get()
                stateNsfwVisibilityGet = stateNsfwVisibility.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, stateBackgroundGet != 0 ? androidx.core.content.ContextCompat.getDrawable(this.mboundView0.getContext(), stateBackgroundGet) : null);
        }
        // A drawable id of 0, from a null state or observable, sets null instead of asking
        // ContextCompat.getDrawable for id 0. This applies both to the root's background above and
        // to the image here.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, stateCategoryIconGet != 0 ? androidx.core.content.ContextCompat.getDrawable(this.mboundView1.getContext(), stateCategoryIconGet) : null);
        }
        // The icon's visibility is bound apart from its drawable, so a hidden icon keeps whatever
        // image was last set.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(stateIconVisibilityGet);
        }
        // The string is passed as it is, so a null state or title empties the first text view.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateTitleGet);
        }
        // nsfwVisibility only toggles the second text view, whose text is never set here. A null
        // state leaves the value at 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(stateNsfwVisibilityGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.background
        flag 1 (0x2L): state.categoryIcon
        flag 2 (0x4L): state.iconVisibility
        flag 3 (0x8L): state.title
        flag 4 (0x10L): state.nsfwVisibility
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
