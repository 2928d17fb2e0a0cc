/*
 * Completes the persona edit binding, which nests two LayoutBaseInputFieldBinding children.
 * mapBindings fills a six-slot array: the root, the two includes, and three id'd views. Three
 * dirty bits are kept: 0x1 and 0x2 are set when title or name reports a change, and 0x4 is set by
 * invalidateAll. Invalidation, pending checks, lifecycle owner and execution are all forwarded to
 * both children.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class LayoutUserPersonaEditBindingImpl extends LayoutUserPersonaEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Includes directly under the root (index 0) fill slots 1 and 2, both from
        // layout_base_input_field. Slots 3 to 5 come from the id map below.
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_input_field", "layout_base_input_field"},
            new int[] {1, 2},
            new int[] {R.layout.layout_base_input_field, R.layout.layout_base_input_field});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleDescription, 3);
        sViewsWithIds.put(R.id.descriptionEditText, 4);
        sViewsWithIds.put(R.id.actionBtn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutUserPersonaEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutUserPersonaEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2, one for each observed child binding. Slot 2 becomes name and slot
        // 1 becomes title, following the parent's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) bindings[2]
            , (com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the children links them to this binding, so their change notifications
        // arrive through onFieldChange.
        setContainedBinding(this.name);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this binding's own bit, 0x4, is set. The children are invalidated through
                // their own invalidateAll, not through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        name.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: with own flags at 0, title clean and name pending, the last check returns true.
        if (title.hasPendingBindings()) {
            return true;
        }
        if (name.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        name.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field id 0 is the title child and id 1 is the name child; any other id reports
            // no change.
            case 0 :
                return onChangeTitle((com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) object, fieldId);
            case 1 :
                return onChangeName((com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding Title, int fieldId) {
        // Only a whole-object change marks title dirty. For example, flags 0x0 become 0x1 and the
        // method returns true, while any specific property id returns false.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding Name, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    // The same rule applies to name with bit 0x2; after both children report _all,
                    // the flags are 0x3.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Both children are run on every pass, title before name, whichever bits were set.
        executeBindingsOn(title);
        executeBindingsOn(name);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
