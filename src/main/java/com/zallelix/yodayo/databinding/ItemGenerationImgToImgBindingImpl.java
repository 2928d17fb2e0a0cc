/*
 * Binds the image-to-image generation item to a UIImageGeneratorImg2Img state. Six observables on
 * the state drive the root's alpha, the preview's visibility, an expand icon, the pick-image
 * button's visibility, a content frame's visibility and the slider's enabled flag. setState sets
 * dirty bit 0x40, invalidateAll sets 0x80, and each observable's change sets its own bit from 0x1
 * to 0x20 via onFieldChange. executeBindings takes and clears those bits under the lock, re-reads
 * and re-registers only the observables whose mask matches, and then applies only those values to
 * the views.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGenerationImgToImgBindingImpl extends ItemGenerationImgToImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-bearing views with no bound expression get slots 6 to 9; slots 0 to 5 hold the root
        // and the bound views, so mapBindings is asked for 10 entries.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.deleteImageBtn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public ItemGenerationImgToImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGenerationImgToImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots match the six updateRegistration calls, slots 0 to 5, in
        // executeBindings; the bindings entries are passed to the superclass in its constructor's
        // parameter order.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.imagePreview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.pickImage.setTag(null);
        this.slider.setTag(null);
        setRootTag(root);
        // The first rebind is requested only after every view field is set, so executeBindings
        // never sees an unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask tested in executeBindings (0xc1, 0xc2, 0xc4,
                // 0xc8, 0xd0, 0xe0), so it alone refreshes all six views.
                mDirtyFlags = 0x80L;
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
        // Only id 10 is accepted; any other id returns false and leaves the state untouched.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x40 is also in every mask, so a new state causes all six observables to be
            // re-read and re-registered in the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so these cases must match
        // the registration order: 0 alpha, 1 preview visibility, 2 icon, 3 upload button, 4
        // content, 5 enabled.
        switch (localFieldId) {
            case 0 :
                return onChangeStateAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeStatePreviewImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateExpandableStateIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateUploadBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateAlpha(androidx.databinding.ObservableFloat State, int fieldId) {
        // Only a whole-object change notice sets bit 0x1; other field ids return false and
        // schedule nothing, and the five handlers below follow the same rule for their own bits.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePreviewImageVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateExpandableStateIcon(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUploadBtnVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateContentVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEnabled(androidx.databinding.ObservableBoolean State, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the bits together under the lock keeps a change flagged during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img state = mState;
        androidx.databinding.ObservableFloat stateAlpha = null;
        float stateAlphaGet = 0f;
        androidx.databinding.ObservableInt statePreviewImageVisibility = null;
        int statePreviewImageVisibilityGet = 0;
        androidx.databinding.ObservableInt stateExpandableStateIcon = null;
        int stateExpandableStateIconGet = 0;
        androidx.databinding.ObservableInt stateUploadBtnVisibility = null;
        int stateUploadBtnVisibilityGet = 0;
        androidx.databinding.ObservableInt stateContentVisibility = null;
        int stateContentVisibilityGet = 0;
        androidx.databinding.ObservableBoolean stateEnabled = null;
        boolean stateEnabledGet = false;
        android.graphics.drawable.Drawable stateExpandableStateIconGetDrawable = null;

        if ((dirtyFlags & 0xffL) != 0) {

            // Mask 0xc1 is 0x80 | 0x40 | 0x1, so the alpha is re-read after invalidateAll, after a
            // new state or after a change of the alpha observable; for example, dirty 0x20 & 0xc1
            // is 0, so an enabled-only change skips it.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // With a null state or a null observable the alpha stays 0f, and
                    // updateRegistration(0, null) removes the listener from any previous alpha
                    // observable.
                    if (state != null) {
                        // read state.alpha
                        stateAlpha = state.getAlpha();
                    }
                    updateRegistration(0, stateAlpha);

                    if (stateAlpha != null) {
                        // read state.alpha.get()
                        stateAlphaGet = stateAlpha.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                    if (state != null) {
                        // read state.previewImageVisibility
                        statePreviewImageVisibility = state.getPreviewImageVisibility();
                    }
                    updateRegistration(1, statePreviewImageVisibility);

                    if (statePreviewImageVisibility != null) {
                        // read state.previewImageVisibility.get()
                        statePreviewImageVisibilityGet = statePreviewImageVisibility.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                    if (state != null) {
                        // read state.expandableStateIcon
                        stateExpandableStateIcon = state.getExpandableStateIcon();
                    }
                    updateRegistration(2, stateExpandableStateIcon);

                    if (stateExpandableStateIcon != null) {
                        // read state.expandableStateIcon.get()
                        stateExpandableStateIconGet = stateExpandableStateIcon.get();
                    }
                    // read ContextCompat.getDrawable(getRoot().getContext(), state.expandableStateIcon)
                    if (stateExpandableStateIconGet != 0) {
                        // The observable holds a drawable resource id that is resolved here with
                        // the root's context; an id of 0, as with a null state, skips the lookup
                        // and leaves the drawable null.
                        stateExpandableStateIconGetDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateExpandableStateIconGet);
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                    if (state != null) {
                        // read state.uploadBtnVisibility
                        stateUploadBtnVisibility = state.getUploadBtnVisibility();
                    }
                    updateRegistration(3, stateUploadBtnVisibility);

                    if (stateUploadBtnVisibility != null) {
                        // read state.uploadBtnVisibility.get()
                        stateUploadBtnVisibilityGet = stateUploadBtnVisibility.get();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                    if (state != null) {
                        // read state.contentVisibility
                        stateContentVisibility = state.getContentVisibility();
                    }
                    updateRegistration(4, stateContentVisibility);

                    if (stateContentVisibility != null) {
                        // read state.contentVisibility.get()
                        stateContentVisibilityGet = stateContentVisibility.get();
                    }
            }

            // Without a state or observable, stateEnabledGet stays false, so the slider ends up
            // disabled.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (state != null) {
                        // read state.enabled
                        stateEnabled = state.getEnabled();
                    }
                    updateRegistration(5, stateEnabled);

                    if (stateEnabled != null) {
                        // read state.enabled.get()
                        stateEnabledGet = stateEnabled.get();
                    }
            }
        }
        // The alpha is written only when the SDK check passes; otherwise the root keeps its
        // current alpha even though the bit was consumed.
        if ((dirtyFlags & 0xc1L) != 0) {

            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.mboundView0.setAlpha(stateAlphaGet);
            }
        }
        // 0 is View.VISIBLE, so with a null state the preview, the pick-image button and the
        // content frame all end up visible.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.imagePreview.setVisibility(statePreviewImageVisibilityGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null drawable, from a resource id of 0, clears the icon instead of keeping the old
            // one.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, stateExpandableStateIconGetDrawable);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.pickImage.setVisibility(stateUploadBtnVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView4.setVisibility(stateContentVisibilityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.slider.setEnabled(stateEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.alpha
        flag 1 (0x2L): state.previewImageVisibility
        flag 2 (0x4L): state.expandableStateIcon
        flag 3 (0x8L): state.uploadBtnVisibility
        flag 4 (0x10L): state.contentVisibility
        flag 5 (0x20L): state.enabled
        flag 6 (0x40L): state
        flag 7 (0x80L): null
    flag mapping end*/
}
