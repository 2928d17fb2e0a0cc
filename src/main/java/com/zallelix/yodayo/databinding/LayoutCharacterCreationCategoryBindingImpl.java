/*
 * Binds a layout whose root is a ScrollView holding a LinearLayout, an included nsfw sub-layout, a
 * tags view and a tags description text. It declares no variables of its own, so its work is
 * keeping the included binding in step: invalidation, the lifecycle owner and pending-binding
 * checks are forwarded to nsfwImport, and executeBindings just runs the child's bindings. A long
 * of dirty bits records what needs rebinding: bit 0x1 marks a whole-object change reported by the
 * included binding, and bit 0x2 marks a full invalidation.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class LayoutCharacterCreationCategoryBindingImpl extends LayoutCharacterCreationCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the five binding slots; setIncludes(1, ...) says the view in slot
        // 1, the LinearLayout, contains the layout_nsfw include, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_nsfw"},
            new int[] {2},
            new int[] {R.layout.layout_nsfw});
        // Views that have ids but no expressions are mapped from id to slot: tagsDescription to 3
        // and tags to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tagsDescription, 3);
        sViewsWithIds.put(R.id.tags, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutCharacterCreationCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 5-element array indexed by the slot numbers
        // above; the private constructor then unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCharacterCreationCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the only one, id 0, is the included
        // nsfw binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zallelix.yodayo.databinding.LayoutNsfwBinding) bindings[2]
            , (com.zallelix.yodayo.ui.customViews.tagView.TagsView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the view carried for slot lookup, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers nsfwImport as a contained child of this binding, so that it is tied to this
        // binding rather than bound on its own.
        setContainedBinding(this.nsfwImport);
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are replaced by the single
                // full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also rebinds the included layout.
        nsfwImport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one still has dirty flags.
        if (nsfwImport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so every id is rejected and false is returned.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its observers follow the same lifecycle.
        nsfwImport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNsfwImport((com.zallelix.yodayo.databinding.LayoutNsfwBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNsfwImport(com.zallelix.yodayo.databinding.LayoutNsfwBinding NsfwImport, int fieldId) {
        // Only BR._all, meaning the whole child object changed, sets a bit; a change to a single
        // property of the child returns false and leaves the flags alone.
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
            // Flags are read and cleared under the lock, so a change that arrives while binding
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs the included binding's pending work now, in the same pass as this one.
        executeBindingsOn(nsfwImport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nsfwImport
        flag 1 (0x2L): null
    flag mapping end*/
}
