/*
 * Binds a refreshable list layout with a recycler view, empty view, loading view and two text
 * views, supplying them to LoadListBinding. mapBindings fills a seven-slot array from the six ids
 * below plus the root. The second constructor casts each slot to its widget type and keeps slot 0
 * as the root layout. invalidateAll then sets the flag and asks for a rebind. With no bound
 * variables, executeBindings only resets the flag that hasPendingBindings reads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

@SuppressWarnings("unchecked")
public class ListEmptyBinding extends LoadListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers are the indexes read by the constructor below; for example, list_text is
        // slot 4 and list_extra_text is slot 5.
        sViewsWithIds.put(ResourceIds.refresh_layout, 1);
        sViewsWithIds.put(ResourceIds.list_recycler_view, 2);
        sViewsWithIds.put(ResourceIds.empty_view, 3);
        sViewsWithIds.put(ResourceIds.list_text, 4);
        sViewsWithIds.put(ResourceIds.list_extra_text, 5);
        sViewsWithIds.put(ResourceIds.load_view, 6);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ListEmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ListEmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: empty view (3), load view (6), extra text
        // (5), refresh layout (1), recycler (2), text (4).
        super(bindingComponent, root, 0
            , (com.moe.uibase.widget.EmptyView) bindings[3]
            , (com.moe.base.widget.GifCommonLoadView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves the flag from its initial -1 to 1 and schedules the first bind.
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
            // A nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and value while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
