/*
 * Binds the post image actions row and delegates its like control to a nested
 * LayoutMediaActionHorizontalBinding included inside the like container. setState stores a
 * UIPostDetailsActions and schedules a pass. executeBindings reads the likes value, hands it to
 * the nested binding's setState, and then runs that binding's pending work in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are each forwarded to the nested binding
 * so the two stay in step. No observable fields are registered, so only setState or invalidateAll
 * set dirty bits here.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemPostImageActionsBindingImpl extends ItemPostImageActionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has five entries, one per bindings slot. The include inside the view
        // at slot 1, the like container, is inflated from layout_media_action_horizontal, and its
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_media_action_horizontal"},
            new int[] {2},
            new int[] {R.layout.layout_media_action_horizontal});
        // The collect and menu containers are found by id and placed in slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collectContainer, 3);
        sViewsWithIds.put(R.id.menuContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding mboundView2;

    public ItemPostImageActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPostImageActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes likeContainer, slot 3 collectContainer and slot 4 menuContainer. Zero
        // local fields means onFieldChange never receives a registration.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Clears the binding marker on the like container now that it has been resolved.
        this.likeContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding) bindings[2];
        // Linking the nested binding makes its rebind requests go through this binding, so both
        // are refreshed in one pass.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its views are rewritten even if its state
        // object is unchanged.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because executeBindings runs
        // that work.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.posts.UIPostDetailsActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.posts.UIPostDetailsActions State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its lifecycle-aware updates follow this
        // binding's owner.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        com.zallelix.yodayo.ui.model.posts.UIPostDetailsActions state = mState;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateLikes = null;

        // Mask 0x3 means either a new state (0x1) or a full invalidation (0x2), and both cases
        // reread likes.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                    // A null state leaves stateLikes null, and that null is passed on to the
                    // nested binding.
                    if (state != null) {
                        // read state.likes
                        stateLikes = state.getLikes();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setState(stateLikes);
        }
        // Runs the nested binding's pending bindings right after its setState, so the likes value
        // reaches its views in this pass rather than in a later one.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
