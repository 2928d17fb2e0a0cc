/*
 * Keeps the selector row's views in step with a UISettingsSelector. Enabled and alpha come from
 * observable fields that the binding listens to, while the title is a plain int read only when the
 * state is replaced or everything is invalidated. setState, the listener callbacks and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose masks match. Listener slot 0
 * follows the enabled observable and slot 1 the alpha observable.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGenerationSettingsSelectorBindingImpl extends ItemGenerationSettingsSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value view is found by its id and stored at index 2, while the root layout and the
        // title view at indices 0 and 1 are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.value, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemGenerationSettingsSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGenerationSettingsSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable listener slots used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x8 matches every mask in
                // executeBindings, so the next pass reads every property.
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
        // Only variable id 10 is handled; any other id changes nothing and returns false.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 marks the state object as replaced, so enabled, alpha and title are all re-read
            // on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; returning true lets
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStateAlpha((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateEnabled(androidx.databinding.ObservableBoolean State, int fieldId) {
        // Only whole-object change notifications set the enabled bit; any other field id is
        // ignored.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAlpha(androidx.databinding.ObservableFloat State, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector state = mState;
        androidx.databinding.ObservableBoolean stateEnabled = null;
        boolean stateEnabledGet = false;
        androidx.databinding.ObservableFloat stateAlpha = null;
        float stateAlphaGet = 0f;
        int stateTitle = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is enabled, state or invalidate-all. Example: an alpha change sets only 0x2,
            // which fails this test and the title test with 0xc but passes 0xe, so only the alpha
            // is applied.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (state != null) {
                        // read state.enabled
                        stateEnabled = state.getEnabled();
                    }
                    // Points slot 0 at the current enabled observable, or at null when there is no
                    // state, so the binding stops following the observable of a replaced state.
                    updateRegistration(0, stateEnabled);

                    if (stateEnabled != null) {
                        // read state.enabled.get()
                        stateEnabledGet = stateEnabled.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                    if (state != null) {
                        // read state.alpha
                        stateAlpha = state.getAlpha();
                    }
                    updateRegistration(1, stateAlpha);

                    if (stateAlpha != null) {
                        // read state.alpha.get()
                        stateAlphaGet = stateAlpha.get();
                    }
            }

            if ((dirtyFlags & 0xcL) != 0) {
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no state or no observable this passes false and disables the row.
            this.rootLayout.setEnabled(stateEnabledGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // api target 11
            if(getBuildSdkInt() >= 11) {

                // Without a state the alpha stays 0f, so the row becomes fully transparent.
                this.rootLayout.setAlpha(stateAlphaGet);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A title of 0, which is also the value when the state is null, leaves the current
            // text in place; any other value goes to the resource-id overload of setText.
            if (stateTitle != 0) {
                this.mboundView1.setText(stateTitle);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.enabled
        flag 1 (0x2L): state.alpha
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
