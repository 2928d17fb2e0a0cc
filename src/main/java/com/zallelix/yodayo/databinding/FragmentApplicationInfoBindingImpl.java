/*
 * Binds the application info screen: five UIMenu values each drive one included menu row by
 * passing the value to that row's setState during a binding pass. Setters store a value, set its
 * dirty bit under this object's lock, notify listeners and request a rebind. executeBindings then
 * snapshots the bits, updates only the rows whose own bit or the rebind-all bit is set, and runs
 * every row's pending bindings. Changes reported by the rows go through onFieldChange into
 * separate bits, and invalidation, pending-work checks and the lifecycle owner are passed down to
 * all five rows.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.menu.UIMenu;

public class FragmentApplicationInfoBindingImpl extends FragmentApplicationInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, matching the count passed to mapBindings; slot 1 is the container for the
        // five included item_menu rows, whose bindings go to slots 2 to 6 in layout order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"item_menu", "item_menu", "item_menu", "item_menu", "item_menu"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.item_menu, R.layout.item_menu, R.layout.item_menu, R.layout.item_menu,
                R.layout.item_menu});
        // Views with IDs fill slots 7 to 11; the root in slot 0 and the container in slot 1 have
        // no ID and stay private here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.close, 9);
        sViewsWithIds.put(R.id.imageView5, 10);
        sViewsWithIds.put(R.id.version, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentApplicationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentApplicationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per included row, matching cases 0 to 4 in onFieldChange. Slots
        // are passed in the parent's parameter order, so childPolicyContainer takes slot 6 and
        // termsContainer slot 2; a wrong slot would cast the wrong object or wire up the wrong
        // row.
        super(bindingComponent, root, 5
            , (com.zallelix.yodayo.databinding.ItemMenuBinding) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.zallelix.yodayo.databinding.ItemMenuBinding) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.zallelix.yodayo.databinding.ItemMenuBinding) bindings[3]
            , (com.zallelix.yodayo.databinding.ItemMenuBinding) bindings[5]
            , (com.zallelix.yodayo.databinding.ItemMenuBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        setContainedBinding(this.childPolicyContainer);
        setContainedBinding(this.contentPolicyContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for binding lookup once it sits in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.policyContainer);
        setContainedBinding(this.refundPolicyContainer);
        setContainedBinding(this.termsContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x400 alone means rebind everything, and every mask
                // in executeBindings contains it, so all five rows get their state again.
                mDirtyFlags = 0x400L;
        }
        termsContainer.invalidateAll();
        policyContainer.invalidateAll();
        contentPolicyContainer.invalidateAll();
        refundPolicyContainer.invalidateAll();
        childPolicyContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any one row with pending work is enough; the rest are not checked.
        if (termsContainer.hasPendingBindings()) {
            return true;
        }
        if (policyContainer.hasPendingBindings()) {
            return true;
        }
        if (contentPolicyContainer.hasPendingBindings()) {
            return true;
        }
        if (refundPolicyContainer.hasPendingBindings()) {
            return true;
        }
        if (childPolicyContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable IDs map one to one onto setters: 7 policy, 9 refundPolice, 1 childPolicy, 2
        // contentPolicy, 11 term, and each setter passes the same ID to notifyPropertyChanged.
        // Other IDs return false, and a value that is not a UIMenu throws ClassCastException.
        if (7 == variableId) {
            setPolicy((UIMenu) variable);
        }
        else if (9 == variableId) {
            setRefundPolice((UIMenu) variable);
        }
        else if (1 == variableId) {
            setChildPolicy((UIMenu) variable);
        }
        else if (2 == variableId) {
            setContentPolicy((UIMenu) variable);
        }
        else if (11 == variableId) {
            setTerm((UIMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPolicy(@Nullable UIMenu Policy) {
        // Null is accepted and is passed on as null to policyContainer at the next pass.
        this.mPolicy = Policy;
        synchronized(this) {
            // Bit 0x20 is flag 5; the other setters use 0x40, 0x80, 0x100 and 0x200 in the same
            // way.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setRefundPolice(@Nullable UIMenu RefundPolice) {
        this.mRefundPolice = RefundPolice;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setChildPolicy(@Nullable UIMenu ChildPolicy) {
        this.mChildPolicy = ChildPolicy;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setContentPolicy(@Nullable UIMenu ContentPolicy) {
        this.mContentPolicy = ContentPolicy;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTerm(@Nullable UIMenu Term) {
        this.mTerm = Term;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change reported by an observed row, chosen by its local field ID, to the
        // handler that marks that row's bit; unknown IDs return false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeContentPolicyContainer((com.zallelix.yodayo.databinding.ItemMenuBinding) object, fieldId);
            case 1 :
                return onChangePolicyContainer((com.zallelix.yodayo.databinding.ItemMenuBinding) object, fieldId);
            case 2 :
                return onChangeRefundPolicyContainer((com.zallelix.yodayo.databinding.ItemMenuBinding) object, fieldId);
            case 3 :
                return onChangeChildPolicyContainer((com.zallelix.yodayo.databinding.ItemMenuBinding) object, fieldId);
            case 4 :
                return onChangeTermsContainer((com.zallelix.yodayo.databinding.ItemMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentPolicyContainer(com.zallelix.yodayo.databinding.ItemMenuBinding ContentPolicyContainer, int fieldId) {
        // Only field ID 0 counts as a change; it sets bit 0x1, and any other field ID returns
        // false without marking anything. The four handlers below do the same with bits 0x2, 0x4,
        // 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePolicyContainer(com.zallelix.yodayo.databinding.ItemMenuBinding PolicyContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefundPolicyContainer(com.zallelix.yodayo.databinding.ItemMenuBinding RefundPolicyContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildPolicyContainer(com.zallelix.yodayo.databinding.ItemMenuBinding ChildPolicyContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsContainer(com.zallelix.yodayo.databinding.ItemMenuBinding TermsContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to all five rows so they follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        termsContainer.setLifecycleOwner(lifecycleOwner);
        policyContainer.setLifecycleOwner(lifecycleOwner);
        contentPolicyContainer.setLifecycleOwner(lifecycleOwner);
        refundPolicyContainer.setLifecycleOwner(lifecycleOwner);
        childPolicyContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter called during the
            // pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are copied to locals so the whole pass uses one set of values even if a
        // setter runs meanwhile.
        UIMenu policy = mPolicy;
        UIMenu refundPolice = mRefundPolice;
        UIMenu childPolicy = mChildPolicy;
        UIMenu contentPolicy = mContentPolicy;
        UIMenu term = mTerm;

        // Each mask is one variable bit plus 0x400. For example, after only setTerm the flags are
        // 0x200: 0x200 & 0x600 is nonzero, so termsContainer updates, while 0x200 & 0x480 is zero,
        // so childPolicyContainer is skipped. The row bits 0x1 to 0x10 are in no mask, so they
        // cause no setState call.
        if ((dirtyFlags & 0x480L) != 0) {
            this.childPolicyContainer.setState(childPolicy);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.contentPolicyContainer.setState(contentPolicy);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.policyContainer.setState(policy);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.refundPolicyContainer.setState(refundPolice);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.termsContainer.setState(term);
        }
        // Every row's pending bindings run here whether or not its state was set above, so changes
        // inside a row are applied in the same pass.
        executeBindingsOn(termsContainer);
        executeBindingsOn(policyContainer);
        executeBindingsOn(contentPolicyContainer);
        executeBindingsOn(refundPolicyContainer);
        executeBindingsOn(childPolicyContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentPolicyContainer
        flag 1 (0x2L): policyContainer
        flag 2 (0x4L): refundPolicyContainer
        flag 3 (0x8L): childPolicyContainer
        flag 4 (0x10L): termsContainer
        flag 5 (0x20L): policy
        flag 6 (0x40L): refundPolice
        flag 7 (0x80L): childPolicy
        flag 8 (0x100L): contentPolicy
        flag 9 (0x200L): term
        flag 10 (0x400L): null
    flag mapping end*/
}
