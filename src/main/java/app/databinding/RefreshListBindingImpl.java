/*
 * Builds RefreshListBinding13 from an inflated refreshable list view. mapBindings puts the root in
 * slot 0 and the five mapped views in slots 1 to 5, and the three-argument constructor casts them
 * into the parent's parameter order. mDirtyFlags is the only state: invalidateAll sets it and
 * executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.ResourceIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBindingImpl extends RefreshListBinding13 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here must match the indices read in the three-argument constructor. For example,
   * emptyView is slot 5 and is passed first, as emptyLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds.toolBar, 1);
    sViewsWithIds.put(ResourceIds.refreshLayout, 2);
    sViewsWithIds.put(ResourceIds.recyclerView, 3);
    sViewsWithIds.put(ResourceIds.loadView, 4);
    sViewsWithIds.put(ResourceIds.emptyView, 5);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public RefreshListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus five ids. sIncludes is null, so no included layout is bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.moe.uibase.widget.EmptyView) bindings[5]
        , (com.moe.base.widget.GifCommonLoadView) bindings[4]
        , (SmartRefreshLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
        );
    // Slot 0 is the root ConstraintLayout. Clearing its tag and calling setRootTag ties this
    // binding to that view.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 and schedules the first rebind.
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
  public void executeBindings() {
    synchronized(this) {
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
