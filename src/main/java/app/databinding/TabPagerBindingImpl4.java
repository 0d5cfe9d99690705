/*
 * Binds a tabbed screen whose ConstraintLayout root holds a toolbar, a TabLayout and a ViewPager2.
 * mapBindings fills a four-slot array by the indices in sViewsWithIds, and the constructor passes
 * the three views on to TabPagerBinding11 in that class's parameter order. The layout has no
 * variables or observed fields, so invalidateAll only sets the dirty flag and requests a rebind,
 * and executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class TabPagerBindingImpl4 extends TabPagerBinding11  {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.toolbar, 1);
    sViewsWithIds.put(ResourceIds.tab_layout, 2);
    sViewsWithIds.put(ResourceIds.view_pager, 3);
  }

  // set bits mark bindings that still have to be executed
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public TabPagerBindingImpl4(DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the root at index 0 plus toolbar, tab_layout and view_pager at indices 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public TabPagerBindingImpl4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is the tab layout (index 2), the toolbar (1), then the view pager (3). Each cast
    // is to a different type, so a layout view of the wrong type in any slot throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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

  // this layout declares no variables
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  // this layout observes no fields
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
