/*
 * Builds TabPagerBinding7 from an inflated tabbed pager view. mapBindings fills a 4-slot array:
 * slot 0 becomes rootLayout and slots 1 to 3 become the toolbar, tabs and pager. No variables are
 * bound, and mDirtyFlags alone tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.moe.koutlet.ResourceIds;

public class TabPagerBindingImpl2 extends TabPagerBinding7 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers must match the indices read in the three-argument constructor. For example,
   * tabLayout is slot 2 but is the first parameter.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds.toolBar, 1);
    sViewsWithIds.put(ResourceIds.tabLayout, 2);
    sViewsWithIds.put(ResourceIds.viewPager, 3);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Any nonzero value counts as pending; -1 stays until the constructor's invalidateAll sets it to
   * 1.
   */
  public long mDirtyFlags = -1L;

  public TabPagerBindingImpl2(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public TabPagerBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TabLayout) bindings[2]
        , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
        , (ViewPager2) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
      // Called after the lock is released, so the rebind request does not hold this object's
      // monitor.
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
  public void executeBindings() {
    synchronized(this) {
        // Clears the flag without touching any view, so hasPendingBindings turns false.
        mDirtyFlags = 0x0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
