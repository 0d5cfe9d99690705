/*
 * Binds a refreshable list screen to the parent class's fields: a toolbar, a refresh layout, a
 * recycler view, a loading view and an empty view. mapBindings fills six slots, and the array
 * constructor passes them in parameter order while keeping slot 0 as the root. invalidateAll then
 * schedules the first rebind. The only state is one dirty word under the instance lock, cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class RefreshListBinding12 extends EmptyRefreshBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ResourceIds.toolBar, 1);
        viewsWithIds.put(ResourceIds.refreshLayout, 2);
        viewsWithIds.put(ResourceIds.recyclerView, 3);
        viewsWithIds.put(ResourceIds.loadingView, 4);
        viewsWithIds.put(ResourceIds.emptyView, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public RefreshListBinding12(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public RefreshListBinding12(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Parameter order runs from the empty view (slot 5) down to the toolbar (slot 1). It
        // reverses slot order, except that the recycler view (3) comes after the refresh layout
        // (2).
        super(bindingComponent, root, 0
                , (com.moe.uibase.widget.EmptyView) bindings[5]
                , (com.moe.base.widget.GifCommonLoadView) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Cleared after mapping; setRootTag below attaches this binding to the root.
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
            // True for any id; no variable is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so the result is always false.
        return false;
    }
}
