/*
 * Keeps the horizontal media action row (a container, an icon and a label) in step with a
 * UIMediaAction state whose parts are separate observables. setState stores the state and raises a
 * dirty bit. Each inner observable has its own listener slot, so a change to one part raises only
 * that part's bit via onFieldChange. executeBindings takes the accumulated bits and reads only the
 * parts whose bits are set. It then re-registers their listeners and writes the values to the icon
 * and label. The bit meanings appear in the flag mapping at the end of the class.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class LayoutMediaActionHorizontalBindingImpl extends LayoutMediaActionHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null since the layout has no included layouts and no extra id-only views,
        // leaving mapBindings to collect only the three bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutMediaActionHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the three bound views in an array indexed 0 to 2, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMediaActionHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of listener slots, one per observable inside the state, matching the five
        // cases handled in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marking everything dirty here means the first pass writes every view property even
        // before any state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6 in the mapping. Every read and apply mask below contains it, so
                // setting this bit alone refreshes every view property.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including an unprocessed invalidation, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the state variable's id is handled; any other id yields false, so the caller knows
        // this layout lacks that variable.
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
            // Flag 5 stands for a replaced state object, and every block in executeBindings reacts
            // to it by re-reading and re-registering its observable.
            mDirtyFlags |= 0x20L;
        }
        // Property listeners are notified first, then a rebind is requested so that the new state
        // reaches the views.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 icon, 1 tint,
        // 2 text, 3 visibility, 4 text color.
        switch (localFieldId) {
            case 0 :
                return onChangeStateIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateIconTint((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateIcon(androidx.databinding.ObservableInt State, int fieldId) {
        // Only a BR._all change notification sets the icon bit; returning true lets the base class
        // know a rebind is required.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIconTint(androidx.databinding.ObservableField<java.lang.Integer> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateText(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTextVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTextColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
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
            // Taking and clearing the flags under the lock means a change made during this pass
            // raises a fresh bit and is handled in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.posts.UIMediaAction state = mState;
        androidx.databinding.ObservableInt stateIcon = null;
        int stateIconGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> stateIconTint = null;
        java.lang.Integer stateIconTintGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateText = null;
        java.lang.String stateTextGet = null;
        androidx.databinding.ObservableInt stateTextVisibility = null;
        int stateTextVisibilityGet = 0;
        androidx.databinding.ObservableInt stateTextColor = null;
        int stateTextColorGet = 0;
        android.graphics.drawable.Drawable stateIconGetDrawable = null;
        int stateTextColorGetColor = 0;

        // 0x7f spans all seven flags; if none is set, no part of the state is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 combines flags 6, 5 and 0. For example, if only the icon observable fired,
            // dirtyFlags is 0x1, and 0x1 & 0x61 is nonzero, so only this block and its matching
            // write run.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (state != null) {
                        // read state.icon
                        stateIcon = state.getIcon();
                    }
                    // Slot 0's listener follows the current icon observable and is dropped when
                    // the state or its icon is null, so later changes reach onChangeStateIcon.
                    updateRegistration(0, stateIcon);

                    if (stateIcon != null) {
                        // read state.icon.get()
                        stateIconGet = stateIcon.get();
                    }
                    // read ContextCompat.getDrawable(getRoot().getContext(), state.icon)
                    if (stateIconGet != 0) {
                        // Reached only for a nonzero resource id. For 0 the drawable stays null
                        // and the image is cleared further down.
                        stateIconGetDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateIconGet);
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                    if (state != null) {
                        // read state.iconTint
                        stateIconTint = state.getIconTint();
                    }
                    // When the state is null the tint stays null and is handed to setTintFromRes
                    // as it is.
                    updateRegistration(1, stateIconTint);

                    if (stateIconTint != null) {
                        // read state.iconTint.get()
                        stateIconTintGet = stateIconTint.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                    if (state != null) {
                        // read state.text
                        stateText = state.getText();
                    }
                    updateRegistration(2, stateText);

                    if (stateText != null) {
                        // read state.text.get()
                        stateTextGet = stateText.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                    if (state != null) {
                        // read state.textVisibility
                        stateTextVisibility = state.getTextVisibility();
                    }
                    // Without a state the visibility value stays 0, which equals View.VISIBLE, so
                    // the label is shown.
                    updateRegistration(3, stateTextVisibility);

                    if (stateTextVisibility != null) {
                        // read state.textVisibility.get()
                        stateTextVisibilityGet = stateTextVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                    if (state != null) {
                        // read state.textColor
                        stateTextColor = state.getTextColor();
                    }
                    updateRegistration(4, stateTextColor);

                    if (stateTextColor != null) {
                        // read state.textColor.get()
                        stateTextColorGet = stateTextColor.get();
                    }
                    // read ContextCompat.getColor(getRoot().getContext(), state.textColor)
                    if (stateTextColorGet != 0) {
                        // With a zero color resource this lookup is skipped, and the later write
                        // is skipped too.
                        stateTextColorGetColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateTextColorGet);
                    }
            }
        }
        // The writes reuse the read masks, so a view property is set only when its own input, the
        // state or a full invalidation is marked.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, stateIconGetDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setTintFromRes(this.mboundView1, stateIconTintGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView2.setVisibility(stateTextVisibilityGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A zero value skips the write, so the label keeps its previous color instead of being
            // reset.
            if (stateTextColorGet != 0) {
                this.mboundView2.setTextColor(stateTextColorGetColor);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.icon
        flag 1 (0x2L): state.iconTint
        flag 2 (0x4L): state.text
        flag 3 (0x8L): state.textVisibility
        flag 4 (0x10L): state.textColor
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
