/*
 * Concrete binding for a pager layout rooted in a ConstraintLayout. mapBindings fills a 4-slot
 * array from sViewsWithIds, and the second constructor hands slots 2, 3 and 1 to PagerBinding as
 * backLayout, indicatorTxt and pager, then stores slot 0 as rootLayout7. No variables or
 * observables are bound, so the dirty flags only mark the pending first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class ViewPagerLayoutBinding extends PagerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  // maps view ids to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Index 2 (pager_root_layout) becomes backLayout and index 3 (pager_title_text) becomes
    // indicatorTxt, so changing an index here also changes which view those fields receive.
    sViewsWithIds.put(ResourceIds.pager_view_pager, 1);
    sViewsWithIds.put(ResourceIds.pager_root_layout, 2);
    sViewsWithIds.put(ResourceIds.pager_title_text, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout7;

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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

  public ViewPagerLayoutBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ViewPagerLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (androidx.viewpager2.widget.ViewPager2) bindings[1]
      );
    // Slot 0 holds the root view; it is cast to ConstraintLayout, so a root of another type throws
    // ClassCastException.
    this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout7.setTag(null);
    setRootTag(root);
    // Called after all fields are set, so the rebind it requests runs against a fully built
    // binding.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
