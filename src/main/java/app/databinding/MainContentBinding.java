/*
 * Binds the main screen layout to BaseMainBinding: toolbar, content layout, image, title, refresh
 * layout, recycler and empty view. mapBindings puts the root in slot 0 and the seven ids in slots
 * 1 to 7, which gives the 8-slot array. The array constructor passes the slots to the parent in
 * the parent's own argument order. No variables are bound, so dirtyFlags only tracks a pending
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class MainContentBinding extends BaseMainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.commonToolBar, 1);
        viewsWithIds.put(ResourceIds.mainContentLayout, 2);
        viewsWithIds.put(ResourceIds.mainImageView, 3);
        viewsWithIds.put(ResourceIds.mainTitleText, 4);
        viewsWithIds.put(ResourceIds.mainRefreshLayout, 5);
        viewsWithIds.put(ResourceIds.mainRecyclerView, 6);
        viewsWithIds.put(ResourceIds.mainEmptyView, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout contentLayout;
    public long dirtyFlags = -1L;

    public MainContentBinding(DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, viewsWithIds));
    }

    public MainContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (content layout) becomes the parent's rootLayout, 7 emptyLayout, 3 imageView, 6
        // recyclerView, 5 refreshLayout, 1 toolBar and 4 titleText.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2], (com.moe.uibase.widget.EmptyView) bindings[7]
                , (android.widget.ImageView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5], (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // contentLayout is slot 0, the layout root itself. It is separate from the parent's
        // rootLayout, which comes from slot 2.
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The constructor also calls this, so a new binding starts with dirtyFlags 1 and a rebind
        // already requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // No observed fields exist because localFieldCount is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
