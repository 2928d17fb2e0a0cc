/*
 * Shows a finished UIVideoGenerationProcess: seven of its observables drive the root layout's
 * visibility, the PlayerView's video URL, preview URL and aspect size, and the visibility of the
 * download and post buttons. setState sets one state bit and each observable sets its own bit
 * through onFieldChange. executeBindings re-reads only the properties whose bit, the state bit or
 * the full-refresh bit is set, re-registers a listener on each observable it reads, and applies
 * the values through YoBindingAdapter or plain setVisibility. Later set() calls on those
 * observables come back through onFieldChange, mark a bit and trigger the next rebind.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class LayoutGenerationVideoResultBindingImpl extends LayoutGenerationVideoResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four bound views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutGenerationVideoResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 binding slots: root layout 0, player 1, download button 2, post button 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutGenerationVideoResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local observable slots, matching cases 0 to 6 in onFieldChange; bindings 2, 1 and 3
        // become downloadBtn, playerView and postBtn in the base class.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[2]
            , (androidx.media3.ui.PlayerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.downloadBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerView.setTag(null);
        this.postBtn.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit 0x100, which is in every
        // apply mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone marks a full refresh; 0x1ff & 0x100 ≠ 0, so every property is read
                // on the next pass.
                mDirtyFlags = 0x100L;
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
        // 10 is the id setState passes to notifyPropertyChanged; a value of another type throws
        // ClassCastException.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x80 is in every apply mask, so a new state, or null, refreshes all views.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 layout visibility, 1 video URL, 2 preview
        // URL, 3 width, 4 height, 5 download button visibility, 6 post button visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeStateContentLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateVideoUrlObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateVideoPreviewObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateVideoWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateVideoHeight((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateDownloadBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStatePostBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateContentLayoutVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // ObservableInt and ObservableField report a set() with BR._all; any other id returns
        // false and no bit is set.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVideoUrlObservable(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVideoPreviewObservable(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVideoWidth(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVideoHeight(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDownloadBtnVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePostBtnVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // Snapshot and clear under the lock, so a change arriving while the views are updated
            // marks fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess state = mState;
        androidx.databinding.ObservableInt stateContentLayoutVisibility = null;
        int stateContentLayoutVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateVideoUrlObservable = null;
        java.lang.String stateVideoUrlObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateVideoPreviewObservable = null;
        java.lang.String stateVideoPreviewObservableGet = null;
        androidx.databinding.ObservableInt stateVideoWidth = null;
        int stateVideoWidthGet = 0;
        androidx.databinding.ObservableInt stateVideoHeight = null;
        int stateVideoHeightGet = 0;
        androidx.databinding.ObservableInt stateDownloadBtnVisibility = null;
        int stateDownloadBtnVisibilityGet = 0;
        androidx.databinding.ObservableInt statePostBtnVisibility = null;
        int statePostBtnVisibilityGet = 0;

        // 0x1ff covers all nine bits; with none set nothing is read or applied.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each read mask is one property bit plus state 0x80 and full 0x100; here 0x181 = 0x1
            // + 0x80 + 0x100.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (state != null) {
                        // read state.contentLayoutVisibility
                        stateContentLayoutVisibility = state.getContentLayoutVisibility();
                    }
                    // Registering null drops the listener on whatever observable slot 0 held
                    // before, so a replaced or null state stops driving the layout.
                    updateRegistration(0, stateContentLayoutVisibility);

                    if (stateContentLayoutVisibility != null) {
                        // read state.contentLayoutVisibility.get()
                        stateContentLayoutVisibilityGet = stateContentLayoutVisibility.get();
                    }
            }

            // 0x182 = video URL 0x2 + 0x180.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (state != null) {
                        // read state.videoUrlObservable
                        stateVideoUrlObservable = state.getVideoUrlObservable();
                    }
                    updateRegistration(1, stateVideoUrlObservable);

                    if (stateVideoUrlObservable != null) {
                        // read state.videoUrlObservable.get()
                        stateVideoUrlObservableGet = stateVideoUrlObservable.get();
                    }
            }

            // 0x184 = preview URL 0x4 + 0x180.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (state != null) {
                        // read state.videoPreviewObservable
                        stateVideoPreviewObservable = state.getVideoPreviewObservable();
                    }
                    updateRegistration(2, stateVideoPreviewObservable);

                    if (stateVideoPreviewObservable != null) {
                        // read state.videoPreviewObservable.get()
                        stateVideoPreviewObservableGet = stateVideoPreviewObservable.get();
                    }
            }

            // 0x188 = width 0x8 + 0x180.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (state != null) {
                        // read state.videoWidth
                        stateVideoWidth = state.getVideoWidth();
                    }
                    updateRegistration(3, stateVideoWidth);

                    if (stateVideoWidth != null) {
                        // read state.videoWidth.get()
                        stateVideoWidthGet = stateVideoWidth.get();
                    }
            }

            // 0x190 = height 0x10 + 0x180.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (state != null) {
                        // read state.videoHeight
                        stateVideoHeight = state.getVideoHeight();
                    }
                    updateRegistration(4, stateVideoHeight);

                    if (stateVideoHeight != null) {
                        // read state.videoHeight.get()
                        stateVideoHeightGet = stateVideoHeight.get();
                    }
            }

            // 0x1a0 = download button visibility 0x20 + 0x180.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (state != null) {
                        // read state.downloadBtnVisibility
                        stateDownloadBtnVisibility = state.getDownloadBtnVisibility();
                    }
                    updateRegistration(5, stateDownloadBtnVisibility);

                    if (stateDownloadBtnVisibility != null) {
                        // read state.downloadBtnVisibility.get()
                        stateDownloadBtnVisibilityGet = stateDownloadBtnVisibility.get();
                    }
            }

            // 0x1c0 = post button visibility 0x40 + 0x180.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (state != null) {
                        // read state.postBtnVisibility
                        statePostBtnVisibility = state.getPostBtnVisibility();
                    }
                    updateRegistration(6, statePostBtnVisibility);

                    if (statePostBtnVisibility != null) {
                        // read state.postBtnVisibility.get()
                        statePostBtnVisibilityGet = statePostBtnVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // A null state or null observable leaves 0 here, which is View.VISIBLE.
            this.mboundView0.setVisibility(stateContentLayoutVisibilityGet);
        }
        // Example: only the URL changed, flags 0x2; 0x2 & 0x182 ≠ 0 while 0x2 & 0x184 = 0, so
        // setVideoUrl runs and setPreviewUrl does not.
        if ((dirtyFlags & 0x182L) != 0) {

            // A null URL is passed on to the adapter when state or videoUrlObservable is null.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setVideoUrl(this.playerView, stateVideoUrlObservableGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setPreviewUrl(this.playerView, stateVideoPreviewObservableGet);
        }
        // 0x198 = width 0x8 + height 0x10 + state 0x80 + full 0x100, so this call runs when either
        // dimension bit is set.
        if ((dirtyFlags & 0x198L) != 0) {

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setAspectRatioSize(this.playerView, stateVideoWidthGet, stateVideoHeightGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Both button visibilities default to 0, View.VISIBLE, when state or the observable is
            // null.
            this.downloadBtn.setVisibility(stateDownloadBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.postBtn.setVisibility(statePostBtnVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.contentLayoutVisibility
        flag 1 (0x2L): state.videoUrlObservable
        flag 2 (0x4L): state.videoPreviewObservable
        flag 3 (0x8L): state.videoWidth
        flag 4 (0x10L): state.videoHeight
        flag 5 (0x20L): state.downloadBtnVisibility
        flag 6 (0x40L): state.postBtnVisibility
        flag 7 (0x80L): state
        flag 8 (0x100L): null
    flag mapping end*/
}
