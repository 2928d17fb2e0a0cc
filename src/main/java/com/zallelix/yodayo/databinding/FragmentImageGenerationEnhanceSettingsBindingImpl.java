/*
 * Concrete binding for the enhance-settings layout. It embeds layout_beans_info as a child binding
 * and observes that child as its one local field. Construction maps seven slots (the root, the
 * include's FrameLayout, the include itself and four views by id), links actionBtn as a contained
 * binding and requests a first rebind. Invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to actionBtn, so parent and child rebind together. A change reported
 * by the child sets bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentImageGenerationEnhanceSettingsBindingImpl extends FragmentImageGenerationEnhanceSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the include is declared under slot 1, the FrameLayout that contains
        // it.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Inside the view at slot 1, the include tagged layout_beans_info is bound into slot 2,
        // using the binding for R.layout.layout_beans_info.
        sIncludes.setIncludes(1, 
            new String[] {"layout_beans_info"},
            new int[] {2},
            new int[] {R.layout.layout_beans_info});
        // Views found by id start at slot 3, after the root, the container and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.priceIcon, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.mSwitch, 5);
        sViewsWithIds.put(R.id.settingsRV, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentImageGenerationEnhanceSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentImageGenerationEnhanceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the included binding, which onFieldChange sees as local field 0; the
        // casts pick slots by field-name order, for example mSwitch from slot 5.
        super(bindingComponent, root, 1
            , (com.zallelix.yodayo.databinding.LayoutBeansInfoBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Makes this binding the container of actionBtn, so the child's rebind requests go through
        // this binding's pass.
        setContainedBinding(this.actionBtn);
        // Clears the layout's binding tag on the container, as is done for the root below.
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
                // Sets only bit 0x2, replacing earlier bits; a later child change ORs in 0x1,
                // giving 0x3.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views are refreshed in the same pass.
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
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
        // Passed on so the child uses the same lifecycle owner as this binding.
        actionBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included actionBtn binding; any other id falls through to
                // false.
                return onChangeActionBtn((com.zallelix.yodayo.databinding.LayoutBeansInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBtn(com.zallelix.yodayo.databinding.LayoutBeansInfoBinding ActionBtn, int fieldId) {
        // Only field id 0 marks the flags and returns true; any other field id returns false and
        // causes no rebind.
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
