/*
 * Binds a toolbar, refresh and list layout to the RefreshListBinding7 fields, and keeps its
 * ConstraintLayout root in rootLayout. mapBindings fills five slots from four view ids plus the
 * tagged root. The constructor reorders the slots to match the superclass parameters, tags the
 * root and marks the binding dirty for the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.moe.koutlet.ResourceIds;

public class EmptyRefreshBinding extends RefreshListBinding7{
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * All bits are set until the first executeBindings, so hasPendingBindings is true from
     * construction on.
     */
    public long mDirtyFlags = -1L;

    // view ids mapped to their binding indexes
    static {
        // Trace of the mapping: ResourceIds.emptyView lands in slot 4, which the constructor
        // passes first, so it ends up in the inherited emptyLayout field; refreshRecyclerView in
        // slot 3 ends up in recyclerView.
        sViewsWithIds.put(ResourceIds.toolbar, 1);
        sViewsWithIds.put(ResourceIds.refreshLayout, 2);
        sViewsWithIds.put(ResourceIds.refreshRecyclerView, 3);
        sViewsWithIds.put(ResourceIds.emptyView, 4);
    }

    public EmptyRefreshBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public EmptyRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here must match RefreshListBinding7's constructor (emptyLayout, recyclerView,
        // refreshLayout, toolbar), which is why the slots run 4, 3, 2, 1.
        super(bindingComponent, root, 0
                , (com.moe.uibase.widget.EmptyView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root; the next line then tags the root with this binding so
        // DataBindingUtil can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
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
                // A single bit is enough, since hasPendingBindings tests for any non-zero value.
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
