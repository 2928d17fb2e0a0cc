/*
 * Fills the tips selector row from a UITipsSelector. balanceValue shows the state's observable
 * balance, and each of the four included layout_tips_value bindings receives the matching
 * UITipsValue from the state. Bits in mDirtyFlags record what changed: the balance, a new state, a
 * full invalidation, or a signal from one of the child bindings. executeBindings consumes these
 * bits, updates its own view and the child states, then runs each child's bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach all four children, so the row and its
 * included layouts act as one unit.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemTipsSelectorBindingImpl extends ItemTipsSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all; each FrameLayout in slots 2 to 5 holds one layout_tips_value
        // include, and its binding lands in slots 6 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"layout_tips_value"},
            new int[] {6},
            new int[] {R.layout.layout_tips_value});
        sIncludes.setIncludes(3, 
            new String[] {"layout_tips_value"},
            new int[] {7},
            new int[] {R.layout.layout_tips_value});
        sIncludes.setIncludes(4, 
            new String[] {"layout_tips_value"},
            new int[] {8},
            new int[] {R.layout.layout_tips_value});
        sIncludes.setIncludes(5, 
            new String[] {"layout_tips_value"},
            new int[] {9},
            new int[] {R.layout.layout_tips_value});
        sViewsWithIds = new SparseIntArray();
        // balanceTitle and tipsRuleDescription have no expressions and are found by id, into slots
        // 10 and 11.
        sViewsWithIds.put(R.id.balanceTitle, 10);
        sViewsWithIds.put(R.id.tipsRuleDescription, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTipsSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTipsSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable fields: id 0 is the balance and ids 1 to 4 are the child bindings.
        // Containers and children pair by slot: first 2/6, second 3/7, third 4/8, forth 5/9.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zallelix.yodayo.databinding.LayoutTipsValueBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.zallelix.yodayo.databinding.LayoutTipsValueBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (com.zallelix.yodayo.databinding.LayoutTipsValueBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (com.zallelix.yodayo.databinding.LayoutTipsValueBinding) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.balanceValue.setTag(null);
        this.first.setTag(null);
        // Registers the included binding as a contained child of this one before any rebind is
        // requested.
        setContainedBinding(this.firstBinding);
        this.forth.setTag(null);
        setContainedBinding(this.forthBinding);
        // The root layout is kept only in this private field, since the base class has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.second.setTag(null);
        setContainedBinding(this.secondBinding);
        this.third.setTag(null);
        setContainedBinding(this.thirdBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 forces all of this binding's own values to be re-read; each child is
                // invalidated as well, so it rebinds its whole layout.
                mDirtyFlags = 0x40L;
        }
        firstBinding.invalidateAll();
        secondBinding.invalidateAll();
        thirdBinding.invalidateAll();
        forthBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in order and stops at the first one with pending work.
        if (firstBinding.hasPendingBindings()) {
            return true;
        }
        if (secondBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdBinding.hasPendingBindings()) {
            return true;
        }
        if (forthBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is routed to setState; any other id returns false.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.user.tips.UITipsSelector) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.user.tips.UITipsSelector State) {
        this.mState = State;
        synchronized(this) {
            // 0x20 marks a new state; it lies in both masks, so the balance and the four child
            // values are all fetched again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each child so the included layouts share this row's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstBinding.setLifecycleOwner(lifecycleOwner);
        this.secondBinding.setLifecycleOwner(lifecycleOwner);
        this.thirdBinding.setLifecycleOwner(lifecycleOwner);
        this.forthBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the balance field; ids 1 to 4 are the child bindings in the order second,
        // forth, first, third, with bits 0x2 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeStateBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondBinding((com.zallelix.yodayo.databinding.LayoutTipsValueBinding) object, fieldId);
            case 2 :
                return onChangeForthBinding((com.zallelix.yodayo.databinding.LayoutTipsValueBinding) object, fieldId);
            case 3 :
                return onChangeFirstBinding((com.zallelix.yodayo.databinding.LayoutTipsValueBinding) object, fieldId);
            case 4 :
                return onChangeThirdBinding((com.zallelix.yodayo.databinding.LayoutTipsValueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateBalance(androidx.databinding.ObservableField<java.lang.String> StateBalance, int fieldId) {
        // An ObservableField reports a new value with field id 0; only then is bit 0x1 set and a
        // rebind requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondBinding(com.zallelix.yodayo.databinding.LayoutTipsValueBinding SecondBinding, int fieldId) {
        // A child change only sets its own bit; the children's bindings run through
        // executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForthBinding(com.zallelix.yodayo.databinding.LayoutTipsValueBinding ForthBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstBinding(com.zallelix.yodayo.databinding.LayoutTipsValueBinding FirstBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdBinding(com.zallelix.yodayo.databinding.LayoutTipsValueBinding ThirdBinding, int fieldId) {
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
            // The flags are copied and cleared under the lock, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateBalanceGet = null;
        com.zallelix.yodayo.ui.model.user.tips.UITipsValue statethird = null;
        com.zallelix.yodayo.ui.model.user.tips.UITipsSelector state = mState;
        com.zallelix.yodayo.ui.model.user.tips.UITipsValue statefirst = null;
        androidx.databinding.ObservableField<java.lang.String> stateBalance = null;
        com.zallelix.yodayo.ui.model.user.tips.UITipsValue statesecond = null;
        com.zallelix.yodayo.ui.model.user.tips.UITipsValue stateforth = null;

        // 0x61 is balance (0x1), state (0x20) and full invalidation (0x40); flags of 0x1 pass this
        // test but fail the 0x60 test below, so only the text is refreshed and the children keep
        // their states.
        if ((dirtyFlags & 0x61L) != 0) {



                    if (state != null) {
                        // read state.balance
                        stateBalance = state.getBalance();
                    }
                    // Moves the listener for local id 0 onto the balance field of the current
                    // state.
                    updateRegistration(0, stateBalance);


                    if (stateBalance != null) {
                        // read state.balance.get()
                        stateBalanceGet = stateBalance.get();
                    }
        }
        // 0x60 is state and full invalidation only; the four values are plain getters with no
        // registration here, so only a new state or a full invalidation re-reads them.
        if ((dirtyFlags & 0x60L) != 0) {



                    if (state != null) {
                        // read state.third
                        statethird = state.getThird();
                        // read state.first
                        statefirst = state.getFirst();
                        // read state.forth
                        stateforth = state.getForth();
                        // read state.second
                        statesecond = state.getSecond();
                    }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null state or a null balance field gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceValue, stateBalanceGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null state hands null to every child; children get their new state before
            // executeBindingsOn below, so they bind it in this same pass.
            this.firstBinding.setState(statefirst);
            this.forthBinding.setState(stateforth);
            this.secondBinding.setState(statesecond);
            this.thirdBinding.setState(statethird);
        }
        // Runs each child's pending bindings on every pass, whatever bits were set, in the order
        // first, second, third, forth.
        executeBindingsOn(firstBinding);
        executeBindingsOn(secondBinding);
        executeBindingsOn(thirdBinding);
        executeBindingsOn(forthBinding);
    }
    /**
     * Every bit starts set; the constructor's invalidateAll replaces the value with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.balance
        flag 1 (0x2L): secondBinding
        flag 2 (0x4L): forthBinding
        flag 3 (0x8L): firstBinding
        flag 4 (0x10L): thirdBinding
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
