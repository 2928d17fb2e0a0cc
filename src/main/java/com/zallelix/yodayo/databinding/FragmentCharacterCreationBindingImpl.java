/*
 * Implements the character creation binding and wires three included layouts into its own rebind
 * cycle. The static tables feed mapBindings, which fills a 21-slot array. The constructor passes
 * those slots to the parent, registers the three includes as contained bindings, and requests a
 * first rebind. Changes arrive through setState or, from an include, through onFieldChange, and
 * each sets one bit of mDirtyFlags under the lock. executeBindings takes and clears those bits,
 * then runs pending bindings on the three includes in turn.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentCharacterCreationBindingImpl extends FragmentCharacterCreationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // For each include, setIncludes records which slot's view hosts it, which layout it is,
        // and which slot receives its binding. For example, the view in slot 1 hosts
        // layout_character_creation_avatar, and that include's binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_character_creation_avatar"},
            new int[] {4},
            new int[] {R.layout.layout_character_creation_avatar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_character_creation_background"},
            new int[] {5},
            new int[] {R.layout.layout_character_creation_background});
        sIncludes.setIncludes(3, 
            new String[] {"layout_character_creation_category"},
            new int[] {6},
            new int[] {R.layout.layout_character_creation_category});
        // Plain id lookups fill slots 7 to 20. Slot 0 is the root, slots 1 to 3 are the containers
        // and slots 4 to 6 are the include bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.inputTitle, 8);
        sViewsWithIds.put(R.id.menu, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.textInputContainer, 12);
        sViewsWithIds.put(R.id.inputNameLayout, 13);
        sViewsWithIds.put(R.id.inputNameFiled, 14);
        sViewsWithIds.put(R.id.inputFiledLayout, 15);
        sViewsWithIds.put(R.id.inputFiled, 16);
        sViewsWithIds.put(R.id.summaryContainer, 17);
        // summaryContainerImport is listed here as an id rather than in sIncludes, so slot 18
        // receives its view, not a binding.
        sViewsWithIds.put(R.id.summaryContainerImport, 18);
        sViewsWithIds.put(R.id.actionBtn, 19);
        sViewsWithIds.put(R.id.actionProgress, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCharacterCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCharacterCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one per include handled in onFieldChange. Slots 4 to
        // 6 already hold bindings and are only cast, while slot 18's view is turned into a binding
        // through LayoutCharacterCreationSummaryBinding.bind.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zallelix.yodayo.databinding.LayoutCharacterCreationAvatarBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zallelix.yodayo.databinding.LayoutCharacterCreationBackgroundBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.zallelix.yodayo.databinding.LayoutCharacterCreationCategoryBinding) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.FrameLayout) bindings[17]
            , bindings[18] != null ? com.zallelix.yodayo.databinding.LayoutCharacterCreationSummaryBinding.bind((View) bindings[18]) : null
            , (android.widget.LinearLayout) bindings[12]
            );
        this.avatarContainer.setTag(null);
        // Registers the avatar include as contained in this binding, so its rebind requests go
        // through this binding. Background and category are registered the same way below, but the
        // summary binding is not.
        setContainedBinding(this.avatarContainerImport);
        this.backgroundContainer.setTag(null);
        setContainedBinding(this.backgroundImport);
        this.categoriesContainer.setTag(null);
        setContainedBinding(this.categoriesImport);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks a full invalidation and is kept apart from the four bits for the
                // includes and state.
                mDirtyFlags = 0x10L;
        }
        // Invalidates each include as well, because each one keeps its own dirty flags.
        avatarContainerImport.invalidateAll();
        backgroundImport.invalidateAll();
        categoriesImport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Treats pending work in any include as pending here. The includes are checked in avatar,
        // background, category order, stopping at the first hit.
        if (avatarContainerImport.hasPendingBindings()) {
            return true;
        }
        if (backgroundImport.hasPendingBindings()) {
            return true;
        }
        if (categoriesImport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 10. Any other id returns false and leaves the binding
        // unchanged.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.tavern.UICharacter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x8, announces property 10 and schedules a rebind. For example,
     * if no pass has run since construction, the flags go from 0x10 to 0x18.
     */
    public void setState(@Nullable com.zallelix.yodayo.ui.model.tavern.UICharacter State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner down to the three includes. The summary binding is not
        // reached here.
        super.setLifecycleOwner(lifecycleOwner);
        avatarContainerImport.setLifecycleOwner(lifecycleOwner);
        backgroundImport.setLifecycleOwner(lifecycleOwner);
        categoriesImport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 stand for the avatar, background and category includes. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarContainerImport((com.zallelix.yodayo.databinding.LayoutCharacterCreationAvatarBinding) object, fieldId);
            case 1 :
                return onChangeBackgroundImport((com.zallelix.yodayo.databinding.LayoutCharacterCreationBackgroundBinding) object, fieldId);
            case 2 :
                return onChangeCategoriesImport((com.zallelix.yodayo.databinding.LayoutCharacterCreationCategoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatarContainerImport(com.zallelix.yodayo.databinding.LayoutCharacterCreationAvatarBinding AvatarContainerImport, int fieldId) {
        // Only field id 0 of the include marks it dirty, using bit 0x1; for example, flags at 0x10
        // become 0x11. Returning true tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackgroundImport(com.zallelix.yodayo.databinding.LayoutCharacterCreationBackgroundBinding BackgroundImport, int fieldId) {
        // Follows the same rule with bit 0x2 for the background include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoriesImport(com.zallelix.yodayo.databinding.LayoutCharacterCreationCategoryBinding CategoriesImport, int fieldId) {
        // Follows the same rule with bit 0x4 for the category include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the lock, so a change made during this pass sets
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.tavern.UICharacter state = mState;

        // batch finished
        executeBindingsOn(avatarContainerImport);
        // Runs the includes after this binding's own step, in fixed order: avatar, then
        // background, then category.
        executeBindingsOn(backgroundImport);
        executeBindingsOn(categoriesImport);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatarContainerImport
        flag 1 (0x2L): backgroundImport
        flag 2 (0x4L): categoriesImport
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
