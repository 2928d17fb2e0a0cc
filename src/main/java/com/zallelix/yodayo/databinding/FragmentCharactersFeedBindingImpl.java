/*
 * Builds the binding for the characters feed layout. It collects plain views by id, two included
 * layouts through the includes table, and one filters layout it wraps by hand. The two included
 * bindings are registered as contained and observed as local fields 0 and 1. Their changes,
 * invalidation, pending state, lifecycle owner and rebinds all flow through this parent. A rebind
 * clears the parent's own flags and then runs any pending bindings of purchase and lastChats, in
 * that order.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;

public class FragmentCharactersFeedBindingImpl extends FragmentCharactersFeedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The count of 19 is the slot count and must match the count passed to mapBindings. Each
    // setIncludes call names the parent slot, then the included layout's name, its slot and its
    // layout id.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // The included purchase layout sits inside slot 1, purchaseRemainder, and gets slot 5.
    sIncludes.setIncludes(1, 
            new String[] {"item_purchase_remainder"},
            new int[] {5},
            new int[] {R.layout.item_purchase_remainder});
    // The included last chats layout sits inside slot 2, lastChatsLayout, and gets slot 6.
    sIncludes.setIncludes(2, 
            new String[] {"layout_tavern_last_chats_container"},
            new int[] {6},
            new int[] {R.layout.layout_tavern_last_chats_container});
    // Slots 0 to 3 and the included slots 5 and 6 are absent here. Those are reached through tags
    // or the includes table instead of ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.categories, 4);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.menuBtn, 8);
    sViewsWithIds.put(R.id.addCharacterBtn, 9);
    sViewsWithIds.put(R.id.title, 10);
    sViewsWithIds.put(R.id.charactersBtn, 11);
    sViewsWithIds.put(R.id.notificationBtn, 12);
    sViewsWithIds.put(R.id.searchBtn, 13);
    sViewsWithIds.put(R.id.tabLayout, 14);
    sViewsWithIds.put(R.id.mCoordinatorLayout, 15);
    sViewsWithIds.put(R.id.appBarLayout, 16);
    sViewsWithIds.put(R.id.refreshLayout, 17);
    sViewsWithIds.put(R.id.charactersRV, 18);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentCharactersFeedBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Walks the tree once and fills 19 slots. mapBindings places included bindings, not raw views,
    // into slots 5 and 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentCharactersFeedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves the observer slots used by onFieldChange. Slots 5 and 6 already hold
    // bindings, so they are cast to binding types, while slot 4 is a raw view wrapped with bind.
    super(bindingComponent, root, 2
        , (ImageView) bindings[9]
        , (AppBarLayout) bindings[16]
        , bindings[4] != null ? LayoutTavernFiltersContainerBinding.bind((View) bindings[4]) : null
        , (FrameLayout) bindings[3]
        , (ImageView) bindings[11]
        , (RecyclerView) bindings[18]
        , (LayoutTavernLastChatsContainerBinding) bindings[6]
        , (FrameLayout) bindings[2]
        , (CoordinatorLayout) bindings[15]
        , (ImageView) bindings[8]
        , (ImageView) bindings[12]
        , (ItemPurchaseRemainderBinding) bindings[5]
        , (FrameLayout) bindings[1]
        , (SwipeRefreshLayout) bindings[17]
        , (ImageView) bindings[13]
        , (TabLayout) bindings[14]
        , (TextView) bindings[10]
        , (ConstraintLayout) bindings[7]
        );
    // Tagged views have their tags cleared once they are found, so no binding markers remain in
    // the tree.
    this.categoriesContainer.setTag(null);
    // Registering the included binding links it to this parent, so later calls on the parent can
    // reach it.
    setContainedBinding(this.lastChats);
    this.lastChatsLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.purchase);
    this.purchaseRemainder.setTag(null);
    setRootTag(root);
    // Sets the invalidate bit and cascades to both included bindings before anything is bound.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit after the two per-include bits, 0x1 for purchase and 0x2 for lastChats,
        // so all three can be set without overlap.
        mDirtyFlags = 0x4L;
    }
    // Both included bindings must be invalidated too, or their own views would not refresh when
    // the parent rebinds everything.
    purchase.invalidateAll();
    lastChats.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The parent counts as pending whenever either included binding is, even if its own flags are
    // clear.
    if (purchase.hasPendingBindings()) {
        return true;
    }
    if (lastChats.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Each included binding observes through its own lifecycle owner, so the owner is passed to
   * both.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    purchase.setLifecycleOwner(lifecycleOwner);
    lastChats.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the observer slot: 0 is purchase and 1 is lastChats. Any other id
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangePurchase((ItemPurchaseRemainderBinding) object, fieldId);
      case 1 :
        return onChangeLastChats((LayoutTavernLastChatsContainerBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-binding change, fieldId 0, marks bit 0x1 and returns true so a rebind follows. A
   * change to a single field of the include returns false.
   */
  private boolean onChangePurchase(ItemPurchaseRemainderBinding Purchase, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Mirrors onChangePurchase using bit 0x2. A whole-binding change of lastChats returns true, and
   * any other field id is ignored.
   */
  private boolean onChangeLastChats(LayoutTavernLastChatsContainerBinding LastChats, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * The parent's own flags reset first. Then each included binding runs only if it has pending
   * work: purchase first, then lastChats.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(purchase);
    executeBindingsOn(lastChats);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
