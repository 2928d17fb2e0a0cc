/*
 * Binds a UILLMModel state onto the dialog's views: name, title, price, description, discount
 * text, two visibilities and the radio button's checked state. setState stores the model and sets
 * bit 0x100. Each of the model's eight observable fields is watched through observer slots 0 to 7,
 * and a change in slot n sets bit 1 << n via onFieldChange. executeBindings takes and clears the
 * flags, then re-reads and re-registers only the observables whose own bit, 0x100 or the
 * full-invalidation bit 0x200 is set. It then writes those values to the views. A null state or a
 * null observable leaves the defaults: null text, visibility 0 (View.VISIBLE) and unchecked.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class DialogLlmModelInfoBindingImpl extends DialogLlmModelInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.RadioButton radioButton;
    @NonNull
    private final android.widget.TextView mboundView1;

    static {
        // There are no included layouts. The ids without expressions take slots 8 to 10.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout10, 8);
        sViewsWithIds.put(R.id.close, 9);
        sViewsWithIds.put(R.id.graph, 10);
    }

    public DialogLlmModelInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 7 are views with expressions, and 8 to 10 are plain
        // id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));

    }
    private DialogLlmModelInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 8 gives one observer slot to each observable field of the model.
        // The arguments follow the superclass order; for example, close is slot 9 and graph is
        // slot 10.
        super(bindingComponent, root, 8
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (com.zallelix.yodayo.ui.customViews.roundGraphView.YoRoundGraphView) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Views driven by expressions have their lookup tags cleared once mapped, including the
        // three held only in this class.
        this.additionalInfo.setTag(null);
        this.description.setTag(null);
        this.discountInfo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton = (android.widget.RadioButton) bindings[1];
        this.radioButton.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is the full-invalidation bit and lies inside every per-field mask such as
            // 0x301, so the next pass re-reads all eight fields.
            mDirtyFlags = 0x200L;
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
        // Only variable id 10 is accepted. Other ids return false and leave mState untouched.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.tavern.UILLMModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.tavern.UILLMModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x100 marks a new model object. Like 0x200 it is part of every per-field mask, so
            // swapping models reloads and re-registers all eight observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateRegistration in executeBindings, so
        // these cases must keep the same order: slot 0 is name, slot 1 title, and so on up to slot
        // 7, description.
        switch (localFieldId) {
            case 0 :
                return onChangeStateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateDiscountWithSubscriptionInfoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStatePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateAdditionalInfoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateDiscountInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateName(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        // fieldId 0 signals a change in the observable's value. The bit set is 1 << slot, here 0x1
        // for slot 0, and returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to 0x4. The same pattern gives 0x8 for price, 0x10 for additional-info
     * visibility, 0x20 for discount text, 0x40 for selected and 0x80 for description.
     */
    private boolean onChangeStateDiscountWithSubscriptionInfoVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePrice(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAdditionalInfoVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDiscountInfo(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelected(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Each local starts at the value the view gets when the state or its observable is null: a
        // null string, visibility 0 or false.
        int stateDiscountWithSubscriptionInfoVisibilityGet = 0;
        java.lang.String statePriceGet = null;
        androidx.databinding.ObservableInt stateAdditionalInfoVisibility = null;
        java.lang.String stateNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> statePrice = null;
        int stateAdditionalInfoVisibilityGet = 0;
        java.lang.String stateDiscountInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateDiscountInfo = null;
        androidx.databinding.ObservableBoolean stateSelected = null;
        boolean stateSelectedGet = false;
        java.lang.String stateDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateName = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        androidx.databinding.ObservableInt stateDiscountWithSubscriptionInfoVisibility = null;
        java.lang.String stateTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateDescription = null;

        // Taking and zeroing the flags under the lock means a field change during this pass sets a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.tavern.UILLMModel state = mState;


        // read state.discountWithSubscriptionInfoVisibility.get()
        // read state.additionalInfoVisibility.get()
        // read state.discountWithSubscriptionInfoVisibility
        // read state.price != null ? state.price.get() : null
        // read state.selected.get()
        // read state.additionalInfoVisibility
        // read state.price.get()
        // read state.price
        // read state.description != null ? state.description.get() : null
        // read state.discountInfo
        // read state.selected
        // read state.description
        // read state.name != null ? state.name.get() : null
        // read state.discountInfo.get()
        // read state != null ? state.name : null
        // read state != null ? state.title : null
        // read state != null ? state.selected : null
        // read state.title != null ? state.title.get() : null
        // read state != null ? state.discountWithSubscriptionInfoVisibility : null
        // read state != null ? state.price : null
        // read state != null ? state.additionalInfoVisibility : null
        // read state != null ? state.discountInfo : null
        // read state != null ? state.description : null
        // read state.name
        // read state.title
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is the name bit 0x1 plus 0x100 and 0x200. For example, flags of 0x40 from
            // a selection change skip this block and leave the name text alone.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (state != null) {
                        // read state.name
                        stateName = state.getName();
                    }
                    // updateRegistration moves slot 0's listener to the current name observable,
                    // dropping any listener on a previous model's field. When the state is null,
                    // null is passed and the slot is simply unregistered.
                    updateRegistration(0, stateName);


                    if (stateName != null) {
                        // read state.name.get()
                        stateNameGet = stateName.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    updateRegistration(1, stateTitle);


                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            // Mask 0x304 covers the discount-with-subscription visibility. Its value is applied to
            // discountInfo's visibility, not to a separate view.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (state != null) {
                        // read state.discountWithSubscriptionInfoVisibility
                        stateDiscountWithSubscriptionInfoVisibility = state.getDiscountWithSubscriptionInfoVisibility();
                    }
                    updateRegistration(2, stateDiscountWithSubscriptionInfoVisibility);


                    if (stateDiscountWithSubscriptionInfoVisibility != null) {
                        // read state.discountWithSubscriptionInfoVisibility.get()
                        stateDiscountWithSubscriptionInfoVisibilityGet = stateDiscountWithSubscriptionInfoVisibility.get();
                    }
            }
            // Mask 0x308 covers price. A missing model leaves statePriceGet null, which clears the
            // price text.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (state != null) {
                        // read state.price
                        statePrice = state.getPrice();
                    }
                    updateRegistration(3, statePrice);


                    if (statePrice != null) {
                        // read state.price.get()
                        statePriceGet = statePrice.get();
                    }
            }
            // Mask 0x310 covers the additional-info visibility. A null observable yields 0.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (state != null) {
                        // read state.additionalInfoVisibility
                        stateAdditionalInfoVisibility = state.getAdditionalInfoVisibility();
                    }
                    updateRegistration(4, stateAdditionalInfoVisibility);


                    if (stateAdditionalInfoVisibility != null) {
                        // read state.additionalInfoVisibility.get()
                        stateAdditionalInfoVisibilityGet = stateAdditionalInfoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (state != null) {
                        // read state.discountInfo
                        stateDiscountInfo = state.getDiscountInfo();
                    }
                    updateRegistration(5, stateDiscountInfo);


                    if (stateDiscountInfo != null) {
                        // read state.discountInfo.get()
                        stateDiscountInfoGet = stateDiscountInfo.get();
                    }
            }
            // Mask 0x340 covers selected. A missing model or observable yields false, which
            // unchecks the radio button.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (state != null) {
                        // read state.selected
                        stateSelected = state.getSelected();
                    }
                    updateRegistration(6, stateSelected);


                    if (stateSelected != null) {
                        // read state.selected.get()
                        stateSelectedGet = stateSelected.get();
                    }
            }
            // Mask 0x380 covers description and is the last of the eight per-field reads.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (state != null) {
                        // read state.description
                        stateDescription = state.getDescription();
                    }
                    updateRegistration(7, stateDescription);


                    if (stateDescription != null) {
                        // read state.description.get()
                        stateDescriptionGet = stateDescription.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x310L) != 0) {

            // All views are written only after every read. Each view is touched only when its own
            // mask matched, using the same masks as the reads above.
            this.additionalInfo.setVisibility(stateAdditionalInfoVisibilityGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the contents have not changed,
            // and a null value clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, stateDescriptionGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // discountInfo gets its text from mask 0x320 and its visibility from 0x304, so a
            // change to either updates it without touching the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountInfo, stateDiscountInfoGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.discountInfo.setVisibility(stateDiscountWithSubscriptionInfoVisibilityGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the value differs
            // from the button's current state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, stateSelectedGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // mboundView1 shows the model's name, while the title view, written below, shows the
            // title field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, statePriceGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
