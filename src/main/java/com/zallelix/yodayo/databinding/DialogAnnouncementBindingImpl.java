/*
 * Binds a UIAnnouncement to the announcement dialog. setState stores the value, sets the state bit
 * in mDirtyFlags and requests a rebind. executeBindings later copies the title, image URL and
 * message into their views. The dirty bits are read and cleared under the object's lock, so a
 * setState that arrives during a pass marks the binding dirty again and is not lost. The close and
 * action views are only looked up by id and receive no bound data.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class DialogAnnouncementBindingImpl extends DialogAnnouncementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by a binding tag. Each value is the view's slot
        // in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.actionButton, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 title, 2 image, 3 message, 4 close and 5 actionButton,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the bound views and the root.
        this.image.setTag(null);
        this.message.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings treats it like a state change,
                // because both bits fall under the mask 0x3.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 10, the same id that setState notifies. For any other id nothing is
        // stored and the method returns false.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.notifications.UIAnnouncement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.notifications.UIAnnouncement State) {
        // The field is written before the dirty bit is set, so the pass that sees the bit reads
        // the new value.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // There is no equality check, so setting the same object again still schedules a pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (local field count 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setState after this
            // point sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.notifications.UIAnnouncement state = mState;
        java.lang.String stateTitle = null;
        java.lang.String stateImageUrl = null;
        java.lang.String stateMessage = null;

        // Example: after setState alone dirtyFlags is 0x1, and after invalidateAll it is 0x2. Both
        // give a nonzero result when masked with 0x3, so either path reads all three properties.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null state all three locals stay null, and null is what gets passed to each
            // adapter.
            if (state != null) {
                // read state.title
                stateTitle = state.getTitle();
            }
            if (state != null) {
                // read state.imageUrl
                stateImageUrl = state.getImageUrl();
            }
            if (state != null) {
                // read state.message
                stateMessage = state.getMessage();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateTitle);
            // Passes the raw URL string, which may be null, to the app's own adapter for loading.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlImage(this.image, stateImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, stateMessage);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
