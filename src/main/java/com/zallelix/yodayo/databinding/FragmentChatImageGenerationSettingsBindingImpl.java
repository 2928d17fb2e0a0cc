/*
 * Builds the image-generation settings binding, which nests the binding of an included
 * layout_beans_info inside the FrameLayout at slot 1. The constructor registers that nested
 * binding as the one observed field. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it, so the outer and inner bindings refresh together. A change
 * reported by the nested binding sets flag 0x1, while invalidateAll sets 0x2.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentChatImageGenerationSettingsBindingImpl extends FragmentChatImageGenerationSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the bindings array. setIncludes(1, ...) says the view in slot 1 holds
        // one include named layout_beans_info, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_beans_info"},
            new int[] {2},
            new int[] {R.layout.layout_beans_info});
        // Slots 3 to 9 hold the directly referenced views. Slots 0, 1 and 2 are the root, the
        // include's parent and the nested binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.refreshBtn, 4);
        sViewsWithIds.put(R.id.settingsRV, 5);
        sViewsWithIds.put(R.id.errorLayout, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.settingsButton, 8);
        sViewsWithIds.put(R.id.enhanceButton, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChatImageGenerationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChatImageGenerationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which is the nested actionBtn binding.
        super(bindingComponent, root, 1
            , (com.zallelix.yodayo.databinding.LayoutBeansInfoBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Registers actionBtn so its changes come back through onFieldChange with localFieldId 0.
        // The include parent's tag is then cleared, as the root's is.
        setContainedBinding(this.actionBtn);
        this.actionBtnLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so both are rebuilt on the next pass.
        actionBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, a pending rebind in the included layout
        // counts as pending here.
        if (actionBtn.hasPendingBindings()) {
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
        // Forwards the owner so the included layout observes with the same lifecycle as this one.
        actionBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is observed; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBtn((com.zallelix.yodayo.databinding.LayoutBeansInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBtn(com.zallelix.yodayo.databinding.LayoutBeansInfoBinding ActionBtn, int fieldId) {
        // fieldId 0 stands for a change to any property of the nested binding. Other ids leave the
        // flags alone and return false, so no rebind is requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: the constructor leaves the flags at 0x2. A nested change before the
                    // scheduled pass runs makes them 0x2 | 0x1 = 0x3 until executeBindings zeroes
                    // them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // After clearing its own flags, this pass also runs the nested binding's pending work
        // through executeBindingsOn(actionBtn), so the included layout updates in step with this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
        executeBindingsOn(actionBtn);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBtn
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
