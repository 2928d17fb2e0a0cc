/*
 * Keeps a lorebook preview row in step with its UILorebookPreview: the imageUrl observable drives
 * the ImageView via YoBindingAdapter.bindUrlImage, and the title observable drives the TextView.
 * setState and the two observable callbacks record changes as bits in mDirtyFlags, each followed
 * by a rebind request. executeBindings consumes the bits, re-reading and re-registering only the
 * observables they touch before writing to the views. The bit layout is the one in the flag
 * mapping at the end.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemLorebookPreviewBindingImpl extends ItemLorebookPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: the three views at indexes 0 to 2 are all located by binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemLorebookPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLorebookPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes imageUrl and slot 1 observes title, so the local field count is 2.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, since the rebind it requests reads these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both the 0xd and 0xe masks, forcing the image and title to
                // be re-read.
                mDirtyFlags = 0x8L;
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
        // Only id 10 is recognised; other ids return false and leave the state alone.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.lorebook.UILorebookPreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.lorebook.UILorebookPreview State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 is present in both masks, so replacing the preview refreshes the image and the
            // title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateImageUrl(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        // A title notification counts only with BR._all, setting bit 0x2; any other field id
        // returns false.
        if (fieldId == com.zallelix.yodayo.BR._all) {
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
            // Reading and zeroing in one locked step keeps changes made during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.lorebook.UILorebookPreview state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateImageUrl = null;
        java.lang.String stateImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        java.lang.String stateTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                    if (state != null) {
                        // read state.imageUrl
                        stateImageUrl = state.getImageUrl();
                    }
                    updateRegistration(0, stateImageUrl);

                    if (stateImageUrl != null) {
                        // read state.imageUrl.get()
                        stateImageUrlGet = stateImageUrl.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    // Called with null when there is no title observable, which removes the
                    // listener left on a previous preview.
                    updateRegistration(1, stateTitle);

                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
        }
        // Example: an imageUrl change sets 0x1; 0x1 & 0xd is nonzero, so the image is rebound, and
        // 0x1 & 0xe is zero, so the title text is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlImage(this.mboundView1, stateImageUrlGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing preview or title observable leaves stateTitleGet null, and that null
            // reaches the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.imageUrl
        flag 1 (0x2L): state.title
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
