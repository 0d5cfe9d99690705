/*
 * Maps an inflated toolbar layout into a seven-slot array, hands five of those views to
 * BaseToolbarBinding and keeps the two container layouts itself. It has no bindable variables, so
 * its dirty-flag cycle only records that a rebind is pending. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.widget.header.CommonToolBar;

public class ToolbarBinding extends BaseToolbarBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots in the array that mapBindings fills. Slots 0 and 1 are not listed
   * here, and the constructor clears those views' tags after reading them.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RelativeLayout relativeContainer;

  /**
   * -1L marks everything dirty until the constructor's invalidateAll sets it to 1. Each of the
   * three methods that touch it does so inside synchronized(this).
   */
  public long dirtyFlags = -1L;

  public ToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed local fields and the slots in the order status_bar_view (5), start_view
    // (4), end_view (3), tool_bar (6), line_view (2).
    super(bindingComponent, root, 0,(View)bindings[5],(View)bindings[4],(View)bindings[3],(CommonToolBar)bindings[6],(View)bindings[2]);
    this.linearContainer =(LinearLayout)bindings[0];
    this.linearContainer.setTag(null);
    this.relativeContainer =(RelativeLayout)bindings[1];
    this.relativeContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  static {
    sViewsWithIds.put(ResourceIds.line_view, 2);
    sViewsWithIds.put(ResourceIds.end_view, 3);
    sViewsWithIds.put(ResourceIds.start_view, 4);
    sViewsWithIds.put(ResourceIds.status_bar_view, 5);
    sViewsWithIds.put(ResourceIds.tool_bar, 6);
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
