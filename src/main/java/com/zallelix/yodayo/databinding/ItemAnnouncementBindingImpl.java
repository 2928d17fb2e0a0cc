/*
 * Binds an announcement model's title, message and image URL onto an item view. The constructor
 * pulls four views from the inflated root and calls invalidateAll, so a first pass runs before any
 * model arrives. setState, or setVariable with id 10, stores the model, raises flag 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags under the object lock and
 * writes all three values together.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAnnouncementBindingImpl extends ItemAnnouncementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 for the root and 1 to 3 for the child views cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag tied to no variable; any value inside mask 0x3 makes
                // executeBindings refresh all three views.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 matches the one setState passes to notifyPropertyChanged; other ids return false
        // and change nothing.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.notifications.UIAnnouncement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.notifications.UIAnnouncement State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setState arriving mid-bind
            // raises a new flag and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.notifications.UIAnnouncement state = mState;
        java.lang.String stateTitle = null;
        java.lang.String stateImageUrl = null;
        java.lang.String stateMessage = null;

        // After setState the flags are 0x1 and after invalidateAll they are 0x2; either one ANDed
        // with 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state all three locals stay null, and null is what the image adapter
                // and both text setters receive.
                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                    // read state.imageUrl
                    stateImageUrl = state.getImageUrl();
                    // read state.message
                    stateMessage = state.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlImage(this.image, stateImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, stateMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
