/*
 * Binds two nullable Integer tint values to two image views of an inflated layout. Each setter
 * stores its value, sets its own dirty bit under the instance lock and requests a rebind.
 * executeBindings later takes and clears the bits and calls YoBindingAdapter.setTintFromRes only
 * for views whose bit, or the full-refresh bit, is set. The constructor looks the views up once
 * through mapBindings and ends with invalidateAll, so the first pass applies both tints.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class LayoutGenerationImageActionsBindingImpl extends LayoutGenerationImageActionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id fullScreenView is placed at index 3 of the bindings array by id lookup,
        // and it is not among the views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.fullScreenView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutGenerationImageActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array that mapBindings fills, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutGenerationImageActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable slots: nothing is registered through updateRegistration here, so
        // onFieldChange never sees a change; bindings 3, 1 and 2 are handed to the base class's
        // three ImageView fields in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.gridView.setTag(null);
        this.lineView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just the full-refresh bit, so
        // the first rebind tints both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; both apply masks in executeBindings contain it.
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
        // Ids 3 and 4 are the same ids the two setters pass to notifyPropertyChanged; a value of
        // another type throws ClassCastException, null is accepted, and any other id returns false
        // without changing anything.
        if (3 == variableId) {
            setGridIconTint((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setLineIconTint((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGridIconTint(@Nullable java.lang.Integer GridIconTint) {
        // The value is stored before the bit is set, so the rebind that follows reads the new
        // tint.
        this.mGridIconTint = GridIconTint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLineIconTint(@Nullable java.lang.Integer LineIconTint) {
        this.mLineIconTint = LineIconTint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is no local field to react to and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step: a setter called while the views are being
            // updated sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer gridIconTint = mGridIconTint;
        java.lang.Integer lineIconTint = mLineIconTint;

        // 0x5 = gridIconTint bit 0x1 plus full-refresh bit 0x4. Example: after only
        // setLineIconTint the flags are 0x2, and 0x2 & 0x5 = 0, so gridView is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setTintFromRes(this.gridView, gridIconTint);
        }
        // 0x6 = lineIconTint bit 0x2 plus 0x4; a null tint is passed on to the adapter as is.
        if ((dirtyFlags & 0x6L) != 0) {

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setTintFromRes(this.lineView, lineIconTint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gridIconTint
        flag 1 (0x2L): lineIconTint
        flag 2 (0x4L): null
    flag mapping end*/
}
