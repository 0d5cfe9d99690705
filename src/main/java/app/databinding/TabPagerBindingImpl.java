/*
 * Concrete binding for a screen with a toolbar, a tab layout and a ViewPager2 inside a
 * ConstraintLayout root. mapBindings fills a four-slot array from the inflated tree, and the
 * second constructor passes the three children to TabPagerBinding6 and keeps slot 0 as the root.
 * With nothing bound, the remaining methods only set and clear a dirty flag.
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
import com.moe.koutlet.widget.header.CommonToolBar;

public class TabPagerBindingImpl extends TabPagerBinding6 {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so the three ids take slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.tool_bar, 1);
    sViewsWithIds.put(ResourceIds.tab_layout, 2);
    sViewsWithIds.put(ResourceIds.view_pager, 3);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public TabPagerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root and three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes tab layout, toolbar, pager in that order, so the slots are read as 2, 1, 3.
    super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (CommonToolBar) bindings[1]
            , (ViewPager2) bindings[3]
            );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero means pending; hasPendingBindings reads the flag under this same lock.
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
  public void executeBindings() {
    synchronized(this) {
        // Resetting the flag is the whole binding pass; no view is touched.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set without being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
