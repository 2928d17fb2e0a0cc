/*
 * Pushes four observables of a UIImageGeneratorModel onto the layout's views: an image URL onto an
 * ImageView, a visibility int onto a plain View, and a title and a title color onto a TextView.
 * Bits 0 to 3 of the dirty mask mark each observable, bit 4 marks a new state and bit 5 a full
 * invalidate. Each view update tests a mask made of its own bit plus bits 4 and 5. executeBindings
 * takes and clears the mask, re-reads the marked observables, moves the listeners to them, and
 * then writes the views.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemChatGenerationModelPreviewBindingImpl extends ItemChatGenerationModelPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so all four views come from their tagged positions in the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemChatGenerationModelPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 hold the root LinearLayout, the ImageView, the View and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatGenerationModelPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one observable slot for each of image, selectedBorderVisibility, title
        // and titleTextColor.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which is in all four masks (0x31, 0x32, 0x34 and 0x38), so every
                // view is rewritten on the next pass.
                mDirtyFlags = 0x20L;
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
        // Id 10 is the state variable; other ids return false without any effect.
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x10 is flag 4, which is also in all four masks, so a new model refreshes every view
            // and re-registers every listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the updateRegistration slots: 0 image, 1 border visibility,
        // 2 title and 3 title color.
        switch (localFieldId) {
            case 0 :
                return onChangeStateImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateSelectedBorderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateTitleTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateImage(androidx.databinding.ObservableField<java.lang.String> StateImage, int fieldId) {
        // Field id 0 is what these observables report on set; the image bit 0x1 only matches the
        // 0x31 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelectedBorderVisibility(androidx.databinding.ObservableInt StateSelectedBorderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 only matches 0x32, so only the border View's visibility is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 only matches 0x34, so only the title text is reset.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitleTextColor(androidx.databinding.ObservableInt StateTitleTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 only matches 0x38, so only the title color is re-applied.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Changes that arrive during the pass set fresh bits, so they are handled on the next pass
        // and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mState once means the whole pass works from a single model, even if setState
        // runs while it is in progress.
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateImage = null;
        // These defaults hold when the state or an observable is null: null strings and 0 ints.
        java.lang.String stateImageGet = null;
        androidx.databinding.ObservableInt stateSelectedBorderVisibility = null;
        int stateSelectedBorderVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        java.lang.String stateTitleGet = null;
        androidx.databinding.ObservableInt stateTitleTextColor = null;
        int stateTitleTextColorGet = 0;

        // 0x31 is 0x20 | 0x10 | 0x1, meaning a full invalidate, a new state, or a change to the
        // image.
        if ((dirtyFlags & 0x31L) != 0) {

            if (state != null) {
                // read state.image
                stateImage = state.getImage();
            }
            // Re-pointing slot 0 stops updates from a model's image observable once that model has
            // been replaced.
            updateRegistration(0, stateImage);
            if (stateImage != null) {
                // read state.image.get()
                stateImageGet = stateImage.get();
            }
        }
        // 0x32 adds the border-visibility bit 0x2 to bits 4 and 5.
        if ((dirtyFlags & 0x32L) != 0) {

            if (state != null) {
                // read state.selectedBorderVisibility
                stateSelectedBorderVisibility = state.getSelectedBorderVisibility();
            }
            updateRegistration(1, stateSelectedBorderVisibility);
            if (stateSelectedBorderVisibility != null) {
                // read state.selectedBorderVisibility.get()
                stateSelectedBorderVisibilityGet = stateSelectedBorderVisibility.get();
            }
        }
        // 0x34 adds the title bit 0x4.
        if ((dirtyFlags & 0x34L) != 0) {

            if (state != null) {
                // read state.title
                stateTitle = state.getTitle();
            }
            // Re-pointing slot 2 to the current title observable; a null observable drops the
            // listener.
            updateRegistration(2, stateTitle);
            if (stateTitle != null) {
                // read state.title.get()
                stateTitleGet = stateTitle.get();
            }
        }
        // 0x38 adds the title-color bit 0x8.
        if ((dirtyFlags & 0x38L) != 0) {

            if (state != null) {
                // read state.titleTextColor
                stateTitleTextColor = state.getTitleTextColor();
            }
            updateRegistration(3, stateTitleTextColor);
            if (stateTitleTextColor != null) {
                // read state.titleTextColor.get()
                stateTitleTextColorGet = stateTitleTextColor.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlImage(this.mboundView1, stateImageGet);
        }
        // The int goes straight to setVisibility, so the observable must hold View visibility
        // constants; with a null state the value 0 is View.VISIBLE, so the border shows.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(stateSelectedBorderVisibilityGet);
        }
        // A null state or title passes null to the text adapter.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateTitleGet);
        }
        // A color id of 0 skips setTextColor, so the TextView keeps its previous color; any other
        // value is read as a color resource through the view's context.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            if (stateTitleTextColorGet != 0) this.mboundView3.setTextColor(androidx.core.content.ContextCompat.getColor(this.mboundView3.getContext(), stateTitleTextColorGet));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.image
        flag 1 (0x2L): state.selectedBorderVisibility
        flag 2 (0x4L): state.title
        flag 3 (0x8L): state.titleTextColor
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
