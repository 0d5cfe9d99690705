/*
 * Binds a paged list screen to fields of the parent class: a toolbar, a refresh layout, a recycler
 * view, two layouts, a text, an empty view and a loading view. mapBindings fills nine slots from
 * the id map, and the array constructor hands them to the parent in its own parameter order while
 * keeping slot 0 as the root. A single dirty word, guarded by the instance lock, marks a pending
 * rebind. executeBindings only clears it, as the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class PagedListBinding extends RefreshListBinding11 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * toolBar, emptyView and loadingView use the same ResourceIds as other layouts. mapBindings
     * only searches below this root, so the shared ids do not clash.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ResourceIds.toolBar, 1);
        viewsWithIds.put(ResourceIds.pagedRefreshLayout, 2);
        viewsWithIds.put(ResourceIds.pagedRecyclerView, 3);
        viewsWithIds.put(ResourceIds.pagedFirstLayout, 4);
        viewsWithIds.put(ResourceIds.pagedSecondLayout, 5);
        viewsWithIds.put(ResourceIds.pagedText, 6);
        viewsWithIds.put(ResourceIds.emptyView, 7);
        viewsWithIds.put(ResourceIds.loadingView, 8);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public PagedListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public PagedListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Parameter order: pagedFirstLayout (slot 4), pagedSecondLayout (5), emptyView (7),
        // loadingView (8), the recycler (3), the refresh layout (2), the toolbar (1), the text
        // (6).
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.moe.uibase.widget.EmptyView) bindings[7]
                , (com.moe.base.widget.GifCommonLoadView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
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
            // Stays true until the scheduled executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
