/*
 * Binds a UISettingSection to a header row made of an icon ImageView, a title TextView, the copy
 * button and an expand ImageView; the container LinearLayout is only looked up by id. Each bound
 * property is an ObservableInt holding either a drawable or string resource id, or a visibility
 * value. setState, onFieldChange and invalidateAll set bits in a shared dirty mask under
 * synchronized(this) and request a rebind. executeBindings then takes and clears the mask, rereads
 * only the affected observables and re-registers listeners on them. It turns nonzero resource ids
 * into drawables or text and writes the results into the views.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGeneratedImageSettingsContainerBindingImpl extends ItemGeneratedImageSettingsContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with binding expressions are found by their binding markers; the container has
        // none, so it is mapped by its id to slot 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemGeneratedImageSettingsContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 icon, 2 title, 3 copy button, 4 expand button, 5 container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGeneratedImageSettingsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, ids 0 to 4, one for each ObservableInt registered in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.copyBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a
        // section is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all flag and lies in every mask executeBindings tests; for
                // example 0x40 & 0x61 is nonzero, so all views refresh. It overwrites pending
                // flags rather than adding to them.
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
        // Only id 10, the id setState passes to notifyPropertyChanged, is accepted; any other id
        // returns false.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingSection State) {
        this.mState = State;
        synchronized(this) {
            // 0x20 marks the whole section; every mask includes it, so a new section rereads all
            // five observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration id from executeBindings: 0 icon, 1 title, 2 copy
        // visibility, 3 expand visibility, 4 expand icon. Returning true tells the base class that
        // a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeStateIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateCopyButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateExpandableButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateExpandableStateIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateIcon(androidx.databinding.ObservableInt State, int fieldId) {
        // Only a whole-value change (BR._all) sets the icon bit 0x1; other field ids are ignored
        // and return false, as in the handlers below.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCopyButtonVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateExpandableButtonVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateExpandableStateIcon(androidx.databinding.ObservableInt State, int fieldId) {
        // Sets 0x10, which only the expand icon mask 0x70 contains, so the expand button's
        // drawable is reloaded while its visibility is left alone.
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
            // Copying and clearing under the lock means a change during this pass sets new flags
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingSection state = mState;
        androidx.databinding.ObservableInt stateIcon = null;
        int stateIconGet = 0;
        androidx.databinding.ObservableInt stateTitle = null;
        int stateTitleGet = 0;
        androidx.databinding.ObservableInt stateCopyButtonVisibility = null;
        int stateCopyButtonVisibilityGet = 0;
        androidx.databinding.ObservableInt stateExpandableButtonVisibility = null;
        int stateExpandableButtonVisibilityGet = 0;
        androidx.databinding.ObservableInt stateExpandableStateIcon = null;
        int stateExpandableStateIconGet = 0;
        android.graphics.drawable.Drawable stateIconGetDrawable = null;
        android.graphics.drawable.Drawable stateExpandableStateIconGetDrawable = null;

        // 0x7f covers all seven flags; if none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is icon 0x1, section 0x20 and all 0x40 combined. After only a title change the
            // mask is 0x2, which misses 0x61, so the icon drawable is not reloaded.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (state != null) {
                        // read state.icon
                        stateIcon = state.getIcon();
                    }
                    // Registers id 0 on the current icon observable, dropping the listener on any
                    // previous one; with a null section the registration is just cleared.
                    updateRegistration(0, stateIcon);

                    if (stateIcon != null) {
                        // read state.icon.get()
                        stateIconGet = stateIcon.get();
                    }
                    // read ContextCompat.getDrawable(getRoot().getContext(), state.icon)
                    if (stateIconGet != 0) {
                        // A zero id, including the default for a null section or observable, skips
                        // the lookup and leaves the drawable null, which clears the icon below; a
                        // nonzero id is resolved through the root view's context.
                        stateIconGetDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateIconGet);
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {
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

            if ((dirtyFlags & 0x64L) != 0) {
                    if (state != null) {
                        // read state.copyButtonVisibility
                        stateCopyButtonVisibility = state.getCopyButtonVisibility();
                    }
                    updateRegistration(2, stateCopyButtonVisibility);

                    if (stateCopyButtonVisibility != null) {
                        // read state.copyButtonVisibility.get()
                        stateCopyButtonVisibilityGet = stateCopyButtonVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                    if (state != null) {
                        // read state.expandableButtonVisibility
                        stateExpandableButtonVisibility = state.getExpandableButtonVisibility();
                    }
                    updateRegistration(3, stateExpandableButtonVisibility);

                    if (stateExpandableButtonVisibility != null) {
                        // read state.expandableButtonVisibility.get()
                        stateExpandableButtonVisibilityGet = stateExpandableButtonVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                    if (state != null) {
                        // read state.expandableStateIcon
                        stateExpandableStateIcon = state.getExpandableStateIcon();
                    }
                    updateRegistration(4, stateExpandableStateIcon);

                    if (stateExpandableStateIcon != null) {
                        // read state.expandableStateIcon.get()
                        stateExpandableStateIconGet = stateExpandableStateIcon.get();
                    }
                    // read ContextCompat.getDrawable(getRoot().getContext(), state.expandableStateIcon)
                    if (stateExpandableStateIconGet != 0) {
                        stateExpandableStateIconGetDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateExpandableStateIconGet);
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, stateIconGetDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Unlike the icons, a zero title id leaves the TextView's previous text in place
            // rather than clearing it.
            if (stateTitleGet != 0) {
                // setText(int) resolves a string resource, so a nonzero value must be a valid
                // string resource id.
                this.mboundView2.setText(stateTitleGet);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The int goes straight to setVisibility; a null section or observable leaves 0, which
            // is View.VISIBLE.
            this.copyBtn.setVisibility(stateCopyButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The expand button takes its visibility here and its drawable from the 0x70 block
            // below, each under its own mask.
            this.mboundView4.setVisibility(stateExpandableButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A zero expand icon id leaves the drawable null, so the expand button shows no image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, stateExpandableStateIconGetDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.icon
        flag 1 (0x2L): state.title
        flag 2 (0x4L): state.copyButtonVisibility
        flag 3 (0x8L): state.expandableButtonVisibility
        flag 4 (0x10L): state.expandableStateIcon
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
