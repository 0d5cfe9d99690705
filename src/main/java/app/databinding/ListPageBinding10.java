/*
 * Binds a page holding a toolbar, a SmartRefreshLayout, a RecyclerView, a loading view and an
 * empty view, with no data variables. mapBindings fills a six-slot array; the five views go to
 * RefreshRecyclerBinding's constructor and the root ConstraintLayout to this class's own field.
 * mDirtyFlags is set by invalidateAll and cleared by executeBindings, which updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ListPageBinding10 extends RefreshRecyclerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots follow the ids as listed, toolBar at 1 through emptyView at 5; slot 0 is the root.
    sViewsWithIds.put(ResourceIds.toolBar, 1);
    sViewsWithIds.put(ResourceIds.refreshLayout, 2);
    sViewsWithIds.put(ResourceIds.recyclerView, 3);
    sViewsWithIds.put(ResourceIds.loadingView, 4);
    sViewsWithIds.put(ResourceIds.emptyView, 5);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ListPageBinding10(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ListPageBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes them in its own order 5, 4, 2, 3, 1, so the empty view comes first and
    // the toolbar last. Each cast fails if the inflated view is of another class.
    super(bindingComponent, root, 0
        , (EmptyView) bindings[5]
        , (GifCommonLoadView) bindings[4]
        , (SmartRefreshLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (CommonToolBar) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending stays true from construction until the scheduled executeBindings resets the
        // flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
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
