/*
 * Binds a search screen whose LinearLayout root holds a toolbar, a search order view, a refresh
 * layout, a list and an empty view. The first constructor maps the root and these five id-tagged
 * views into a six-slot array, and the second passes them to the superclass by fixed index before
 * scheduling the first bind. mDirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, without updating any view because no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class FragmentSearchBindingImpl extends SearchListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices the second constructor reads. For example, tool_bar
        // at 1 comes back as bindings[1], cast to CommonToolBar.
        sViewsWithIds.put(ResourceIds.tool_bar, 1);
        sViewsWithIds.put(ResourceIds.search_order_view, 2);
        sViewsWithIds.put(ResourceIds.refresh_layout, 3);
        sViewsWithIds.put(ResourceIds.recycler_view, 4);
        sViewsWithIds.put(ResourceIds.empty_view, 5);
    }
    @NonNull
    public final android.widget.LinearLayout root;

    public FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed from slot 5 down to slot 1 to match the superclass's parameter
        // order. Each cast must match the view the layout declares under that id, or it throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.moe.uibase.widget.EmptyView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.moe.koutlet.widget.search.SearchOrderView) bindings[2]
            , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflated tag so setRootTag can store this binding there.
        this.root.setTag(null);
        setRootTag(root);
        // Moves the flag from all ones to 1 and requests the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No case labels exist, so every variable id returns false.
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; executeBindings writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
