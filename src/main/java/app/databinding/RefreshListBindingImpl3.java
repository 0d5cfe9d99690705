/*
 * Binds the refreshable list layout. The constructor has mapBindings gather the ConstraintLayout
 * root and four id views into a five-slot array. It then forwards the empty view, load view,
 * refresh layout and recycler view to RefreshListBinding18 in that class's parameter order. With
 * no variables or observed fields, the dirty-flag bookkeeping only tracks whether a rebind is
 * pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class RefreshListBindingImpl3 extends RefreshListBinding18  {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.refresh_layout, 1);
    sViewsWithIds.put(ResourceIds.recycler_view, 2);
    sViewsWithIds.put(ResourceIds.load_view, 3);
    sViewsWithIds.put(ResourceIds.empty_view, 4);
  }

  // set bits mark bindings that still have to be executed
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public RefreshListBindingImpl3(DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root at index 0 plus refresh_layout, recycler_view, load_view and empty_view at
    // indices 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public RefreshListBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] is cast to RecyclerViewAtViewPager2, so the recycler_view in this layout must be
    // of that class. The empty view (index 4) goes first because the parent lists emptyLayout
    // first.
    super(bindingComponent, root, 0
        , (com.moe.uibase.widget.EmptyView) bindings[4]
        , (com.moe.base.widget.GifCommonLoadView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.moe.koutlet.util.viewpager.RecyclerViewAtViewPager2) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts with a pending rebind; the dirty flag stays set until executeBindings clears it.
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
