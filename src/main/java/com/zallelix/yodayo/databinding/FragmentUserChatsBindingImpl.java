/*
 * Binds the user-chats layout to its views and passes a UISettingsSwitch state down into an
 * included item_base_switch binding. The public constructor resolves the view tree into a
 * seven-slot array. The private constructor hands those views to the base class and registers the
 * included binding as local field 0. Setters and change callbacks set bits in mDirtyFlags under
 * the object lock, and executeBindings later takes and clears them, pushing the state to the
 * include only when bit 0x2 or 0x4 is set. invalidateAll and hasPendingBindings also reach into
 * the include, so it is rebound and reported together with this binding.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentUserChatsBindingImpl extends FragmentUserChatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1, the FrameLayout, and its binding goes to slot 2 of the
        // seven-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_base_switch"},
            new int[] {2},
            new int[] {R.layout.item_base_switch});
        // Views found by id fill slots 3 to 6; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.chatsRV, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUserChatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the highest slot index, 6, plus one, and matches the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUserChatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for recentChats, the one id that onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zallelix.yodayo.databinding.ItemBaseSwitchBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        // Registering the include lets its changes come back through onFieldChange as local field
        // 0.
        setContainedBinding(this.recentChats);
        // Clears the tag that mapBindings used to find this view, as is also done for the root
        // below.
        this.recentChatsSettings.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4, the flag that stands for everything, and invalidates the
     * include before scheduling a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        recentChats.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recentChats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 10, the same id that setState notifies, is accepted; any other id returns false
        // and leaves the state unchanged, and a value of the wrong type passed with id 10 fails at
        // the cast.
        boolean variableSet = true;
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before bit 0x2 is set, so the next executeBindings reads it; null is
     * stored like any other value.
     */
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the include observes the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        recentChats.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, recentChats, is handled; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecentChats((com.zallelix.yodayo.databinding.ItemBaseSwitchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecentChats(com.zallelix.yodayo.databinding.ItemBaseSwitchBinding RecentChats, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true to request a rebind; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags under the lock, so changes made while binding set fresh
        // bits for the next pass. Example: after setState the flags are 0x2, and 0x2 & 0x6 is
        // nonzero, so the state is pushed; after only an include change they are 0x1, and 0x1 &
        // 0x6 is zero, so setState is skipped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch state = mState;

        if ((dirtyFlags & 0x6L) != 0) {

        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.recentChats.setState(state);
        }
        // Runs the include's own pending bindings in the same pass, whichever bits were set.
        executeBindingsOn(recentChats);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recentChats
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
