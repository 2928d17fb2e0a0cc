/*
 * Keeps the item_product_v2 card in step with a UIProduct: five text views (title, description,
 * price, period, button label), three visibilities (discount value, best-offer info, badge), the
 * button's enabled state, and two images, badge and background, loaded from URLs through
 * YoBindingAdapter.bindUrlImage. Each of the eleven observable fields owns one bit of mDirtyFlags,
 * 0x1 to 0x400, while 0x800 marks a new state object and 0x1000 a full invalidation. setState,
 * invalidateAll and the change callbacks only set bits and ask for a rebind. executeBindings then
 * takes and clears the bits, rereads and re-registers the dirty fields, and writes only the
 * matching views.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.ui.model.purchases.UIProduct;
import com.zallelix.yodayo.yoUtils.YoBindingAdapter;

public class ItemProductV2BindingImpl extends ItemProductV2Binding {

  /**
   * Both are null, so mapBindings gets no included layouts and no extra views looked up by id.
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

  public ItemProductV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten view slots: index 0 is the root card and 1 to 9 the image and text views cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemProductV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 11 counts observable slots, 0 to 10, not views. The casts follow the superclass's parameter
    // order, so bindings[9] becomes actionBtn and bindings[2] becomes textView9.
    super(bindingComponent, root, 11
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    // Each tag is cleared once the view is held in a field.
    this.actionBtn.setTag(null);
    this.backgroundImageView.setTag(null);
    this.description.setTag(null);
    this.discountInfo.setTag(null);
    this.discountValue.setTag(null);
    this.imageView14.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.price.setTag(null);
    this.pricePeriod.setTag(null);
    this.textView9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value with 0x1000; every field mask in executeBindings
      // includes 0x1000, so this one bit makes the next pass reread all eleven fields.
      mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit counts, including those set by the change callbacks since the last pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 10 is the variable id of state, also passed to notifyPropertyChanged in setState; other ids
    // return false and change nothing.
    if (10 == variableId) {
      setState((UIProduct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable UIProduct State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot number given to updateRegistration in executeBindings; an
    // unknown slot returns false, so no rebind is asked for.
    switch (localFieldId) {
      case 0 :
        return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeStateBadgeUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        // discountVisibility is an ObservableField<Integer>, not an ObservableInt, so its value
        // may be null; executeBindings unboxes it with a default.
        return onChangeStateDiscountVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeStateBackgroundUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeStateButtonTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeStateBestOfferVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 6 :
        return onChangeStatePriceTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeStateButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 8 :
        return onChangeStateBadgeVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 9 :
        return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 10 :
        return onChangeStatePeriod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> State,
      int fieldId) {
    // Only fieldId 0, a change of the whole observable, sets the title bit and returns true; other
    // ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateBadgeUrl(
      androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
    // Badge URL bit; the next pass reloads only the badge image.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateDiscountVisibility(
      androidx.databinding.ObservableField<java.lang.Integer> State, int fieldId) {
    // Discount-visibility bit; it controls discountValue.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateBackgroundUrl(
      androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
    // Background URL bit; it reloads the background image.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateButtonTitle(
      androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateBestOfferVisibility(androidx.databinding.ObservableInt State,
      int fieldId) {
    // Best-offer bit; it drives the visibility of discountInfo, not of discountValue.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStatePriceTitle(
      androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
    // Price-title bit; it rewrites the price view.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateButtonEnabled(
      androidx.databinding.ObservableBoolean State, int fieldId) {
    // Button-enabled bit; the label has its own bit, 0x10, so either can update without the other.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateBadgeVisibility(androidx.databinding.ObservableInt State,
      int fieldId) {
    // Badge-visibility bit; it updates imageView14's visibility without reloading its image.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateDescription(
      androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
    // Description bit; it rewrites the description view.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStatePeriod(androidx.databinding.ObservableField<java.lang.String> State,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared inside the lock, so changes that arrive while views are written
    // set fresh bits and cause another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int stateDiscountVisibilityGet = 0;
    java.lang.String stateBadgeUrlGet = null;
    java.lang.String stateTitleGet = null;
    com.zallelix.yodayo.ui.model.purchases.UIProduct state = mState;
    java.lang.Integer stateDiscountVisibilityGetStateDiscountVisibilityGet = null;
    androidx.databinding.ObservableInt stateBadgeVisibility = null;
    androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
    java.lang.String stateDescriptionGet = null;
    androidx.databinding.ObservableField<java.lang.String> statePeriod = null;
    androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
    androidx.databinding.ObservableField<java.lang.String> stateButtonTitle = null;
    java.lang.String stateButtonTitleGet = null;
    androidx.databinding.ObservableInt stateBestOfferVisibility = null;
    int stateBestOfferVisibilityGet = 0;
    int stateBadgeVisibilityGet = 0;
    boolean stateButtonEnabledGet = false;
    java.lang.String statePeriodGet = null;
    androidx.databinding.ObservableBoolean stateButtonEnabled = null;
    androidx.databinding.ObservableField<java.lang.Integer> stateDiscountVisibility = null;
    java.lang.String stateBackgroundUrlGet = null;
    androidx.databinding.ObservableField<java.lang.String> statePriceTitle = null;
    androidx.databinding.ObservableField<java.lang.String> stateBadgeUrl = null;
    androidx.databinding.ObservableField<java.lang.String> stateBackgroundUrl = null;
    java.lang.String statePriceTitleGet = null;

    // 0x1fff covers all thirteen bits.
    if ((dirtyFlags & 0x1fffL) != 0) {


      // Each field mask is its own bit plus 0x800 and 0x1000; here 0x1801 is the title bit 0x1
      // with those two.
      if ((dirtyFlags & 0x1801L) != 0) {

          if (state != null) {
            // read state.title
            stateTitle = state.getTitle();
          }
          // Moves listener slot 0 to the current title observable, or clears it when there is
          // none, so changes to a replaced product's title stop reaching this binding.
          updateRegistration(0, stateTitle);


          if (stateTitle != null) {
            // read state.title.get()
            stateTitleGet = stateTitle.get();
          }
      }
      if ((dirtyFlags & 0x1802L) != 0) {

          if (state != null) {
            // read state.badgeUrl
            stateBadgeUrl = state.getBadgeUrl();
          }
          updateRegistration(1, stateBadgeUrl);


          if (stateBadgeUrl != null) {
            // read state.badgeUrl.get()
            stateBadgeUrlGet = stateBadgeUrl.get();
          }
      }
      // safeUnbox turns a null Integer into 0, so a missing state or value leaves discountValue
      // VISIBLE.
      if ((dirtyFlags & 0x1804L) != 0) {

          if (state != null) {
            // read state.discountVisibility
            stateDiscountVisibility = state.getDiscountVisibility();
          }
          updateRegistration(2, stateDiscountVisibility);


          if (stateDiscountVisibility != null) {
            // read state.discountVisibility.get()
            stateDiscountVisibilityGetStateDiscountVisibilityGet = stateDiscountVisibility.get();
          }


          // read ViewDataBinding.safeUnbox(state.discountVisibility.get())
          stateDiscountVisibilityGet = ViewDataBinding.safeUnbox(stateDiscountVisibilityGetStateDiscountVisibilityGet);
      }
      if ((dirtyFlags & 0x1808L) != 0) {

          if (state != null) {
            // read state.backgroundUrl
            stateBackgroundUrl = state.getBackgroundUrl();
          }
          updateRegistration(3, stateBackgroundUrl);


          if (stateBackgroundUrl != null) {
            // read state.backgroundUrl.get()
            stateBackgroundUrlGet = stateBackgroundUrl.get();
          }
      }
      if ((dirtyFlags & 0x1810L) != 0) {

          if (state != null) {
            // read state.buttonTitle
            stateButtonTitle = state.getButtonTitle();
          }
          updateRegistration(4, stateButtonTitle);


          if (stateButtonTitle != null) {
            // read state.buttonTitle.get()
            stateButtonTitleGet = stateButtonTitle.get();
          }
      }
      if ((dirtyFlags & 0x1820L) != 0) {

          if (state != null) {
            // read state.bestOfferVisibility
            stateBestOfferVisibility = state.getBestOfferVisibility();
          }
          updateRegistration(5, stateBestOfferVisibility);


          if (stateBestOfferVisibility != null) {
            // read state.bestOfferVisibility.get()
            stateBestOfferVisibilityGet = stateBestOfferVisibility.get();
          }
      }
      if ((dirtyFlags & 0x1840L) != 0) {

          if (state != null) {
            // read state.priceTitle
            statePriceTitle = state.getPriceTitle();
          }
          updateRegistration(6, statePriceTitle);


          if (statePriceTitle != null) {
            // read state.priceTitle.get()
            statePriceTitleGet = statePriceTitle.get();
          }
      }
      if ((dirtyFlags & 0x1880L) != 0) {

          if (state != null) {
            // read state.buttonEnabled
            stateButtonEnabled = state.getButtonEnabled();
          }
          updateRegistration(7, stateButtonEnabled);


          if (stateButtonEnabled != null) {
            // read state.buttonEnabled.get()
            stateButtonEnabledGet = stateButtonEnabled.get();
          }
      }
      if ((dirtyFlags & 0x1900L) != 0) {

          if (state != null) {
            // read state.badgeVisibility
            stateBadgeVisibility = state.getBadgeVisibility();
          }
          updateRegistration(8, stateBadgeVisibility);


          if (stateBadgeVisibility != null) {
            // read state.badgeVisibility.get()
            stateBadgeVisibilityGet = stateBadgeVisibility.get();
          }
      }
      if ((dirtyFlags & 0x1a00L) != 0) {

          if (state != null) {
            // read state.description
            stateDescription = state.getDescription();
          }
          updateRegistration(9, stateDescription);


          if (stateDescription != null) {
            // read state.description.get()
            stateDescriptionGet = stateDescription.get();
          }
      }
      // Example: a period change sets 0x400; 0x400 & 0x1c00 is nonzero while every other mask
      // gives zero, so only this block runs and only pricePeriod is written.
      if ((dirtyFlags & 0x1c00L) != 0) {

          if (state != null) {
            // read state.period
            statePeriod = state.getPeriod();
          }
          updateRegistration(10, statePeriod);


          if (statePeriod != null) {
            // read state.period.get()
            statePeriodGet = statePeriod.get();
          }
      }
    }
    // View writes reuse the read masks, so each view is touched only when its value was recomputed
    // above.
    if ((dirtyFlags & 0x1810L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionBtn, stateButtonTitleGet);
    }
    if ((dirtyFlags & 0x1808L) != 0) {

      // The background URL may be null here when the state or its field is null.
      YoBindingAdapter.bindUrlImage(this.backgroundImageView, stateBackgroundUrlGet);
    }
    if ((dirtyFlags & 0x1880L) != 0) {

      // Defaults to false, so a null state or field disables the button.
      this.actionBtn.setEnabled(stateButtonEnabledGet);
    }
    if ((dirtyFlags & 0x1a00L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, stateDescriptionGet);
    }
    if ((dirtyFlags & 0x1820L) != 0) {

      this.discountInfo.setVisibility(stateBestOfferVisibilityGet);
    }
    if ((dirtyFlags & 0x1804L) != 0) {

      this.discountValue.setVisibility(stateDiscountVisibilityGet);
    }
    if ((dirtyFlags & 0x1900L) != 0) {

      // imageView14 has two independent bindings: visibility from badgeVisibility here and its
      // image from badgeUrl below, each under its own bit.
      this.imageView14.setVisibility(stateBadgeVisibilityGet);
    }
    if ((dirtyFlags & 0x1802L) != 0) {

      YoBindingAdapter.bindUrlImage(this.imageView14, stateBadgeUrlGet);
    }
    if ((dirtyFlags & 0x1840L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, statePriceTitleGet);
    }
    if ((dirtyFlags & 0x1c00L) != 0) {

      // pricePeriod shows period, while price above shows priceTitle.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pricePeriod, statePeriodGet);
    }
    if ((dirtyFlags & 0x1801L) != 0) {

      // textView9 shows the product title.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, stateTitleGet);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): state.title
      flag 1 (0x2L): state.badgeUrl
      flag 2 (0x4L): state.discountVisibility
      flag 3 (0x8L): state.backgroundUrl
      flag 4 (0x10L): state.buttonTitle
      flag 5 (0x20L): state.bestOfferVisibility
      flag 6 (0x40L): state.priceTitle
      flag 7 (0x80L): state.buttonEnabled
      flag 8 (0x100L): state.badgeVisibility
      flag 9 (0x200L): state.description
      flag 10 (0x400L): state.period
      flag 11 (0x800L): state
      flag 12 (0x1000L): null
  flag mapping end*/
}
