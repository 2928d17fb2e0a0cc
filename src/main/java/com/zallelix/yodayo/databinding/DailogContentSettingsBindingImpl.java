/*
 * Binds the content-settings dialog layout. The constructor finds the views through mapBindings
 * and attaches the included item_content_settings binding inside the frame at slot 1. Setting the
 * state, directly or through setVariable, stores it in mState, sets bit 0x2 and requests a rebind.
 * executeBindings then passes that state to the child binding and runs the child's pending
 * bindings. Bit 0x1 records a change reported by the child and bit 0x4 marks a full invalidation.
 * Every access to mDirtyFlags is synchronized on this instance.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DailogContentSettingsBindingImpl extends DailogContentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // There are six binding slots, 0 to 5. The include declared on slot 1, the container
        // frame, places the child binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[] {"item_content_settings"},
                new int[] {2},
                new int[] {com.zallelix.yodayo.R.layout.item_content_settings});
        // Views that have ids but no binding expression get fixed slots 3 to 5, so the superclass
        // fields can be filled from the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelix.yodayo.R.id.title, 3);
        sViewsWithIds.put(com.zallelix.yodayo.R.id.closeBtn, 4);
        sViewsWithIds.put(com.zallelix.yodayo.R.id.applyBtn, 5);
    }

    public DailogContentSettingsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }
    private DailogContentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included child binding. The
        // array indices here must match the slots set in the static block; for example, closeBtn
        // is slot 4.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
                , (com.zallelix.yodayo.databinding.ItemContentSettingsBinding) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the lookup tag on the container once it is mapped, then registers contentSettings
        // as a nested binding of this one.
        this.contentLayout.setTag(null);
        setContainedBinding(this.contentSettings);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Ends with a full invalidation, so the first pass binds the current state even if it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidation bit and lies inside the 0x6 mask tested in
            // executeBindings. The state is therefore forwarded even if setState was never called.
            mDirtyFlags = 0x4L;
        }
        // The child keeps its own dirty flags, so it must be invalidated separately.
        contentSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too, because executeBindings runs it
        // through executeBindingsOn.
        if (contentSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false and leaves mState unchanged,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.user.UIUserContentSettings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.user.UIUserContentSettings State) {
        this.mState = State;
        synchronized(this) {
            // The OR keeps any other pending bits. notifyPropertyChanged then informs listeners of
            // property 10 before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout observe with the same lifecycle as this
        // binding.
        contentSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentSettings((com.zallelix.yodayo.databinding.ItemContentSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentSettings(com.zallelix.yodayo.databinding.ItemContentSettingsBinding ContentSettings, int fieldId) {
        // fieldId 0 signals a change in the child. Bit 0x1 makes hasPendingBindings true, but
        // executeBindings forwards the state again only when 0x2 or 0x4 is set.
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.user.UIUserContentSettings state = mState;

        // The 0x6 mask covers a new state (0x2) and a full invalidation (0x4). For example, flags
        // of just 0x1 skip setState here but still run the child's bindings below.
        if ((dirtyFlags & 0x6L) != 0) {

            contentSettings.setState(state);
        }
        // Runs the child's pending bindings in this same pass, so a newly forwarded state reaches
        // its views at once.
        executeBindingsOn(contentSettings);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
