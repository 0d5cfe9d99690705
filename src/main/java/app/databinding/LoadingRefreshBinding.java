/*
 * Fills a RefreshEmptyBinding from a layout with a ConstraintLayout root holding a refresh layout,
 * a list, a loading view and an empty view. mapBindings collects these into five slots, with the
 * root in slot 0. The constructor casts slots 1 to 4 into the superclass order and keeps the root
 * as rootLayout. No data is bound: invalidateAll sets dirtyFlags and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it for zero.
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
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LoadingRefreshBinding extends RefreshEmptyBinding {

    /**
     * No included layouts, so mapping uses the ids below and the root tag.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.refreshLayout, 1);
        viewsWithIds.put(ResourceIds.refreshList, 2);
        viewsWithIds.put(ResourceIds.loadingView, 3);
        viewsWithIds.put(ResourceIds.emptyView, 4);
    }

    public LoadingRefreshBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public LoadingRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: emptyView (slot 4), loadingView (slot 3),
        // refreshLayout (slot 1), refreshList (slot 2).
        super(bindingComponent, root, 0, (EmptyView)bindings[4], (GifCommonLoadView)bindings[3], (SmartRefreshLayout)bindings[1], (RecyclerView)bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view.
        setRootTag(root);
        invalidateAll();
    }

    // nothing to bind, just clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock as the writers, so the answer reflects the latest invalidateAll or
        // executeBindings.
        synchronized(this) {
            if(dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // The flag is set first, so the rebind pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id as set and ignores its value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields; never triggers a rebind.
        return false;
    }
}
