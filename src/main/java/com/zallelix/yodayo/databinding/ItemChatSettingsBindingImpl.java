/*
 * Binds a UIChatMenu to a settings row: title text, dot, credit text and its visibility, menu
 * value text and its visibility, right icon visibility, and the root's background and alpha. Each
 * of nine observable properties has its own dirty bit and listener slot, plus bit 0x200 for a
 * replaced state and 0x400 for a full refresh. setState and the onChange handlers only set bits
 * under the lock and request a rebind; executeBindings then reads, registers and writes only the
 * properties whose own bit, or the state or refresh bit, is set.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemChatSettingsBindingImpl extends ItemChatSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline and value layout have ids but no bound expressions; mapping them to
        // indices 6 and 7 lets the constructor hand them to the superclass.
        sViewsWithIds.put(R.id.meddleGuideline, 6);
        sViewsWithIds.put(R.id.menuValueLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.ImageView mboundView5;

    public ItemChatSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the view count of the bindings array: indices 0 to 5 are bound views, 6 and 7 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is a separate count, the observable slots 0 to 8 registered in executeBindings, one
        // per property.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings located bound views by their tags; the tags are cleared once each view is
        // held in a field.
        this.dot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView11.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so this one bit reruns
                // every property block.
                mDirtyFlags = 0x400L;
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
        // Only variable id 10 is accepted; other ids return false and leave the binding as it was.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.menu.UIChatMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.menu.UIChatMenu State) {
        this.mState = State;
        synchronized(this) {
            // 0x200 is in every property mask, so a new state, null included, re-reads all nine
            // properties.
            mDirtyFlags |= 0x200L;
        }
        // Observers of the binding hear of the new state before the rebind is queued.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration ids: 0 title, 1 credit cost visibility, 2 alpha, 3
        // credit value, 4 right icon, 5 background, 6 menu value visibility, 7 menu value, 8 dot;
        // any other slot returns false and queues no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateCreditCostVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeStateCreditValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateRightIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateMenuValueVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStateMenuValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStateDotVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt State, int fieldId) {
        // Only fieldId 0, the whole-value notice sent when the observable is set, marks a bit; the
        // same holds for each handler below, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCreditCostVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAlpha(androidx.databinding.ObservableFloat State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCreditValue(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRightIconVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBackground(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMenuValueVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMenuValue(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDotVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock so changes arriving during this pass set bits for the
            // next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable stateBackgroundGetDrawableMboundView0AndroidDrawableNullableCom = null;
        androidx.databinding.ObservableInt stateDotVisibility = null;
        androidx.databinding.ObservableInt stateCreditCostVisibility = null;
        androidx.databinding.ObservableInt stateTitle = null;
        androidx.databinding.ObservableInt stateMenuValueVisibility = null;
        int stateRightIconVisibilityGet = 0;
        java.lang.String stateMenuValueGet = null;
        int stateMenuValueVisibilityGet = 0;
        int stateDotVisibilityGet = 0;
        int stateCreditCostVisibilityGet = 0;
        androidx.databinding.ObservableInt stateBackground = null;
        androidx.databinding.ObservableField<java.lang.String> stateMenuValue = null;
        androidx.databinding.ObservableFloat stateAlpha = null;
        int stateTitleGet = 0;
        androidx.databinding.ObservableField stateCreditValue = null;
        androidx.databinding.ObservableInt stateRightIconVisibility = null;
        com.zallelix.yodayo.ui.model.menu.UIChatMenu state = mState;
        float stateAlphaGet = 0f;
        int stateBackgroundGet = 0;
        java.lang.String stateCreditValueGet = null;

        // 0x7ff is the union of all eleven bits, and each block below tests its own bit together
        // with 0x600. Example: only menuValue changed, so dirtyFlags is 0x80; 0x80 & 0x680 is
        // nonzero and that block runs, while 0x80 & 0x601 is zero, so the title is neither read
        // nor written.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    // With a null state the observable stays null, its registration is dropped and
                    // the value keeps its default of 0, 0f or null; every block below follows this
                    // pattern.
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    // Registration must follow the read: it moves the listener from the previous
                    // observable to the current one, so a replaced object no longer triggers
                    // rebinds.
                    updateRegistration(0, stateTitle);


                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (state != null) {
                        // read state.creditCostVisibility
                        stateCreditCostVisibility = state.getCreditCostVisibility();
                    }
                    updateRegistration(1, stateCreditCostVisibility);


                    if (stateCreditCostVisibility != null) {
                        // read state.creditCostVisibility.get()
                        stateCreditCostVisibilityGet = stateCreditCostVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (state != null) {
                        // read state.alpha
                        stateAlpha = state.getAlpha();
                    }
                    updateRegistration(2, stateAlpha);


                    if (stateAlpha != null) {
                        // read state.alpha.get()
                        stateAlphaGet = stateAlpha.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (state != null) {
                        // read state.creditValue
                        stateCreditValue = state.getCreditValue();
                    }
                    updateRegistration(3, stateCreditValue);


                    // creditValue is held as a raw ObservableField, so its value is cast to
                    // String.
                    if (stateCreditValue != null) {
                        // read state.creditValue.get()
                        stateCreditValueGet = (java.lang.String) stateCreditValue.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (state != null) {
                        // read state.rightIconVisibility
                        stateRightIconVisibility = state.getRightIconVisibility();
                    }
                    updateRegistration(4, stateRightIconVisibility);


                    if (stateRightIconVisibility != null) {
                        // read state.rightIconVisibility.get()
                        stateRightIconVisibilityGet = stateRightIconVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (state != null) {
                        // read state.background
                        stateBackground = state.getBackground();
                    }
                    updateRegistration(5, stateBackground);


                    if (stateBackground != null) {
                        // read state.background.get()
                        stateBackgroundGet = stateBackground.get();
                    }

                    // The int from state.background is passed to ContextCompat.getDrawable as a
                    // drawable resource id, resolved against the root view's context.
                    stateBackgroundGetDrawableMboundView0AndroidDrawableNullableCom = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateBackgroundGet);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (state != null) {
                        // read state.menuValueVisibility
                        stateMenuValueVisibility = state.getMenuValueVisibility();
                    }
                    updateRegistration(6, stateMenuValueVisibility);


                    if (stateMenuValueVisibility != null) {
                        // read state.menuValueVisibility.get()
                        stateMenuValueVisibilityGet = stateMenuValueVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (state != null) {
                        // read state.menuValue
                        stateMenuValue = state.getMenuValue();
                    }
                    updateRegistration(7, stateMenuValue);


                    if (stateMenuValue != null) {
                        // read state.menuValue.get()
                        stateMenuValueGet = (java.lang.String) stateMenuValue.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (state != null) {
                        // read state.dotVisibility
                        stateDotVisibility = state.getDotVisibility();
                    }
                    updateRegistration(8, stateDotVisibility);


                    if (stateDotVisibility != null) {
                        // read state.dotVisibility.get()
                        stateDotVisibilityGet = stateDotVisibility.get();
                    }
            }
        }
        // The write phase repeats the read-phase masks exactly; values from blocks that did not
        // run keep their defaults and must not reach a view, so a mask changed in one phase has to
        // change in the other.
        if ((dirtyFlags & 0x700L) != 0) {

            this.dot.setVisibility(stateDotVisibilityGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // setAlpha is only called when the build SDK level is at least 11.
            if(getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(stateAlphaGet);
            }
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, stateBackgroundGetDrawableMboundView0AndroidDrawableNullableCom);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView3.setVisibility(stateCreditCostVisibilityGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text; the same applies to the menu value below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateCreditValueGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateMenuValueGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView4.setVisibility(stateMenuValueVisibilityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView5.setVisibility(stateRightIconVisibilityGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // This is the int overload of setText, so the title value is used as a string resource
            // id rather than as text.
            this.textView11.setText(stateTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.creditCostVisibility
        flag 2 (0x4L): state.alpha
        flag 3 (0x8L): state.creditValue
        flag 4 (0x10L): state.rightIconVisibility
        flag 5 (0x20L): state.background
        flag 6 (0x40L): state.menuValueVisibility
        flag 7 (0x80L): state.menuValue
        flag 8 (0x100L): state.dotVisibility
        flag 9 (0x200L): state
        flag 10 (0x400L): null
    flag mapping end*/
}
