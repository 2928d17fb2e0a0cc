/*
 * Fills the group chat summary from a UIChatPreview: the name goes into chatName and the
 * description into a second TextView. The included input-field binding is observed as local field
 * 0. mDirtyFlags uses three bits: 0x1 for changes to the include, 0x2 for state and 0x4 for
 * invalidate all. setState sets 0x2, onChangeName sets 0x1 and invalidateAll sets 0x4.
 * executeBindings copies and clears the flags under the lock, reads the name and description only
 * when 0x2 or 0x4 is set, writes them to the two text views, and always runs the include's pending
 * bindings.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGroupChatInfoSummaryBindingImpl extends ItemGroupChatInfoSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 chatName, 2 description text, 3 name container, 4 included input
        // binding and 5 avatarsLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include is nested in slot 3, the FrameLayout passed as nameInputContainer.
        sIncludes.setIncludes(3, 
            new String[] {"layout_base_input_field"},
            new int[] {4},
            new int[] {R.layout.layout_base_input_field});
        sViewsWithIds = new SparseIntArray();
        // avatarsLayout is found by its id and stored in slot 5.
        sViewsWithIds.put(R.id.avatarsLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemGroupChatInfoSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatInfoSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: observed field 0 is the name include, which onFieldChange routes to
        // onChangeName.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.chatName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the include so that its rebind requests are routed through this binding.
        setContainedBinding(this.name);
        this.nameInputContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x7 and 0x6 masks in executeBindings, so both texts are
                // rewritten.
                mDirtyFlags = 0x4L;
        }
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
        // A pending pass in the include also makes this binding report pending work.
        if (name.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false and leaves the state unchanged.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.chat.UIChatPreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.chat.UIChatPreview State) {
        this.mState = State;
        synchronized(this) {
            // OR keeps any pending 0x1 or 0x4 bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares this binding's lifecycle owner.
        name.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeName((com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding Name, int fieldId) {
        // Only a notice for all properties (BR._all) marks bit 0x1 and returns true; a notice for
        // a single property returns false and changes no flag.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.chat.UIChatPreview state = mState;
        java.lang.String stateName = null;
        java.lang.String stateDescription = null;

        // A change to the include alone (flags 0x1) enters this block, but 0x1 & 0x6 is 0, so
        // neither getter runs and no text is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                    // With a null state both strings stay null, and both TextViews receive null.
                    if (state != null) {
                        // read state.name
                        stateName = state.getName();
                    }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                    if (state != null) {
                        // read state.description
                        stateDescription = state.getDescription();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatName, stateName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateDescription);
        }
        // Runs on every pass, whatever flags were set, so the include stays current.
        executeBindingsOn(name);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
