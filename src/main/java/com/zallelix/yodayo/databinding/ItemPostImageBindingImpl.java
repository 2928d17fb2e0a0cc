/*
 * Shows or hides the dots indicator of a post image pager according to the observable
 * pageIndicatorVisibility of a UIPostMedia state. setState and invalidateAll set dirty bits and
 * request a rebind. A change inside the observable reaches onFieldChange and sets bit 0x1.
 * executeBindings takes and clears the bits, re-registers the listener on the current observable
 * and passes its value to setVisibility. The pager is only exposed to callers; no code here writes
 * to it.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemPostImageBindingImpl extends ItemPostImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The pager is matched by id into slot 2. The indicator, found by its binding tag, takes
        // slot 1, and the root FrameLayout takes slot 0.
        sViewsWithIds.put(R.id.imagesViewPager, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemPostImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPostImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the pageIndicatorVisibility observable.
        super(bindingComponent, root, 1
            , (com.zhpan.indicator.IndicatorView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.dotsIndicator.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, covered by the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
            setState((com.zallelix.yodayo.ui.model.posts.UIPostMedia) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.posts.UIPostMedia State) {
        this.mState = State;
        synchronized(this) {
            // 0x2 marks a new state, so the next pass rereads the observable from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made in executeBindings for pageIndicatorVisibility.
                return onChangeStatePageIndicatorVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatePageIndicatorVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // Primitive observables notify with BR._all, which is the only id that sets bit 0x1.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags before reading means a visibility change that arrives during the
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.posts.UIPostMedia state = mState;
        androidx.databinding.ObservableInt statePageIndicatorVisibility = null;
        int statePageIndicatorVisibilityGet = 0;

        // Each of the three bits leads to the same work, since there is only one bound value.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                    if (state != null) {
                        // read state.pageIndicatorVisibility
                        statePageIndicatorVisibility = state.getPageIndicatorVisibility();
                    }
                    // Switches the listener to the current observable, or removes it when state is
                    // null, so later changes still reach onFieldChange.
                    updateRegistration(0, statePageIndicatorVisibility);

                    if (statePageIndicatorVisibility != null) {
                        // read state.pageIndicatorVisibility.get()
                        statePageIndicatorVisibilityGet = statePageIndicatorVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value goes straight to setVisibility. With a null state or observable it stays
            // 0, which is View.VISIBLE, so the indicator is shown.
            this.dotsIndicator.setVisibility(statePageIndicatorVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.pageIndicatorVisibility
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
