/*
 * Binds a list screen with a toolbar above a refreshable list. mapBindings collects the
 * ConstraintLayout root plus the toolbar, refresh layout, recycler view, load view and empty view
 * into a six-slot array. The constructor forwards the five views to EmptyListBinding2 in that
 * class's parameter order. The layout declares no variables and observes no fields, so the dirty
 * flags only mark a pending rebind, and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class RefreshRecyclerBindingImpl extends EmptyListBinding2  {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.toolbar, 1);
    sViewsWithIds.put(ResourceIds.refresh_layout, 2);
    sViewsWithIds.put(ResourceIds.recycler_view, 3);
    sViewsWithIds.put(ResourceIds.load_view, 4);
    sViewsWithIds.put(ResourceIds.empty_view, 5);
  }

  // set bits mark bindings that still have to be executed
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public RefreshRecyclerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root slot at index 0 plus the five ids mapped to indices 1 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public RefreshRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here recycler_view (index 3) is cast to a plain RecyclerView, and the toolbar (index 1) is
    // passed last to match EmptyListBinding2's parameter order.
    super(bindingComponent, root, 0
        , (com.moe.uibase.widget.EmptyView) bindings[5]
        , (com.moe.base.widget.GifCommonLoadView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write and the read in hasPendingBindings consistent across threads.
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
