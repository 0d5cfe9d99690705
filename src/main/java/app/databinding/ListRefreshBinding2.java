/*
 * Binds a layout of a SmartRefreshLayout, a RecyclerView, a loading view and an empty view, with
 * no data variables. mapBindings fills a five-slot array; the four views go to
 * EmptyRefreshBinding3's constructor and the root ConstraintLayout to this class's own field.
 * mDirtyFlags then records whether a rebind is pending, and executeBindings only resets it because
 * there are no expressions to apply.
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
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ListRefreshBinding2 extends EmptyRefreshBinding3 {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.refreshLayout, 1);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.recyclerView, 2);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.loadingView, 3);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.emptyView, 4);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ListRefreshBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: four ids at 1 to 4 and the root at 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ListRefreshBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in the superclass's order 4, 3, 1, 2. A view of the wrong class at any slot throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (EmptyView) bindings[4]
        , (GifCommonLoadView) bindings[3]
        , (SmartRefreshLayout) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll runs last so the binding starts out pending and a first rebind is scheduled.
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
