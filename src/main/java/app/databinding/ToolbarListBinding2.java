/*
 * Binds a toolbar-plus-list layout to the BaseToolbarListBinding fields and keeps its LinearLayout
 * root. mapBindings fills three slots: the toolbar id at 1, the recycler id at 2 and the tagged
 * root at 0. The constructor passes slot 2 then slot 1 to match the superclass order
 * (recyclerView, toolbar), tags the root and marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.moe.koutlet.ResourceIds;

public class ToolbarListBinding2 extends BaseToolbarListBinding{
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Set to -1 so the binding is pending from the start; invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    // view ids mapped to their binding indexes
    static {
        sViewsWithIds.put(ResourceIds.toolbar, 1);
        // Trace: ResourceIds.recyclerView fills slot 2, which the constructor passes as the
        // superclass's first argument and so reaches the recyclerView field.
        sViewsWithIds.put(ResourceIds.recyclerView, 2);
    }

    public ToolbarListBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: two mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ToolbarListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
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
                mDirtyFlags = 0x1L;
            }
        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // True for any id; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
