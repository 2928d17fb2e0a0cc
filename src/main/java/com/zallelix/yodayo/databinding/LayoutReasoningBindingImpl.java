/*
 * Renders a UIChatMessage's reasoning into the content view by passing three observable values,
 * reasoning, userName and secondaryTextColor, to a single YoBindingAdapter.formatText call. Each
 * observable is registered in its own local field slot. A change to any of them, a new state, or
 * invalidateAll sets a bit in mDirtyFlags and schedules executeBindings. Because the three values
 * feed one call, any set bit makes all three be re-read and the text be reformatted. title and
 * view2 are only located and hold no expressions.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.UIChatMessage;

public class LayoutReasoningBindingImpl extends LayoutReasoningBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // title and view2 have ids but no expressions, so mapBindings places them in slots 2 and 3 by
    // id; content, in slot 1, is found by its binding tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.view2, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public LayoutReasoningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The four slots are the root, content, title and view2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutReasoningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count of 3 matches the three observables registered in executeBindings.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    // Only content and the root carry binding tags to clear, because title and view2 were found by
    // id.
    this.content.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit, and the 0x1f mask in executeBindings includes it.
        mDirtyFlags = 0x10L;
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
    // Id 10 is the only variable this layout accepts; any other id returns false.
    if (10 == variableId) {
      setState((com.zallelix.yodayo.ui.model.chat.UIChatMessage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable UIChatMessage State) {
    this.mState = State;
    synchronized(this) {
        // Bit 0x8 marks a new state object, and because it falls inside 0x1f, all three
        // observables are re-read.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration calls: 0 is secondaryTextColor, 1 is userName
    // and 2 is reasoning. A true result schedules a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeStateSecondaryTextColor((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeStateUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeStateReasoning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeStateSecondaryTextColor(androidx.databinding.ObservableInt State,
      int fieldId) {
    // Only fieldId 0, which is reported when the observable's value is set, marks a bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateUserName(
      androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateReasoning(
      androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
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
      // Copying and clearing under the lock means a change during binding sets fresh bits for the
      // next pass.
      mDirtyFlags = 0;
    }
    com.zallelix.yodayo.ui.model.chat.UIChatMessage State = mState;
    int stateSecondaryTextColorInt0 = 0;
    java.lang.String stateReasoningGet1 = null;
    androidx.databinding.ObservableField<java.lang.String> stateReasoning1 = null;
    androidx.databinding.ObservableField<java.lang.String> stateUserName1 = null;
    java.lang.String stateUserNameGet1 = null;
    androidx.databinding.ObservableInt stateSecondaryTextColor1 = null;

    // Any of the five bits leads here. With a single expression, all three observables are read
    // and re-registered together rather than under separate masks.
    if ((dirtyFlags & 0x1fL) != 0) {



      // With a null state all three stay null, so updateRegistration only drops the old listeners
      // and formatText receives null, null and 0.
      if (State != null) {
        // read state.secondaryTextColor
        stateSecondaryTextColor1 = State.getSecondaryTextColor();
        // read state.userName
        stateUserName1 = State.getUserName();
        // read state.reasoning
        stateReasoning1 = State.getReasoning();
      }
      updateRegistration(0, stateSecondaryTextColor1);
      updateRegistration(1, stateUserName1);
      updateRegistration(2, stateReasoning1);


      if (stateSecondaryTextColor1 != null) {
        // read state.secondaryTextColor.get()
        stateSecondaryTextColorInt0 = stateSecondaryTextColor1.get();
      }
      if (stateUserName1 != null) {
        // read state.userName.get()
        stateUserNameGet1 = stateUserName1.get();
      }
      if (stateReasoning1 != null) {
        // read state.reasoning.get()
        stateReasoningGet1 = stateReasoning1.get();
      }
    }
    // This is the same mask as the read, so formatText runs exactly when the values were read. For
    // example, a reasoning change sets 0x4, 0x4 & 0x1f is non-zero, and the text is rebuilt with
    // the current userName and color as well.
    if ((dirtyFlags & 0x1fL) != 0) {

      com.zallelix.yodayo.yoUtils.YoBindingAdapter.formatText(this.content, stateReasoningGet1, stateUserNameGet1, stateSecondaryTextColorInt0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state.secondaryTextColor
      flag 1 (0x2L): state.userName
      flag 2 (0x4L): state.reasoning
      flag 3 (0x8L): state
      flag 4 (0x10L): null
  flag mapping end*/
}
