/*
 * Keeps a small horizontal media-action row in step with a UIMediaAction state: the ImageView
 * named comment shows the state's icon and tint, and the TextView named likesCount shows its text,
 * text color and visibility. Each of the state's five observable fields is registered under its
 * own local field id. A change to one of them sets one bit in mDirtyFlags through onFieldChange,
 * while setState and invalidateAll set their own bits and call requestRebind. executeBindings then
 * takes and clears the bits, re-reads the values and re-applies only the view properties whose
 * bits are set. The methods touch mDirtyFlags only inside synchronized(this).
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutMediaActionHorizontalSmallBindingImpl extends LayoutMediaActionHorizontalSmallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLinear;

    public LayoutMediaActionHorizontalSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: 0 is the root layout, 1 the ImageView and 2 the
        // TextView, and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMediaActionHorizontalSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 gives one slot to each observable field of the state,
        // matching ids 0 to 4 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing these tags removes the binding markers once mapBindings has used them to find
        // the views.
        this.comment.setTag(null);
        this.likesCount.setTag(null);
        this.rootLinear = (android.widget.LinearLayout) bindings[0];
        this.rootLinear.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding can find
        // it later.
        setRootTag(root);
        // This forces a full first bind; without it no view would be written until some property
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x40 is the full-refresh bit and every
                // mask in executeBindings contains it, so one pass rewrites all five view
                // properties.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only variable this layout accepts, and any other id returns false. Passing
        // a non-UIMediaAction object under id 10 throws ClassCastException at the cast.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.posts.UIMediaAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.posts.UIMediaAction State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x20 is in every mask, so a new state object makes the next pass re-read all
            // five observables and move the listeners onto them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, which is why each cast matches the
        // field registered there. A true result makes the binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateIconTint((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeStateTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTextColor(androidx.databinding.ObservableInt State, int fieldId) {
        // fieldId 0 is what ObservableInt and ObservableField report when their value is set; any
        // other id is ignored and returns false. The sibling handlers below follow the same rule
        // with bits 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateText(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIcon(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIconTint(androidx.databinding.ObservableField<java.lang.Integer> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTextVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // written sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The state is read once into a local, so every block below works with the same object.
        com.zallelix.yodayo.ui.model.posts.UIMediaAction State = mState;
        // When the state or an observable is null, these defaults are what reach the views: 0 for
        // the ints and null for the objects.
        int stateTextColorInt0 = 0;
        int stateIconGet1 = 0;
        android.graphics.drawable.Drawable stateIconDrawable1 = null;
        java.lang.String stateTextGet1 = null;
        java.lang.Integer stateIconTintGet1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> stateIconTint1 = null;
        androidx.databinding.ObservableField<java.lang.String> stateText1 = null;
        int stateTextVisibilityGet1 = 0;
        androidx.databinding.ObservableInt stateTextColor1 = null;
        androidx.databinding.ObservableInt stateIcon1 = null;
        androidx.databinding.ObservableInt stateTextVisibility1 = null;

        // 0x7f covers all seven bits. Each block tests its own bit together with 0x20 (new state)
        // and 0x40 (full refresh). For example, a text-only change sets 0x2, so only the 0x62
        // block runs and only the text is re-read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (State != null) {
                        // read state.textColor
                        stateTextColor1 = State.getTextColor();
                    }
                    // updateRegistration moves slot 0's listener to the current observable and
                    // drops the one on any earlier state's field; with null it only unregisters.
                    updateRegistration(0, stateTextColor1);


                    if (stateTextColor1 != null) {
                        // read state.textColor.get()
                        stateTextColorInt0 = stateTextColor1.get();
                    }
                // read androidx.core.content.ContextCompat.getColor(androidx.databinding.ViewDataBinding.getRoot().getContext(), state.textColor.get())
                stateTextColorInt0 = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateTextColorInt0);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (State != null) {
                        // read state.iconTint
                        stateIconTint1 = State.getIconTint();
                    }
                    updateRegistration(3, stateIconTint1);


                    if (stateIconTint1 != null) {
                        // read state.iconTint.get()
                        stateIconTintGet1 = stateIconTint1.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (State != null) {
                        // read state.icon
                        stateIcon1 = State.getIcon();
                    }
                    updateRegistration(2, stateIcon1);


                    if (stateIcon1 != null) {
                        // read state.icon.get()
                        stateIconGet1 = stateIcon1.get();
                    }
                // read androidx.core.content.ContextCompat.getDrawable(androidx.databinding.ViewDataBinding.getRoot().getContext(), state.icon.get())
                stateIconDrawable1 = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateIconGet1);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (State != null) {
                        // read state.textVisibility
                        stateTextVisibility1 = State.getTextVisibility();
                    }
                    updateRegistration(4, stateTextVisibility1);


                    if (stateTextVisibility1 != null) {
                        // read state.textVisibility.get()
                        stateTextVisibilityGet1 = stateTextVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (State != null) {
                        // read state.text
                        stateText1 = State.getText();
                    }
                    updateRegistration(1, stateText1);


                    if (stateText1 != null) {
                        // read state.text.get()
                        stateTextGet1 = stateText1.get();
                    }
            }
        }
        // The view writes reuse the read masks, so each property is set only in the passes that
        // re-read it.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.comment, stateIconDrawable1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setTintFromRes(this.comment, stateIconTintGet1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The int goes straight to setVisibility, so it is expected to hold one of the View
            // visibility constants.
            this.likesCount.setVisibility(stateTextVisibilityGet1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesCount, stateTextGet1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.likesCount.setTextColor(stateTextColorInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.textColor
        flag 1 (0x2L): state.text
        flag 2 (0x4L): state.icon
        flag 3 (0x8L): state.iconTint
        flag 4 (0x10L): state.textVisibility
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
