/*
 * Binds a UIPostPreview to three child views of the backup card: an image loaded through
 * YoBindingAdapter.bindUrlImage, a title and a username. Title and username are observable fields
 * in slots 0 and 1, so their changes set bits 0x1 and 0x2. The image URL is a plain value, read
 * again only when the state bit 0x4 or the invalidate bit 0x8 is set. executeBindings takes and
 * clears the bits under the lock and updates only the views whose masks intersect them.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemPostCardBackupBindingImpl extends ItemPostCardBackupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed, because all four views come from binding tags at slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPostCardBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 4 slots: root LinearLayout at 0, image at 1, title text at 2, username text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPostCardBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 2 observable slots: title at 0 and username at 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks 0xc, 0xd and 0xe, so invalidation refreshes the
                // image and both texts.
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
        // Variable id 10 is the state; any other id is refused with false.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.posts.UIPostPreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.posts.UIPostPreview State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 is in every mask, so a new state rereads the URL, title and username and
            // re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers match the slots passed to updateRegistration: 0 is title, 1 is
                // username.
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        // Only BR._all changes are handled; other field ids return false without marking anything
        // dirty.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    // Bit 0x1 appears only in mask 0xd, so a title change rewrites just the title
                    // text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUsername(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0xe, so a username change rewrites just the
                    // username text.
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
            // Clearing under the lock lets changes that arrive mid-pass queue their bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.posts.UIPostPreview state = mState;
        java.lang.String stateImagePreviewUrl = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        java.lang.String stateTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateUsername = null;
        java.lang.String stateUsernameGet = null;

        // 0xf covers all four bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {

            // The URL is not observable, so mask 0xc holds only the state and invalidate bits. A
            // title or username change alone never reloads the image.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (state != null) {
                        // read state.imagePreviewUrl
                        stateImagePreviewUrl = state.getImagePreviewUrl();
                    }
            }

            if ((dirtyFlags & 0xdL) != 0) {
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    // Called even when stateTitle is null, so the listener on a previous state's
                    // title is dropped.
                    updateRegistration(0, stateTitle);

                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                    if (state != null) {
                        // read state.username
                        stateUsername = state.getUsername();
                    }
                    // Same as for the title: a null username field unregisters slot 1 from any
                    // previous one.
                    updateRegistration(1, stateUsername);

                    if (stateUsername != null) {
                        // read state.username.get()
                        stateUsernameGet = stateUsername.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The adapter receives a null URL when the state is null.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlImage(this.mboundView1, stateImagePreviewUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Writes null text when the state or its title is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateUsernameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.username
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
