/*
 * Binds a refreshable list layout: a refresh layout, its RecyclerView and an empty-state view
 * under a ConstraintLayout root. mapBindings fills a 4-slot array, the array constructor passes
 * the three views to RefreshListBinding5, and the remaining methods only toggle a locked dirty
 * flag, because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding6 extends RefreshListBinding5 {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // binding index of each view that has an id
    static {
        // Three views are mapped: the refresh layout in slot 1, the list in slot 2 and the empty
        // view in slot 3.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.refreshLayout, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.refreshRecyclerView, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.emptyView, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout mRoot;
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public RefreshListBinding6(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the empty view, the refresh layout and then the list, so the
        // slots are read as 3, 1, 2.
        super(bindingComponent, root, 0
                , (EmptyView) bindings[3]
                , (SmartRefreshLayout) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty with one rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, returning false means a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
