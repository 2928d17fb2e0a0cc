/*
 * Keeps a product card's four views in step with a UIProduct: the title text, the description text
 * and its visibility, an image drawn from an icon resource id, and the price text, which shows the
 * product's buttonTitle. setState, invalidateAll and the field-change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, rereads just the dirty fields, moves the change listeners onto them and writes the
 * matching views. Bits 0x1 to 0x10 belong to the five observable fields, 0x20 to the state object
 * itself and 0x40 to a full invalidation.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemProductLineBindingImpl extends ItemProductLineBinding  {

    /**
     * Both are set to null below, so mapBindings is given no included layouts and no extra views
     * looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemProductLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots are mapped: index 0 is the root card, and 1 to 4 are the image and the
        // three text views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is a different count: the number of observable slots, 0 to 4, used by
        // updateRegistration and onFieldChange. The views are passed in the superclass's parameter
        // order, so bindings indexes 3, 1, 4 and 2 land in description, image, price and title.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each tag is cleared once the view is held in a field.
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x40 is part of
                // every mask in executeBindings, so this one bit forces all five fields to be
                // reread.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including those set by onFieldChange since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id of state, the same id setState passes to notifyPropertyChanged;
        // any other id is refused with false.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.purchases.UIProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the product and sets 0x20, which every field mask contains, so the next pass rereads
     * all five fields from the new object and moves each listener off the old product's fields. A
     * null product is accepted: the views then get null text, visibility 0 and icon id 0.
     */
    public void setState(@Nullable com.zallelix.yodayo.ui.model.purchases.UIProduct State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 descriptionVisibility,
        // 2 icon, 3 buttonTitle, 4 description. An unknown slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateButtonTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable, marks the title bit and returns true; any
     * other id returns false and marks nothing.
     */
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescriptionVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the icon bit, which rereads the resource id and resolves a new drawable.
     */
    private boolean onChangeStateIcon(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateButtonTitle(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so a change that arrives while views are being
     * written sets a fresh bit and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateTitle = null;
        int stateDescriptionVisibility = 0;
        java.lang.String stateDescription = null;
        com.zallelix.yodayo.ui.model.purchases.UIProduct state_ = mState;
        java.lang.String stateButtonTitle = null;
        androidx.databinding.ObservableField<java.lang.String> state_Title = null;
        androidx.databinding.ObservableInt state_DescriptionVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> state_Description = null;
        androidx.databinding.ObservableField<java.lang.String> state_Button_title = null;
        androidx.databinding.ObservableInt state_Icon = null;
        int stateIcon = 0;
        android.graphics.drawable.Drawable stateIconGetContextDraw = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is one field bit plus 0x20 and 0x40. Example: a title change sets 0x1; 0x1
            // & 0x61 is nonzero while 0x1 & 0x62, 0x64, 0x68 and 0x70 are all zero, so only the
            // title is reread and only the title view is written.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (state_ != null) {
                        // read state.title
                        state_Title = state_.getTitle();
                    }
                    // Moves listener slot 0 onto the current title observable, or clears it when
                    // there is none, so edits to a replaced product's title no longer reach this
                    // binding.
                    updateRegistration(0, state_Title);


                    if (state_Title != null) {
                        // read state.title.get()
                        stateTitle = state_Title.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (state_ != null) {
                        // read state.descriptionVisibility
                        state_DescriptionVisibility = state_.getDescriptionVisibility();
                    }
                    updateRegistration(1, state_DescriptionVisibility);


                    if (state_DescriptionVisibility != null) {
                        // read state.descriptionVisibility.get()
                        stateDescriptionVisibility = state_DescriptionVisibility.get();
                    }
            }
            // The icon field holds a resource id, turned into a Drawable with the root view's
            // context; when the state or its icon is null the id stays 0.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (state_ != null) {
                        // read state.icon
                        state_Icon = state_.getIcon();
                    }
                    updateRegistration(2, state_Icon);


                    if (state_Icon != null) {
                        // read state.icon.get()
                        stateIcon = state_Icon.get();
                    }


                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), state.icon.get())
                    stateIconGetContextDraw = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateIcon);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (state_ != null) {
                        // read state.buttonTitle
                        state_Button_title = state_.getButtonTitle();
                    }
                    updateRegistration(3, state_Button_title);


                    if (state_Button_title != null) {
                        // read state.buttonTitle.get()
                        stateButtonTitle = state_Button_title.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (state_ != null) {
                        // read state.description
                        state_Description = state_.getDescription();
                    }
                    updateRegistration(4, state_Description);


                    if (state_Description != null) {
                        // read state.description.get()
                        stateDescription = state_Description.get();
                    }
            }
        }
        // Views are written only under the same masks used above, so a view is touched only when
        // its value was just recomputed and otherwise keeps its earlier content.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, stateDescription);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The int goes straight to setVisibility; it stays 0, View.VISIBLE, when the state or
            // its descriptionVisibility is null.
            this.description.setVisibility(stateDescriptionVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, stateIconGetContextDraw);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The price view shows buttonTitle, not a price field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, stateButtonTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.descriptionVisibility
        flag 2 (0x4L): state.icon
        flag 3 (0x8L): state.buttonTitle
        flag 4 (0x10L): state.description
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
