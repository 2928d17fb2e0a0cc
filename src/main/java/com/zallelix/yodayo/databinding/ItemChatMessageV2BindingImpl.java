/*
 * Binds one chat message row's views to a UIChatMessage state whose properties are observable
 * ints, booleans and strings. Setting the state or calling invalidateAll marks dirty bits and
 * requests a rebind. Each observable the state exposes is registered in a numbered slot, and a
 * change notification from slot n sets bit n of mDirtyFlags. executeBindings later takes and
 * clears those bits under the instance lock, reads only the properties whose bits are set, and
 * pushes the values into visibility, clickability, text, drawable and background setters. Two
 * included layouts, a reasoning panel and an images container, receive the state or its images
 * part and are invalidated, checked and executed together with this row.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelix.yodayo.R;

/**
 * Holds the bound views that the parent binding does not expose as fields, namely the root, the
 * reasoning container, the audio animation, the progress bar and the variations text. It
 * implements the dirty-flag rebinding for the parent's single state variable.
 */
public class ItemChatMessageV2BindingImpl extends ItemChatMessageV2Binding  {

    /**
     * Describes which binding slots host included layouts; the private constructor depends on
     * these slot numbers when it casts the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag; their slots, 16 to 19, get no bound
     * expressions, so executeBindings never writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the size of the bindings array, indices 0 to 19, and must match the count passed
        // to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The images FrameLayout in slot 13 hosts this include; the include's binding object lands
        // in slot 15, which the private constructor casts to LayoutChatImagesContainerBinding.
        sIncludes.setIncludes(13, 
            new String[] {"layout_chat_images_container"},
            new int[] {15},
            new int[] {com.zallelix.yodayo.R.layout.layout_chat_images_container});
        // The reasoning FrameLayout in slot 11 hosts this include, whose binding lands in slot 14
        // and becomes the reasoning field.
        sIncludes.setIncludes(11, 
            new String[] {"layout_reasoning"},
            new int[] {14},
            new int[] {com.zallelix.yodayo.R.layout.layout_reasoning});
        // Each id maps to the slot where mapBindings stores that view: the bot avatar at 16, the
        // message root at 17, the typing indicator at 18 and the user avatar at 19, matching the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.messageContainerRoot, 17);
        sViewsWithIds.put(R.id.typingIndicator, 18);
        sViewsWithIds.put(R.id.userAvatar, 19);
        sViewsWithIds.put(R.id.botAvatar, 16);
    }
    /**
     * These views are bound here but not exposed by the parent; each is taken from its slot and
     * has its tag cleared in the private constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout reasoningContainer;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView audioAnimationView;
    @NonNull
    private final android.widget.ProgressBar audioProgressBar;
    @NonNull
    private final android.widget.TextView variationsDescriptionView;

    /**
     * Inflation entry point: mapBindings walks the root, fills a 20-slot array using sIncludes and
     * sViewsWithIds, and hands the array to the private constructor.
     */
    public ItemChatMessageV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers and cast types must agree with the layout; a view of a different type
     * throws ClassCastException during construction.
     */
    private ItemChatMessageV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of observable slots this binding can listen to, matching cases 0 to 20
        // in onFieldChange and the updateRegistration ids in executeBindings.
        super(bindingComponent, root, 21
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (com.zallelix.yodayo.databinding.LayoutChatImagesContainerBinding) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.zallelix.yodayo.databinding.LayoutReasoningBinding) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            );
        // Clears the tag that mapBindings matched to find this view, so the view carries no tag
        // once binding setup is done.
        this.audioContainer.setTag(null);
        this.generateAgainBtn.setTag(null);
        this.iamgesContainer.setTag(null);
        // Makes this binding the container of the images binding, so rebind requests from the
        // include are routed through this row.
        setContainedBinding(this.images);
        // Fields declared final in this class can only be assigned after super returns, so these
        // views are cast from the array here rather than in the super call.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reasoningContainer = (android.widget.FrameLayout) bindings[11];
        this.reasoningContainer.setTag(null);
        this.audioAnimationView = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.audioAnimationView.setTag(null);
        this.audioProgressBar = (android.widget.ProgressBar) bindings[5];
        this.audioProgressBar.setTag(null);
        this.variationsDescriptionView = (android.widget.TextView) bindings[8];
        this.variationsDescriptionView.setTag(null);
        this.menuBtn.setTag(null);
        this.messageContainer.setTag(null);
        this.messageContent.setTag(null);
        this.playIcon.setTag(null);
        this.prevMessageBtn.setTag(null);
        // Same as for the images include: rebind requests from the reasoning binding go through
        // this one.
        setContainedBinding(this.reasoning);
        this.subjectName.setTag(null);
        // Associates this binding with the root view so the binding can be found from that view
        // later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes every view even before
        // setState is called. With no state set, every read falls back to 0, false or null.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 22 alone rather than ORing it in. Every mask tested in
     * executeBindings includes 0x400000, so this one bit forces every block to run. Both includes
     * are invalidated too, so they redraw in the same pass, and then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        reasoning.invalidateAll();
        images.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if either include has its own pending work.
     * The lock covers only this binding's flags; the checks on the includes run outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reasoning.hasPendingBindings()) {
            return true;
        }
        if (images.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. Only id 10, the state variable, is accepted; any other
     * id returns false without touching the binding. A value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setState((com.zallelix.yodayo.ui.model.chat.UIChatMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 21 is part of every mask except the one on the prevMessageVisibility block. A new state
     * therefore rereads and reregisters all of its observables; the prevMessageVisibility read is
     * reached through bit 24 instead.
     */
    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.chat.UIChatMessage State) {
        // The field is written outside the lock; only the flag update is synchronized, so it
        // cannot race with executeBindings clearing the flags.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both includes so that any lifecycle-aware observation in them uses the
     * same owner as this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reasoning.setLifecycleOwner(lifecycleOwner);
        images.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered in slot localFieldId notifies, and dispatches to the
     * handler that sets that slot's dirty bit. Returning true requests a rebind; false, for an
     * unknown slot or for a fieldId other than 0, means no rebind. Slot numbers must match the
     * updateRegistration calls in executeBindings; for example, slot 14 is registered with
     * state.getRegenerateVisibility() and sets bit 0x4000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateSecondaryTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateRegenerationBtnIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateRegenerationBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                // Slots 3 and 11 belong to the includes. Their bits, 0x8 and 0x800, are left out
                // of the 0x7ff7f7 mask in executeBindings, so they trigger no state reads, and the
                // includes update through executeBindingsOn.
                return onChangeImages((com.zallelix.yodayo.databinding.LayoutChatImagesContainerBinding) object, fieldId);
            case 4 :
                return onChangeStateAudioPlayImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateVariationsDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStatePrevVariationBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeStateAudioContainerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateSubjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeStateAudioAnimationVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeStateUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeReasoning((com.zallelix.yodayo.databinding.LayoutReasoningBinding) object, fieldId);
            case 12 :
                return onChangeStateReasoningContainerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeStateMessageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeStateRegenerateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeStateImagesVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeStateBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeStateMenuVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeStatePrevMessageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeStateAudioProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeStateTempMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern. Only fieldId 0 sets its bit, which is 1 shifted
     * left by the slot number, under the instance lock: slot 0 sets 0x1, slot 5 sets 0x20 and slot
     * 20 sets 0x100000.
     */
    private boolean onChangeStateSecondaryTextColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRegenerationBtnIcon(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRegenerationBtnEnable(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImages(com.zallelix.yodayo.databinding.LayoutChatImagesContainerBinding Images, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAudioPlayImageVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVariationsDescription(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePrevVariationBtnEnable(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAudioContainerVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSubjectName(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAudioAnimationVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUserName(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReasoning(com.zallelix.yodayo.databinding.LayoutReasoningBinding Reasoning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateReasoningContainerVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMessageVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRegenerateVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // Bit 0x4000 appears in masks 0x604000 and 0x644000, so this one property drives both the
        // regenerate button's visibility and the previous-variation views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateImagesVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBackground(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMenuVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePrevMessageVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // Bit 0x40000 is part of mask 0x644000, so a change here reruns the regenerate-visibility
        // block. That block reaches the prevMessageVisibility read only while regeneration is
        // visible.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAudioProgressVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 belongs to mask 0x700401, so a text change reruns formatText with the user name
     * and secondary color as well.
     */
    private boolean onChangeStateTempMessage(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes new values only for the dirty bits, then applies them to views guarded by the same
     * masks, so views whose inputs did not change keep their current state. Each mask is the
     * property's own bit ORed with 0x600000, which covers a new state or invalidateAll. For
     * example, 0x600080 fires for a new state, for invalidateAll or for an
     * audioContainerVisibility change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshot and cleared together under the lock. A notification arriving
        // during the rest of this method sets fresh bits and causes another pass rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy, so a setState call during this pass cannot swap the object between reads.
        com.zallelix.yodayo.ui.model.chat.UIChatMessage state = mState;
        int stateSecondaryTextColor = 0;
        java.lang.String stateUserName = null;
        java.lang.String stateTempMessage = null;
        android.graphics.drawable.Drawable stateRegenerationBtnIconDrawable = null;
        boolean stateRegenerationBtnEnable = false;
        com.zallelix.yodayo.ui.model.chat.UIChatImagesState stateImages = null;
        int stateAudioPlayImageVisibility = 0;
        java.lang.String stateVariationsDescription = null;
        boolean statePrevVariationBtnEnable = false;
        int stateAudioContainerVisibility = 0;
        java.lang.String stateSubjectName = null;
        int stateAudioAnimationVisibility = 0;
        int stateReasoningContainerVisibility = 0;
        int stateMessageVisibility = 0;
        int stateRegenerateVisibility = 0;
        boolean stateRegenerateVisible = false;
        int stateImagesVisibility = 0;
        android.graphics.drawable.Drawable stateBackgroundDrawable = null;
        int stateMenuVisibility = 0;
        int stateAudioProgressVisibility = 0;
        int statePrevMessageVisibility = 0;
        int prevVariationViewsVisibility = 0;

        // 0x7ff7f7 covers bits 0 to 22 except bits 3 and 11, the include bits, so a change that
        // touches only an include skips all state reads.
        if ((dirtyFlags & 0x7ff7f7L) != 0) {

            // The three inputs of formatText are read together. Any of bits 0x1, 0x400 or
            // 0x100000, or a new state, rereads all three, so formatText always gets a matching
            // set.
            if ((dirtyFlags & 0x700401L) != 0) {
                androidx.databinding.ObservableInt secondaryTextColor = null;
                androidx.databinding.ObservableField<java.lang.String> userName = null;
                androidx.databinding.ObservableField<java.lang.String> tempMessage = null;
                if (state != null) {
                    secondaryTextColor = state.getSecondaryTextColor();
                    userName = state.getUserName();
                    tempMessage = state.getTempMessage();
                }
                // updateRegistration points each slot's listener at the current observable.
                // Passing null when the state is null unregisters the slot, so changes from a
                // previous state stop arriving.
                updateRegistration(0, secondaryTextColor);
                updateRegistration(10, userName);
                updateRegistration(20, tempMessage);
                if (secondaryTextColor != null) {
                    stateSecondaryTextColor = secondaryTextColor.get();
                }
                if (userName != null) {
                    stateUserName = userName.get();
                }
                if (tempMessage != null) {
                    stateTempMessage = tempMessage.get();
                }
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                    // read state.regenerationBtnIcon
                    androidx.databinding.ObservableInt regenerationBtnIcon = (state != null) ? state.getRegenerationBtnIcon() : null;
                    updateRegistration(1, regenerationBtnIcon);
                    int regenerationBtnIconRes = (regenerationBtnIcon != null) ? regenerationBtnIcon.get() : 0;
                    // The icon is stored as a drawable resource id and resolved against the root
                    // view's context. The id 0 is used when the state or its observable is null.
                    stateRegenerationBtnIconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), regenerationBtnIconRes);
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                    // read state.regenerationBtnEnable
                    androidx.databinding.ObservableBoolean regenerationBtnEnable = (state != null) ? state.getRegenerationBtnEnable() : null;
                    updateRegistration(2, regenerationBtnEnable);
                    if (regenerationBtnEnable != null) {
                        stateRegenerationBtnEnable = regenerationBtnEnable.get();
                    }
            }
            // imagesState is a plain getter, not an observable, so it is reread only on a new
            // state or invalidateAll.
            if (((dirtyFlags & 0x600000L) != 0) && state != null) {
                    // read state.imagesState
                    stateImages = state.getImagesState();
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                    // read state.audioPlayImageVisibility
                    androidx.databinding.ObservableInt audioPlayImageVisibility = (state != null) ? state.getAudioPlayImageVisibility() : null;
                    updateRegistration(4, audioPlayImageVisibility);
                    if (audioPlayImageVisibility != null) {
                        stateAudioPlayImageVisibility = audioPlayImageVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                    // read state.variationsDescription
                    androidx.databinding.ObservableField<java.lang.String> variationsDescription = (state != null) ? state.getVariationsDescription() : null;
                    updateRegistration(5, variationsDescription);
                    if (variationsDescription != null) {
                        stateVariationsDescription = variationsDescription.get();
                    }
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                    // read state.prevVariationBtnEnable
                    androidx.databinding.ObservableBoolean prevVariationBtnEnable = (state != null) ? state.getPrevVariationBtnEnable() : null;
                    updateRegistration(6, prevVariationBtnEnable);
                    if (prevVariationBtnEnable != null) {
                        statePrevVariationBtnEnable = prevVariationBtnEnable.get();
                    }
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                    // read state.audioContainerVisibility
                    androidx.databinding.ObservableInt audioContainerVisibility = (state != null) ? state.getAudioContainerVisibility() : null;
                    updateRegistration(7, audioContainerVisibility);
                    if (audioContainerVisibility != null) {
                        stateAudioContainerVisibility = audioContainerVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                    // read state.subjectName
                    androidx.databinding.ObservableField<java.lang.String> subjectName = (state != null) ? state.getSubjectName() : null;
                    updateRegistration(8, subjectName);
                    if (subjectName != null) {
                        stateSubjectName = subjectName.get();
                    }
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                    // read state.audioAnimationVisibility
                    androidx.databinding.ObservableInt audioAnimationVisibility = (state != null) ? state.getAudioAnimationVisibility() : null;
                    updateRegistration(9, audioAnimationVisibility);
                    if (audioAnimationVisibility != null) {
                        stateAudioAnimationVisibility = audioAnimationVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                    // read state.reasoningContainerVisibility
                    androidx.databinding.ObservableInt reasoningContainerVisibility = (state != null) ? state.getReasoningContainerVisibility() : null;
                    updateRegistration(12, reasoningContainerVisibility);
                    if (reasoningContainerVisibility != null) {
                        stateReasoningContainerVisibility = reasoningContainerVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                    // read state.messageVisibility
                    androidx.databinding.ObservableInt messageVisibility = (state != null) ? state.getMessageVisibility() : null;
                    updateRegistration(13, messageVisibility);
                    if (messageVisibility != null) {
                        stateMessageVisibility = messageVisibility.get();
                    }
            }
            // Besides reading the regenerate value, this block chooses which derived bit to add to
            // the local flags: bit 24 when the value equals View.VISIBLE, bit 23 otherwise. The
            // mask also includes bit 0x40000, so a prevMessageVisibility change alone still passes
            // through here to reach the read below.
            if ((dirtyFlags & 0x644000L) != 0) {
                    // read state.regenerateVisibility
                    androidx.databinding.ObservableInt regenerateVisibility = (state != null) ? state.getRegenerateVisibility() : null;
                    updateRegistration(14, regenerateVisibility);
                    if (regenerateVisibility != null) {
                        stateRegenerateVisibility = regenerateVisibility.get();
                    }
                    // read (state.regenerateVisibility) == (View.VISIBLE)
                    stateRegenerateVisible = stateRegenerateVisibility == android.view.View.VISIBLE;
                if(stateRegenerateVisible) {
                        // Added to the local copy only, not to mDirtyFlags, so the bit affects
                        // this pass alone.
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                    // read state.imagesVisibility
                    androidx.databinding.ObservableInt imagesVisibility = (state != null) ? state.getImagesVisibility() : null;
                    updateRegistration(15, imagesVisibility);
                    if (imagesVisibility != null) {
                        stateImagesVisibility = imagesVisibility.get();
                    }
            }
            // Like the icon, the background is a resource id turned into a drawable, and the
            // result replaces the message container's background.
            if ((dirtyFlags & 0x610000L) != 0) {
                    // read state.background
                    androidx.databinding.ObservableInt background = (state != null) ? state.getBackground() : null;
                    updateRegistration(16, background);
                    int backgroundRes = (background != null) ? background.get() : 0;
                    stateBackgroundDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), backgroundRes);
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                    // read state.menuVisibility
                    androidx.databinding.ObservableInt menuVisibility = (state != null) ? state.getMenuVisibility() : null;
                    updateRegistration(17, menuVisibility);
                    if (menuVisibility != null) {
                        stateMenuVisibility = menuVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                    // read state.audioProgressVisibility
                    androidx.databinding.ObservableInt audioProgressVisibility = (state != null) ? state.getAudioProgressVisibility() : null;
                    updateRegistration(19, audioProgressVisibility);
                    if (audioProgressVisibility != null) {
                        stateAudioProgressVisibility = audioProgressVisibility.get();
                    }
            }
        }

            // Reached only through bit 24 set above, so in this pass prevMessageVisibility is read
            // and registered only while the regenerate button is visible. Otherwise
            // statePrevMessageVisibility stays 0 and is not used.
            if ((dirtyFlags & 0x1000000L) != 0) {
                    // read state.prevMessageVisibility
                    androidx.databinding.ObservableInt prevMessageVisibility = (state != null) ? state.getPrevMessageVisibility() : null;
                    updateRegistration(18, prevMessageVisibility);
                    if (prevMessageVisibility != null) {
                        statePrevMessageVisibility = prevMessageVisibility.get();
                    }
            }

        // the previous-variation views follow prevMessageVisibility only while regeneration is visible
        if ((dirtyFlags & 0x644000L) != 0) {
            // If regenerateVisibility is VISIBLE and prevMessageVisibility is INVISIBLE, both
            // views below become INVISIBLE. If regenerateVisibility is GONE, they become GONE
            // whatever prevMessageVisibility holds.
            if(stateRegenerateVisible) {
                    prevVariationViewsVisibility = statePrevMessageVisibility;
            }
            else {
                    prevVariationViewsVisibility = android.view.View.GONE;
            }
        }
        // From here on, each setter uses the same mask as the read that produced its value, so a
        // view is written only when its input was recomputed in this pass.
        if ((dirtyFlags & 0x600080L) != 0) {
            this.audioContainer.setVisibility(stateAudioContainerVisibility);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            // The boolean sets clickability only; setEnabled is not called on the button.
            this.generateAgainBtn.setClickable(stateRegenerationBtnEnable);
        }
        // 0x604000 leaves out bit 0x40000, so a prevMessageVisibility change does not touch this
        // button's visibility.
        if ((dirtyFlags & 0x604000L) != 0) {
            this.generateAgainBtn.setVisibility(stateRegenerateVisibility);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.generateAgainBtn, stateRegenerationBtnIconDrawable);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            this.iamgesContainer.setVisibility(stateImagesVisibility);
        }
        // The includes get their state only on a new state or invalidateAll. The reasoning layout
        // receives the whole message object, while the images layout receives only its images
        // part.
        if ((dirtyFlags & 0x600000L) != 0) {
            this.images.setState(stateImages);
            this.reasoning.setState(state);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            this.reasoningContainer.setVisibility(stateReasoningContainerVisibility);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            this.audioAnimationView.setVisibility(stateAudioAnimationVisibility);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            this.audioProgressBar.setVisibility(stateAudioProgressVisibility);
        }
        // Both views share the derived visibility, so the variations text and the previous-message
        // button show and hide together.
        if ((dirtyFlags & 0x644000L) != 0) {
            this.variationsDescriptionView.setVisibility(prevVariationViewsVisibility);
            this.prevMessageBtn.setVisibility(prevVariationViewsVisibility);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.variationsDescriptionView, stateVariationsDescription);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            this.menuBtn.setVisibility(stateMenuVisibility);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.messageContainer, stateBackgroundDrawable);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            this.messageContent.setVisibility(stateMessageVisibility);
        }
        // Project adapter that takes the message text, the user name and a color int in that
        // order; with a null state it receives null, null and 0.
        if ((dirtyFlags & 0x700401L) != 0) {
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.formatText(this.messageContent, stateTempMessage, stateUserName, stateSecondaryTextColor);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            this.playIcon.setVisibility(stateAudioPlayImageVisibility);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            this.prevMessageBtn.setClickable(statePrevVariationBtnEnable);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectName, stateSubjectName);
        }
        // The includes run their pending bindings after this row's own views, within the same
        // pass, so a state handed to them above takes effect now.
        executeBindingsOn(reasoning);
        executeBindingsOn(images);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.secondaryTextColor
        flag 1 (0x2L): state.regenerationBtnIcon
        flag 2 (0x4L): state.regenerationBtnEnable
        flag 3 (0x8L): images
        flag 4 (0x10L): state.audioPlayImageVisibility
        flag 5 (0x20L): state.variationsDescription
        flag 6 (0x40L): state.prevVariationBtnEnable
        flag 7 (0x80L): state.audioContainerVisibility
        flag 8 (0x100L): state.subjectName
        flag 9 (0x200L): state.audioAnimationVisibility
        flag 10 (0x400L): state.userName
        flag 11 (0x800L): reasoning
        flag 12 (0x1000L): state.reasoningContainerVisibility
        flag 13 (0x2000L): state.messageVisibility
        flag 14 (0x4000L): state.regenerateVisibility
        flag 15 (0x8000L): state.imagesVisibility
        flag 16 (0x10000L): state.background
        flag 17 (0x20000L): state.menuVisibility
        flag 18 (0x40000L): state.prevMessageVisibility
        flag 19 (0x80000L): state.audioProgressVisibility
        flag 20 (0x100000L): state.tempMessage
        flag 21 (0x200000L): state
        flag 22 (0x400000L): null
        flag 23 (0x800000L): state.regenerateVisibility != View.VISIBLE
        flag 24 (0x1000000L): state.regenerateVisibility == View.VISIBLE
    flag mapping end*/
}
