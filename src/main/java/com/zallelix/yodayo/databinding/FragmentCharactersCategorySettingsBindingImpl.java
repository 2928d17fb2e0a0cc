/*
 * Locates the six named views of the category settings layout plus its root, then hands them to
 * the base constructor. The id table assigns slots 1 to 6, and slot 0, the root ConstraintLayout,
 * is found by its tag. With no variables or observed fields, a rebind only clears the single dirty
 * bit that invalidateAll sets.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.tagView.TagsViewV2;

public class FragmentCharactersCategorySettingsBindingImpl extends FragmentCharactersCategorySettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots must stay below the count of 7 given to mapBindings. Slot 0 is left out because the
    // root is matched by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.progress, 3);
    sViewsWithIds.put(R.id.apply, 4);
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(R.id.categories, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentCharactersCategorySettingsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills a 7-entry array by walking the tree once. A view that cannot be found leaves its slot
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentCharactersCategorySettingsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments are in parameter order, not slot order: apply is slot 4, categories is 6.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TagsViewV2) bindings[6]
        , (TextView) bindings[5]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[1]
        );
    // Clearing the root's binding tag removes the marker used to find it. setRootTag then records
    // this binding on the root.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a dirty bit set and a rebind pending from construction onward.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
   * Accepts any variable id and keeps nothing, since the layout declares no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Only resets the flag, because there are no bound expressions to apply.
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
