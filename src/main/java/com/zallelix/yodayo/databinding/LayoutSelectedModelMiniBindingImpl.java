/*
 * Binds two plain string variables to a small card: link goes to YoBindingAdapter.bindUrlImage for
 * the modelPreview image, and name becomes the selectedModelName text. Neither variable is
 * observable, so setLink and setName set their own dirty bit and request a rebind, while
 * onFieldChange marks nothing. executeBindings updates only the views whose own bit or the
 * full-refresh bit is set.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelix.yodayo.R;

public class LayoutSelectedModelMiniBindingImpl extends LayoutSelectedModelMiniBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // selectedModelHint has an id but no expression, so it goes into slot 3 by id and its tag
        // is left alone.
        sViewsWithIds.put(R.id.selectedModelHint, 3);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    public LayoutSelectedModelMiniBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSelectedModelMiniBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observables are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.modelPreview.setTag(null);
        this.selectedModelName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; both masks in executeBindings contain it, so the
                // first pass sets both the image and the text.
                mDirtyFlags = 0x4L;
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
        // Id 5 goes to setLink and id 6 to setName, and any other id returns false. A non-String
        // under either id throws ClassCastException.
        if (5 == variableId) {
            setLink((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLink(@Nullable java.lang.String Link) {
        this.mLink = Link;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String link = mLink;
        java.lang.String name = mName;

        // 0x5 is link (0x1) or full refresh (0x4), so a name-only change (0x2) skips this block
        // and the image URL is not bound again.
        if ((dirtyFlags & 0x5L) != 0) {

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlImage(this.modelPreview, link);
        }
        // 0x6 is name (0x2) or full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedModelName, name);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): link
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
