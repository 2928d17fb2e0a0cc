/*
 * Shows a UISettingsInput as a title resource in the row's TextView and a numeric value in its
 * EditText. Title and currentValue are plain values with no observers, so the row refreshes only
 * after setState or invalidateAll. executeBindings then reads both when either bit is pending and
 * applies them. The icons are captured by id for the base class and are not bound.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGenerationSettingsInputBindingImpl extends ItemGenerationSettingsInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstIcon, 3);
        // firstIcon and secondIcon go to slots 3 and 4, the indexes the constructor passes to the
        // base class.
        sViewsWithIds.put(R.id.secondIcon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemGenerationSettingsInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the title TextView, 2 the value EditText, 3 and 4 the icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGenerationSettingsInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Leaves only the full-invalidation bit, which the 0x3 mask includes, so the first pass
        // fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsInput) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsInput State) {
        this.mState = State;
        synchronized(this) {
            // setState is the only way to push a new title or value; changing fields of the same
            // object afterwards shows nothing until it is called again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered in this class, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsInput state = mState;
        int stateTitle = 0;
        long stateCurrentValue = 0L;

        // 0x3 is the state bit plus the full-invalidation bit; either one re-reads title and
        // currentValue together.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                    if (state != null) {
                        // read state.currentValue
                        stateCurrentValue = state.getCurrentValue();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A title of 0, as from a null state, is not a usable resource id, so the previous
            // text is kept rather than cleared.
            if (stateTitle != 0) {
                this.mboundView1.setText(stateTitle);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // currentValue is a long written in decimal; a null state writes 0, and a value of 30
            // is written as 30.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, java.lang.String.valueOf(stateCurrentValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
