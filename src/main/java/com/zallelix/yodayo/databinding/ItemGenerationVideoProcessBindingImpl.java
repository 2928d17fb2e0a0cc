/*
 * Forwards one UIVideoGenerationProcess to three included layouts (progress, error and result)
 * under a root LinearLayout. The constructor maps the four binding slots, registers each include
 * as contained, and calls invalidateAll so that the first executeBindings pass pushes the initial
 * state. setState stores the value, sets bit 0x1, notifies property id 10 and requests a rebind.
 * executeBindings copies and clears mDirtyFlags under the object lock, gives the same state to
 * every include when bit 0x1 or 0x2 is set, and then runs the includes' pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach all three includes.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGenerationVideoProcessBindingImpl extends ItemGenerationVideoProcessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: index 0 is the root and indexes 1 to 3 hold the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Includes sit under slot 0; the tag, index and layout arrays are parallel, so position k
        // in each describes the same include.
        sIncludes.setIncludes(0, 
            new String[] {"layout_generation_video_progress", "layout_generation_video_error", "layout_generation_video_result"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_generation_video_progress, R.layout.layout_generation_video_error, R.layout.layout_generation_video_result});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.zallelix.yodayo.databinding.LayoutGenerationVideoProgressBinding mboundView1;
    @Nullable
    private final com.zallelix.yodayo.databinding.LayoutGenerationVideoErrorBinding mboundView2;
    @Nullable
    private final com.zallelix.yodayo.databinding.LayoutGenerationVideoResultBinding mboundView3;

    public ItemGenerationVideoProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-element array in the slot order declared in
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGenerationVideoProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked here, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zallelix.yodayo.databinding.LayoutGenerationVideoProgressBinding) bindings[1];
        // Links the include to this binding so that its rebind requests are routed through this
        // one.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.zallelix.yodayo.databinding.LayoutGenerationVideoErrorBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.zallelix.yodayo.databinding.LayoutGenerationVideoResultBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so that the first pass binds the current (initially null) state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; executeBindings tests mask 0x3, so bit 0x2 alone makes
                // every include receive the state.
                mDirtyFlags = 0x2L;
        }
        // The includes keep their own dirty flags, so they have to be invalidated separately.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards the writes in setState and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts; the method returns true at the first one found.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the state variable. Any other id returns false and leaves the state unchanged,
        // while setVariable(10, null) clears the state and returns true.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess State) {
        this.mState = State;
        synchronized(this) {
            // OR keeps a pending invalidate bit 0x2 set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Schedules executeBindings instead of running it here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; a setState that arrives during the pass sets fresh
            // bits and requests another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess state = mState;

        // Mask 0x3 is state bit 0x1 plus invalidate bit 0x2. For example, flags 0x2 after
        // invalidateAll still pass the state, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setState(state);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setState(state);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setState(state);
        }
        // Runs the includes' bindings now, so they show the new state in the same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
