/*
 * Concrete binding for a layout whose root is a LinearLayout holding a toolbar and a recycler
 * view. mapBindings fills a 3-slot array: the root at 0, the toolbar id at 1 and the list id at 2.
 * The second constructor hands slots 2 and 1 to the ToolBarBinding parent in that order, then
 * stores the root. It binds no variables, so its dirty flags only record whether the first rebind
 * has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class ToolbarLayoutBinding extends ToolBarBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  // maps view ids to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.toolbar_tool_bar, 1);
    sViewsWithIds.put(ResourceIds.toolbar_recycler_view, 2);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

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

  public ToolbarLayoutBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 (toolbar_recycler_view) is passed before slot 1 (toolbar_tool_bar). The casts throw
    // ClassCastException if the views at those ids are of other types, so swapping the indexes
    // fails at construction.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
