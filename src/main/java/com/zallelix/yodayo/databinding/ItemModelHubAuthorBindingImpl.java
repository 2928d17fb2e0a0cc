/*
 * Binds a UIModelAuthor to the author row: its observable profile-image visibility, profile name,
 * publishing date and publishing-date visibility drive the photo's visibility, two text views and
 * the date view's visibility. Pending work lives in a bit set of dirty flags, one per observable
 * plus one for the state object and one for a full refresh. setState and observable callbacks set
 * bits and request a rebind, and executeBindings later takes and clears the bits and updates only
 * the views whose bits are set. The four observables occupy listener slots 0 to 3, and
 * onFieldChange, the flag bits and the updateRegistration calls share that numbering.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemModelHubAuthorBindingImpl extends ItemModelHubAuthorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tryIt has an id but no expression, so it is mapped after the bound views at index 4.
        // Indices 0 to 3 are the root, the photo and the two text views, found by their binding
        // tags.
        sViewsWithIds.put(R.id.tryIt, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemModelHubAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns an array of 5 views indexed as
        // above, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemModelHubAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable listener slots used by updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 4
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the view array is built the layout's binding tags have served their purpose, so
        // each captured view has its tag cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.profilePhoto.setTag(null);
        // Tags the root with this binding so DataBindingUtil can look the binding up from the view
        // later.
        setRootTag(root);
        // Without this first invalidation nothing would be drawn until setState is called. It
        // replaces the all-ones initial flags with the full-refresh bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so all four views are rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a requested pass has not yet run or has been requested again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id that setState also passes to notifyPropertyChanged. Any other id
        // is rejected with false, so a caller can tell the variable does not belong to this
        // layout.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.modelHub.UIModelAuthor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.modelHub.UIModelAuthor State) {
        this.mState = State;
        synchronized(this) {
            // 0x10 is in every mask of executeBindings, so a new state object, or null, re-reads
            // all four observables and re-registers their listeners.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners of the binding itself; this is separate from the view
        // refresh requested next.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered by updateRegistration fires. localFieldId is the
        // slot it was registered in and selects which flag to set, and a true result makes the
        // caller schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateProfileImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateProfileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStatePublishingDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStatePublishingDateVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateProfileImageVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // Only whole-value changes are tracked: ObservableInt and ObservableField report a set
        // through BR._all, and any other field id is ignored with false.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProfileName(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePublishingDate(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePublishingDateVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while the views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.modelHub.UIModelAuthor state = mState;
        // Locals start at null, 0 and null. With a null state or observable these are what the
        // views receive, and 0 is View.VISIBLE.
        androidx.databinding.ObservableInt stateProfileImageVisibility = null;
        int stateProfileImageVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateProfileName = null;
        java.lang.String stateProfileNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> statePublishingDate = null;
        java.lang.String statePublishingDateGet = null;
        androidx.databinding.ObservableInt statePublishingDateVisibility = null;
        int statePublishingDateVisibilityGet = 0;

        // 0x3f covers all six flags; if none is set, no observable is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the full refresh, the state and the profile-image visibility flag. For
            // example, a change to only the profile name sets 0x2, which fails this test and
            // passes only the 0x32 test below, so just the name view is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (state != null) {
                        // read state.profileImageVisibility
                        stateProfileImageVisibility = state.getProfileImageVisibility();
                    }
                    // Registers slot 0 on the current observable, moving the listener off whatever
                    // observable a previous state supplied; null just drops it.
                    updateRegistration(0, stateProfileImageVisibility);

                    if (stateProfileImageVisibility != null) {
                        // read state.profileImageVisibility.get()
                        stateProfileImageVisibilityGet = stateProfileImageVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                    if (state != null) {
                        // read state.profileName
                        stateProfileName = state.getProfileName();
                    }
                    updateRegistration(1, stateProfileName);

                    if (stateProfileName != null) {
                        // read state.profileName.get()
                        stateProfileNameGet = stateProfileName.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                    if (state != null) {
                        // read state.publishingDate
                        statePublishingDate = state.getPublishingDate();
                    }
                    updateRegistration(2, statePublishingDate);

                    if (statePublishingDate != null) {
                        // read state.publishingDate.get()
                        statePublishingDateGet = statePublishingDate.get();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                    if (state != null) {
                        // read state.publishingDateVisibility
                        statePublishingDateVisibility = state.getPublishingDateVisibility();
                    }
                    updateRegistration(3, statePublishingDateVisibility);

                    if (statePublishingDateVisibility != null) {
                        // read state.publishingDateVisibility.get()
                        statePublishingDateVisibilityGet = statePublishingDateVisibility.get();
                    }
            }
        }
        // The same masks decide the writes, so a view is touched only when its value was read
        // above.
        if ((dirtyFlags & 0x31L) != 0) {

            this.profilePhoto.setVisibility(stateProfileImageVisibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // mboundView2 shows the profile name and mboundView3 below shows the publishing date.
            // Neither has an id, so they are reached only through this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateProfileNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statePublishingDateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The date view gets its text and its visibility from separate observables, each
            // refreshed under its own flag.
            this.mboundView3.setVisibility(statePublishingDateVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.profileImageVisibility
        flag 1 (0x2L): state.profileName
        flag 2 (0x4L): state.publishingDate
        flag 3 (0x8L): state.publishingDateVisibility
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
