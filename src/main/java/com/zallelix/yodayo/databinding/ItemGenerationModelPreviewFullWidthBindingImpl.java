/*
 * Connects a UIImageGeneratorModel to the six child views of a LinearLayout row: an image, a
 * selection border, and text views for title, description, rating and version name. setState and
 * the observers on the model's nine observable fields only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads just the
 * affected fields, re-registers their observers and writes the views. Bit 0x200 marks a replaced
 * model and 0x400 a full refresh. Every field's mask includes both, so either one rebinds
 * everything.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGenerationModelPreviewFullWidthBindingImpl extends ItemGenerationModelPreviewFullWidthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout has no included layouts and no id table. The bindings
        // array therefore holds only the seven views at indexes 0 to 6.
        sIncludes = null;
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

    /**
     * mapBindings walks the root and returns 7 entries. The private constructor casts each index
     * to its expected view type, so the layout's view order must match these indexes.
     */
    public ItemGenerationModelPreviewFullWidthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGenerationModelPreviewFullWidthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observer slots, ids 0 to 8. These are the same ids used by
        // updateRegistration and onFieldChange, so observing another field means raising this
        // count and adding a flag bit.
        super(bindingComponent, root, 9
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that mapBindings used to place this view is cleared once the view is held in its
        // field.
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
        // Ties this binding to the root view, so a later bind or lookup on that root finds this
        // object instead of mapping the views again.
        setRootTag(root);
        // Queues the first full pass, so the views reflect the model, or the null defaults,
        // without an explicit setState.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones initial value of
                // mDirtyFlags. 0x400 alone is enough because every mask in executeBindings
                // includes it, so the next pass rereads and writes all nine fields.
                mDirtyFlags = 0x400L;
        }
        // requestRebind defers executeBindings to a later pass instead of running it now, so
        // several invalidations collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change. The read uses the
            // same lock as the setters and observers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the only variable id this binding accepts. Other ids return false without touching
        // the state, and a value of the wrong type fails at the cast.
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
        // mState is written before the flag is set, so a pass that sees 0x200 also sees the new
        // model.
        this.mState = State;
        synchronized(this) {
            // 0x200 is part of every field mask. A new model, or null, makes the next pass re-read
            // all nine fields and move each observer registration from the old model's fields to
            // the new one's.
            mDirtyFlags |= 0x200L;
        }
        // Notifies property-change listeners of this binding with id 10, the same id setVariable
        // accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Each
        // case's cast relies on that slot always holding the matching ObservableField or
        // ObservableInt.
        switch (localFieldId) {
            case 0 :
                return onChangeStateImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateSelectedBorderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateTitleTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateRating((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateRatingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStateVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStateVersionVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot returns false and schedules nothing.
        return false;
    }
    private boolean onChangeStateImage(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        // Only a whole-value change, which ObservableField and ObservableInt report as BR._all,
        // counts. It sets the image bit and returns true so the base class schedules a rebind; any
        // other fieldId returns false and leaves the flags alone.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme as onChangeStateImage. Each handler owns one bit from the flag mapping, here
     * 0x2, which is read back by the matching mask, here 0x602.
     */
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
     * A title change sets 0x4, so only the title text block runs. The title colour has its own
     * bit, 0x8.
     */
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitleTextColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRating(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRatingVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Version name (0x80) and version visibility (0x100) are separate bits, so the text and the
     * visibility of the same view refresh independently.
     */
    private boolean onChangeStateVersionName(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVersionVisibility(androidx.databinding.ObservableInt State, int fieldId) {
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
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being written sets fresh bits for a later pass instead of being cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mState is read once, so every block in this pass works from the same model even if
        // setState runs meanwhile.
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateImage = null;
        java.lang.String stateImageGet = null;
        androidx.databinding.ObservableInt stateSelectedBorderVisibility = null;
        int stateSelectedBorderVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        java.lang.String stateTitleGet = null;
        androidx.databinding.ObservableInt stateTitleTextColor = null;
        int stateTitleTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
        java.lang.String stateDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateRating = null;
        java.lang.String stateRatingGet = null;
        androidx.databinding.ObservableInt stateRatingVisibility = null;
        int stateRatingVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateVersionName = null;
        java.lang.String stateVersionNameGet = null;
        androidx.databinding.ObservableInt stateVersionVisibility = null;
        int stateVersionVisibilityGet = 0;
        int stateTitleTextColorGetColor = 0;

        // 0x7ff covers bits 0 to 10, so this read phase is skipped only when no bit is set.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x601 is the image bit 0x1 plus the model bit 0x200 and the full-refresh bit 0x400.
            // Example: if only the title field changes, dirtyFlags is 0x4, and 0x4 & 0x601 is 0,
            // so the image is neither re-read nor rebound.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (state != null) {
                        // read state.image
                        stateImage = state.getImage();
                    }
                    // Runs even when stateImage is null. updateRegistration points slot 0 at the
                    // current field, and with null it drops the listener left on the previous
                    // model's field.
                    updateRegistration(0, stateImage);

                    // With no model or no image field, stateImageGet stays null.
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
                    // If the model is null, stateSelectedBorderVisibilityGet stays 0, which equals
                    // View.VISIBLE, so the border shows.
                    updateRegistration(1, stateSelectedBorderVisibility);

                    if (stateSelectedBorderVisibility != null) {
                        // read state.selectedBorderVisibility.get()
                        stateSelectedBorderVisibilityGet = stateSelectedBorderVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x604L) != 0) {
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    updateRegistration(2, stateTitle);

                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }

            if ((dirtyFlags & 0x608L) != 0) {
                    if (state != null) {
                        // read state.titleTextColor
                        stateTitleTextColor = state.getTitleTextColor();
                    }
                    updateRegistration(3, stateTitleTextColor);

                    if (stateTitleTextColor != null) {
                        // read state.titleTextColor.get()
                        stateTitleTextColorGet = stateTitleTextColor.get();
                    }
                    // read ContextCompat.getColor(getRoot().getContext(), state.titleTextColor)
                    if (stateTitleTextColorGet != 0) {
                        // The stored int is used as a colour resource id and resolved against the
                        // root view's context. 0 is skipped because it names no resource, so
                        // stateTitleTextColorGetColor stays 0.
                        stateTitleTextColorGetColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateTitleTextColorGet);
                    }
            }

            if ((dirtyFlags & 0x610L) != 0) {
                    if (state != null) {
                        // read state.description
                        stateDescription = state.getDescription();
                    }
                    updateRegistration(4, stateDescription);

                    if (stateDescription != null) {
                        // read state.description.get()
                        stateDescriptionGet = stateDescription.get();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {
                    if (state != null) {
                        // read state.rating
                        stateRating = state.getRating();
                    }
                    updateRegistration(5, stateRating);

                    if (stateRating != null) {
                        // read state.rating.get()
                        stateRatingGet = stateRating.get();
                    }
            }

            if ((dirtyFlags & 0x640L) != 0) {
                    if (state != null) {
                        // read state.ratingVisibility
                        stateRatingVisibility = state.getRatingVisibility();
                    }
                    updateRegistration(6, stateRatingVisibility);

                    if (stateRatingVisibility != null) {
                        // read state.ratingVisibility.get()
                        stateRatingVisibilityGet = stateRatingVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x680L) != 0) {
                    if (state != null) {
                        // read state.versionName
                        stateVersionName = state.getVersionName();
                    }
                    updateRegistration(7, stateVersionName);

                    if (stateVersionName != null) {
                        // read state.versionName.get()
                        stateVersionNameGet = stateVersionName.get();
                    }
            }

            if ((dirtyFlags & 0x700L) != 0) {
                    if (state != null) {
                        // read state.versionVisibility
                        stateVersionVisibility = state.getVersionVisibility();
                    }
                    updateRegistration(8, stateVersionVisibility);

                    if (stateVersionVisibility != null) {
                        // read state.versionVisibility.get()
                        stateVersionVisibilityGet = stateVersionVisibility.get();
                    }
            }
        }
        // Write phase. Each view is updated under the same mask as its read block, so a value is
        // written only in a pass where it was actually read.
        if ((dirtyFlags & 0x601L) != 0) {

            // stateImageGet may be null here when the model or its image field is null.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlImage(this.mboundView1, stateImageGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The int goes straight to setVisibility, so the model's field must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView2.setVisibility(stateSelectedBorderVisibilityGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // TextViewBindingAdapter.setText compares against the current text and skips an
            // unchanged value. A null title clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateTitleGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // When the colour resource is 0, setTextColor is skipped and the title keeps whatever
            // colour it already had, from the layout or an earlier pass.
            if (stateTitleTextColorGet != 0) {
                this.mboundView3.setTextColor(stateTitleTextColorGetColor);
            }
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateDescriptionGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // mboundView5 gets its text from rating (0x20) and its visibility from
            // ratingVisibility (0x40), in separate blocks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateRatingGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView5.setVisibility(stateRatingVisibilityGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stateVersionNameGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // mboundView6 works the same way: versionName sets its text and versionVisibility its
            // visibility. With a null model these fall back to null text and 0, which is
            // View.VISIBLE.
            this.mboundView6.setVisibility(stateVersionVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.image
        flag 1 (0x2L): state.selectedBorderVisibility
        flag 2 (0x4L): state.title
        flag 3 (0x8L): state.titleTextColor
        flag 4 (0x10L): state.description
        flag 5 (0x20L): state.rating
        flag 6 (0x40L): state.ratingVisibility
        flag 7 (0x80L): state.versionName
        flag 8 (0x100L): state.versionVisibility
        flag 9 (0x200L): state
        flag 10 (0x400L): null
    flag mapping end*/
}
