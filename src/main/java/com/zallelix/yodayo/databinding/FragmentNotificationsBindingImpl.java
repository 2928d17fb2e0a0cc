/*
 * Maps the notifications screen's views into a six-slot array, including one included filters
 * layout, and links that child binding to this one. mapBindings uses sIncludes to build the child
 * binding at slot 1 and sViewsWithIds to place the plain views at slots 2 to 5. The child is
 * registered as local field 0. Its changes set dirty bit 0x1, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to it.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under the root at index 0 and is stored at slot 1 as a binding of
        // layout_notifications_filter; the 6 matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_notifications_filter"},
            new int[] {1},
            new int[] {R.layout.layout_notifications_filter});
        sViewsWithIds = new SparseIntArray();
        // The ids start at slot 2 because slot 0 is the root and slot 1 holds the included filters
        // binding.
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.notificationsRV, 4);
        sViewsWithIds.put(R.id.emptyStateText, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by the filters binding as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.zallelix.yodayo.databinding.LayoutNotificationsFilterBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Registers filters as a child so the pass-through calls below reach the included layout.
        setContainedBinding(this.filters);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own flag, kept apart from 0x1, which onChangeFilters
                // sets when the child changes.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so a full rebind refreshes both layouts and not just this
        // one.
        filters.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even with this binding's own flags
        // clear.
        if (filters.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout follows the same lifecycle as this binding.
        filters.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the filters binding; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFilters((com.zallelix.yodayo.databinding.LayoutNotificationsFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilters(com.zallelix.yodayo.databinding.LayoutNotificationsFilterBinding Filters, int fieldId) {
        // Only fieldId 0 sets the 0x1 bit and returns true; other ids are left unhandled.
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
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock so a change arriving during the pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
        executeBindingsOn(filters);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filters
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
