/*
 * Finds each view of the character selection layout once, casts it to its declared type and passes
 * it up to the base constructor. The static table maps view ids to slots in the array that
 * mapBindings fills. Slots missing from the table, 0 and 1, are found through their binding tags
 * instead. The layout declares no variables and observes nothing, so the rebind cycle only sets
 * and clears one dirty bit.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.ClearableEditText;
import com.zallelix.yodayo.ui.customViews.tagView.TagsView;

public class FragmentCharacterSelectionBindingImpl extends FragmentCharacterSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every slot number must stay below the count of 15 passed to mapBindings. The view at slot 2
    // is given to LayoutTavernFiltersContainerBinding.bind instead of being cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.categories, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.progress, 5);
    sViewsWithIds.put(R.id.close, 6);
    sViewsWithIds.put(R.id.mCoordinatorLayout, 7);
    sViewsWithIds.put(R.id.appBarLayout, 8);
    sViewsWithIds.put(R.id.searchView, 9);
    sViewsWithIds.put(R.id.selectedCharactersTagView, 10);
    sViewsWithIds.put(R.id.charactersRV, 11);
    sViewsWithIds.put(R.id.actionLayout, 12);
    sViewsWithIds.put(R.id.cancelBtn, 13);
    sViewsWithIds.put(R.id.actionBtn, 14);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentCharacterSelectionBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root once and returns a 15-entry array indexed by slot. Any
    // slot it cannot match stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentCharacterSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes zero local fields because nothing is observed. Arguments follow the base
    // constructor's parameter order, not slot order: actionBtn comes first but sits at slot 14.
    super(bindingComponent, root, 0
        , (TextView) bindings[14]
        , (LinearLayout) bindings[12]
        , (AppBarLayout) bindings[8]
        , (TextView) bindings[13]
        , bindings[2] != null ? LayoutTavernFiltersContainerBinding.bind((View) bindings[2]) : null
        , (FrameLayout) bindings[1]
        , (RecyclerView) bindings[11]
        , (ImageView) bindings[6]
        , (CoordinatorLayout) bindings[7]
        , (ProgressBar) bindings[5]
        , (ClearableEditText) bindings[9]
        , (TagsView) bindings[10]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[3]
        );
    // These views were matched by their binding tags, and clearing the tags leaves no markers
    // behind. setRootTag then records this binding on the root view.
    this.categoriesContainer.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding ever sets.
        mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  /**
   * Accepts any id and stores nothing, since there are no variables to hold.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Clearing the flag is the whole rebind here, because there are no expressions to evaluate.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
