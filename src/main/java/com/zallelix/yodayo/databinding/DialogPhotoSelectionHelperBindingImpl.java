/*
 * Binds a photo-selection dialog whose frame at slot 1 includes the generation-image actions
 * layout as a child binding. Two nullable Integer tints are set through setGridIconTint and
 * setLineIconTint, or through setVariable ids 3 and 4, and they mark bits 0x2 and 0x4.
 * executeBindings forwards each tint to the child only when its own bit or the full-invalidation
 * bit 0x8 is set. It then runs the child's pending bindings. Bit 0x1 records a change reported by
 * the child, and every flag access is synchronized on this instance.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogPhotoSelectionHelperBindingImpl extends DialogPhotoSelectionHelperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    static {
        // Five slots: 0 is the root, 1 the container, 2 the included child binding, and 3 and 4
        // the id'd views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[] {"layout_generation_image_actions"},
                new int[] {2},
                new int[] {com.zallelix.yodayo.R.layout.layout_generation_image_actions});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelix.yodayo.R.id.dialogDescription, 3);
        sViewsWithIds.put(com.zallelix.yodayo.R.id.confirmBtn, 4);
    }

    public DialogPhotoSelectionHelperBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }
    private DialogPhotoSelectionHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets observer slot 0 watch the child binding. The arguments
        // take confirmBtn from slot 4 and dialogDescription from slot 3.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[1]
                , (com.zallelix.yodayo.databinding.LayoutGenerationImageActionsBinding) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the container's lookup tag, then registers actionsContainer as a nested binding
        // of this one.
        this.actions.setTag(null);
        setContainedBinding(this.actionsContainer);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-invalidation bit and lies in both tint masks, 0xa and 0xc. Both
            // tints are therefore pushed on the next pass even if never set, in which case they
            // are null.
            mDirtyFlags = 0x8L;
        }
        // The child keeps its own dirty flags, so it is invalidated separately.
        actionsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 select the tint, and any other id returns false. A value that is not an
        // Integer fails the cast.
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

    public void setGridIconTint(@Nullable java.lang.Integer GridIconTint) {
        this.mGridIconTint = GridIconTint;
        synchronized(this) {
            // The grid tint uses bit 0x2 and setLineIconTint uses 0x4. The OR keeps any other
            // pending bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setLineIconTint(@Nullable java.lang.Integer LineIconTint) {
        this.mLineIconTint = LineIconTint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included actions layout observe with the same lifecycle.
        actionsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionsContainer((com.zallelix.yodayo.databinding.LayoutGenerationImageActionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionsContainer(com.zallelix.yodayo.databinding.LayoutGenerationImageActionsBinding ActionsContainer, int fieldId) {
        // A child change sets 0x1, which is in neither tint mask. It only leads to
        // executeBindingsOn running the child's own pending work.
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
        // The flags are copied and cleared under the lock, so a tint set during the bind is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer gridIconTint = mGridIconTint;
        java.lang.Integer lineIconTint = mLineIconTint;

        // 0xa is the grid bit 0x2 plus the full bit 0x8. For example, flags of 0x4 from a
        // line-tint change skip this block and forward only the line tint below.
        if ((dirtyFlags & 0xaL) != 0) {

            actionsContainer.setGridIconTint(gridIconTint);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            actionsContainer.setLineIconTint(lineIconTint);
        }
        // Runs the child's bindings in this pass, so the forwarded tints reach its views at once.
        executeBindingsOn(actionsContainer);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
