/*
 * Binds a UIImageGeneratorHiresFixSettings to a row with four captured views: the root's alpha, a
 * title text, a description whose text and visibility are both bound, and a value text. Each of
 * the five observables read from the state has its own observable slot and dirty bit. One more bit
 * marks a replaced state, and another marks a full invalidation. Observable changes and setState
 * set bits and request a rebind; executeBindings then reads, re-registers and applies only the
 * groups whose masks match. The constructor invalidates everything, so the first pass reads all
 * five values.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGenerationSettingsBindingImpl extends ItemGenerationSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings finds each bound view at the index the
        // constructor reads, 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGenerationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGenerationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: 0 alpha, 1 title, 2 description, 3 descriptionVisibility, 4 value.
        // These indexes must match onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets only the full-invalidation bit 0x40, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorHiresFixSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorHiresFixSettings State) {
        this.mState = State;
        synchronized(this) {
            // The state bit 0x20 is in every group mask, so a new state re-reads all five
            // observables and moves each listener onto the new state's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps observable slot n to dirty bit 1 << n; for example a change in slot 3,
        // descriptionVisibility, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeStateAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateAlpha(androidx.databinding.ObservableFloat State, int fieldId) {
        // Only the whole-object notification counts; returning true asks the base class for a
        // rebind, and the same holds for the four handlers below.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescriptionVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateValue(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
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
        // Taking and clearing the flags in one locked step keeps any change that arrives during
        // the pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorHiresFixSettings state = mState;
        androidx.databinding.ObservableFloat stateAlpha = null;
        float stateAlphaGet = 0f;
        androidx.databinding.ObservableInt stateTitle = null;
        int stateTitleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
        java.lang.String stateDescriptionGet = null;
        androidx.databinding.ObservableInt stateDescriptionVisibility = null;
        int stateDescriptionVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateValue = null;
        java.lang.String stateValueGet = null;

        // 0x7f is every bit, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each group mask is its own bit plus 0x20 and 0x40. A lone alpha change leaves 0x1,
            // which matches 0x61 but none of the other masks, so only alpha is re-read and
            // applied.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (state != null) {
                        // read state.alpha
                        stateAlpha = state.getAlpha();
                    }
                    // Registering the current field, even null, drops the listener on whatever
                    // slot 0 held before; the four other groups do the same for their slots.
                    updateRegistration(0, stateAlpha);

                    if (stateAlpha != null) {
                        // read state.alpha.get()
                        stateAlphaGet = stateAlpha.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {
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

            if ((dirtyFlags & 0x64L) != 0) {
                    if (state != null) {
                        // read state.description
                        stateDescription = state.getDescription();
                    }
                    updateRegistration(2, stateDescription);

                    if (stateDescription != null) {
                        // read state.description.get()
                        stateDescriptionGet = stateDescription.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                    if (state != null) {
                        // read state.descriptionVisibility
                        stateDescriptionVisibility = state.getDescriptionVisibility();
                    }
                    updateRegistration(3, stateDescriptionVisibility);

                    if (stateDescriptionVisibility != null) {
                        // read state.descriptionVisibility.get()
                        stateDescriptionVisibilityGet = stateDescriptionVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                    if (state != null) {
                        // read state.value
                        stateValue = state.getValue();
                    }
                    updateRegistration(4, stateValue);

                    if (stateValue != null) {
                        // read state.value.get()
                        stateValueGet = stateValue.get();
                    }
            }
        }
        // With a null state or a null alpha field the value applied is 0f, which makes the whole
        // row fully transparent.
        if ((dirtyFlags & 0x61L) != 0) {

            // api target 11
            if(getBuildSdkInt() >= 11) {

                // View.setAlpha exists only from API 11, hence the version check around this call.
                this.mboundView0.setAlpha(stateAlphaGet);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // 0 is not a valid string resource id, and setText(int) with it would throw. So a
            // missing title, as from a null state, leaves the previous text in place instead of
            // clearing it.
            if (stateTitleGet != 0) {
                this.mboundView1.setText(stateTitleGet);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The description view is bound twice, its text here and its visibility below, each on
            // its own bit so that one can change without redoing the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateDescriptionGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The int goes to setVisibility unchanged; with a null state it is 0, which is
            // View.VISIBLE, so the description shows.
            this.mboundView2.setVisibility(stateDescriptionVisibilityGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // With a null state or a null value field, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.alpha
        flag 1 (0x2L): state.title
        flag 2 (0x4L): state.description
        flag 3 (0x8L): state.descriptionVisibility
        flag 4 (0x10L): state.value
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
