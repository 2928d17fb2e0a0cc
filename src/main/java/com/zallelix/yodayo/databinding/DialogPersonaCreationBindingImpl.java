/*
 * Builds the concrete binding for dialog_persona_creation, which includes layout_user_persona_edit
 * inside its root. The constructor maps a three-slot array, with slot 1 holding the child binding,
 * and registers that child as contained. Invalidation, pending checks, lifecycle owner and
 * rebinding each also act on the child. A change reported by the child sets flag 0x1, and
 * executeBindings then runs the child's own pass.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class DialogPersonaCreationBindingImpl extends DialogPersonaCreationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the three slots; setIncludes(0, ...) says the include sits inside the root at
        // slot 0 and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_user_persona_edit"},
            new int[] {1},
            new int[] {R.layout.layout_user_persona_edit});
        sViewsWithIds = new SparseIntArray();
        // Slot 2, after the root at 0 and the include at 1.
        sViewsWithIds.put(R.id.close, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPersonaCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogPersonaCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed field count, since the child binding is watched as local field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.zallelix.yodayo.databinding.LayoutUserPersonaEditBinding) bindings[1]
            );
        // Links the child to this binding so its changes reach onFieldChange here.
        setContainedBinding(this.content);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), the binding's own flag; bit 0 is reserved for child changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's flags are
        // zero.
        if (content.hasPendingBindings()) {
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
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the content binding; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.zallelix.yodayo.databinding.LayoutUserPersonaEditBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.zallelix.yodayo.databinding.LayoutUserPersonaEditBinding Content, int fieldId) {
        // fieldId 0 means the whole child changed, which sets bit 0x1 and reports a change; a
        // change to a single field returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset under the lock before the pass.
            mDirtyFlags = 0;
        }

        // batch finished
        executeBindingsOn(content);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
