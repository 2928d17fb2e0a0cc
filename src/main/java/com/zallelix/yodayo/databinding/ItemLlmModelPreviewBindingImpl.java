/*
 * Binds a UILLMModel to a list-item layout: name, title, price, description and discount text, a
 * checked radio button, and three views whose visibility comes from int fields. A long dirty mask
 * tracks what needs refreshing. Each of the nine observable fields sets its own bit through
 * onFieldChange, setState sets 0x200, and invalidateAll sets 0x400. executeBindings snapshots and
 * clears the mask under the object lock. It then re-reads only the fields whose test mask overlaps
 * it, moves listeners onto the current observables, and writes the matching views. Setters always
 * mark their bit before calling requestRebind.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemLlmModelPreviewBindingImpl extends ItemLlmModelPreviewBinding {

    /**
     * The layout has no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to the binding-array slots 9, 10 and 11 so mapBindings can locate those views
     * by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 11 follow the eight tagged views in slots 1 to 8; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout10, 9);
        sViewsWithIds.put(R.id.info_btn, 10);
        sViewsWithIds.put(R.id.graph, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 gets its checked state from state.selected, mboundView2 gets its text from
     * state.name, and mboundView3 gets its visibility from state.reasoningVisibility.
     */
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the root view and fills an array of 12 slots, which the private
     * constructor then casts to concrete view types.
     */
    public ItemLlmModelPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemLlmModelPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding can register, matching local field
        // ids 0 to 8 in onFieldChange. The array indexes passed here must line up with the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.zallelix.yodayo.ui.customViews.roundGraphView.YoRoundGraphView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags that were used to locate each bound view.
        this.additionalInfo.setTag(null);
        this.description.setTag(null);
        this.discountInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        // Associates this binding with the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it nothing is written until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.tavern.UILLMModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.tavern.UILLMModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeStateReasoningVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, which ObservableField, ObservableInt and ObservableBoolean report
     * when their value is set. Bit 0x1 is later tested by mask 0x601 for mboundView2.
     */
    private boolean onChangeStateName(androidx.databinding.ObservableField<java.lang.String> State_name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> State_title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only discountInfo's visibility, while its text uses bit 0x20, so the two
     * change independently.
     */
    private boolean onChangeStateDiscountWithSubscriptionInfoVisibility(androidx.databinding.ObservableInt State_discountWithSubscriptionInfoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePrice(androidx.databinding.ObservableField<java.lang.String> State_price, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAdditionalInfoVisibility(androidx.databinding.ObservableInt State_additionalInfoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDiscountInfo(androidx.databinding.ObservableField<java.lang.String> State_discountInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is tested by mask 0x640 before mboundView1 is checked or unchecked.
     */
    private boolean onChangeStateSelected(androidx.databinding.ObservableBoolean State_selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateReasoningVisibility(androidx.databinding.ObservableInt State_reasoningVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> State_description, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when state or an observable is null: null
        // text, visibility 0 (View.VISIBLE), and unchecked.
        java.lang.String stateName = null;
        int stateAdditionalInfoVisibility = 0;
        java.lang.String stateDescription = null;
        java.lang.String stateDiscountInfo = null;
        java.lang.String statePrice = null;
        int stateDiscountWithSubscriptionInfoVisibility = 0;
        com.zallelix.yodayo.ui.model.tavern.UILLMModel state = mState;
        java.lang.String stateTitle = null;
        boolean stateSelected = false;
        androidx.databinding.ObservableBoolean stateSelectedState = null;
        androidx.databinding.ObservableInt stateReasoningVisibilityState = null;
        androidx.databinding.ObservableInt stateAdditionalInfoVisibilityState = null;
        androidx.databinding.ObservableField<java.lang.String> stateNameState = null;
        int stateReasoningVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> stateTitleState = null;
        androidx.databinding.ObservableField<java.lang.String> stateDiscountInfoState = null;
        androidx.databinding.ObservableField<java.lang.String> stateDescriptionState = null;
        androidx.databinding.ObservableField<java.lang.String> statePriceState = null;
        androidx.databinding.ObservableInt stateDiscountWithSubscriptionInfoVisibilityState = null;

        // 0x7ff covers all eleven bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x601 is bit 0x1 for name, 0x200 for state, plus 0x400 for invalidateAll. After
            // setState alone the mask is 0x200, and 0x200 & 0x601 = 0x200, so name is re-read.
            if ((dirtyFlags & 0x601L) != 0) {
                // read state.name
                stateNameState = (state != null) ? state.getName() : null;
                // Moves slot 0's listener from the previous observable to this one, or drops it
                // when null. A later set() on the new name then reaches onFieldChange case 0.
                updateRegistration(0, stateNameState);

                if (stateNameState != null) {
                    // read state.name.get()
                    stateName = stateNameState.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // read state.title
                stateTitleState = (state != null) ? state.getTitle() : null;
                updateRegistration(1, stateTitleState);

                if (stateTitleState != null) {
                    // read state.title.get()
                    stateTitle = stateTitleState.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // read state.discountWithSubscriptionInfoVisibility
                stateDiscountWithSubscriptionInfoVisibilityState = (state != null) ? state.getDiscountWithSubscriptionInfoVisibility() : null;
                // A null state or observable leaves the visibility at 0, so discountInfo stays
                // visible.
                updateRegistration(2, stateDiscountWithSubscriptionInfoVisibilityState);

                // read state.discountWithSubscriptionInfoVisibility.get()
                stateDiscountWithSubscriptionInfoVisibility = (stateDiscountWithSubscriptionInfoVisibilityState != null) ? stateDiscountWithSubscriptionInfoVisibilityState.get() : 0;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // read state.price
                statePriceState = (state != null) ? state.getPrice() : null;
                updateRegistration(3, statePriceState);

                if (statePriceState != null) {
                    // read state.price.get()
                    statePrice = statePriceState.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // read state.additionalInfoVisibility
                stateAdditionalInfoVisibilityState = (state != null) ? state.getAdditionalInfoVisibility() : null;
                updateRegistration(4, stateAdditionalInfoVisibilityState);

                // read state.additionalInfoVisibility.get()
                stateAdditionalInfoVisibility = (stateAdditionalInfoVisibilityState != null) ? stateAdditionalInfoVisibilityState.get() : 0;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // read state.discountInfo
                stateDiscountInfoState = (state != null) ? state.getDiscountInfo() : null;
                updateRegistration(5, stateDiscountInfoState);

                if (stateDiscountInfoState != null) {
                    // read state.discountInfo.get()
                    stateDiscountInfo = stateDiscountInfoState.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                // read state.selected
                stateSelectedState = (state != null) ? state.getSelected() : null;
                // Re-registering here keeps only the current model's selected flag wired to slot 6
                // when the item is rebound to another model.
                updateRegistration(6, stateSelectedState);

                if (stateSelectedState != null) {
                    // read state.selected.get()
                    stateSelected = stateSelectedState.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                // read state.reasoningVisibility
                stateReasoningVisibilityState = (state != null) ? state.getReasoningVisibility() : null;
                updateRegistration(7, stateReasoningVisibilityState);

                // read state.reasoningVisibility.get()
                stateReasoningVisibility = (stateReasoningVisibilityState != null) ? stateReasoningVisibilityState.get() : 0;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                // read state.description
                stateDescriptionState = (state != null) ? state.getDescription() : null;
                updateRegistration(8, stateDescriptionState);

                if (stateDescriptionState != null) {
                    // read state.description.get()
                    stateDescription = stateDescriptionState.get();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is only touched when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x610L) != 0) {

            this.additionalInfo.setVisibility(stateAdditionalInfoVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, stateDescription);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountInfo, stateDiscountInfo);
        }
        // discountInfo is written twice, with text from mask 0x620 and visibility from 0x604, so
        // one can update without the other.
        if ((dirtyFlags & 0x604L) != 0) {

            this.discountInfo.setVisibility(stateDiscountWithSubscriptionInfoVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The radio button's checked state is driven from the model. This method contains no
            // listener that writes user taps back into state.selected.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, stateSelected);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateName);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // mboundView3 only has its visibility bound; its text is not set here.
            this.mboundView3.setVisibility(stateReasoningVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, statePrice);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // title is the last view written; the write order carries no dependency between views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.name
        flag 1 (0x2L): state.title
        flag 2 (0x4L): state.discountWithSubscriptionInfoVisibility
        flag 3 (0x8L): state.price
        flag 4 (0x10L): state.additionalInfoVisibility
        flag 5 (0x20L): state.discountInfo
        flag 6 (0x40L): state.selected
        flag 7 (0x80L): state.reasoningVisibility
        flag 8 (0x100L): state.description
        flag 9 (0x200L): state
        flag 10 (0x400L): null
    flag mapping end*/
}
