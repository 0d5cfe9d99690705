/*
 * Binds a pull-to-refresh list page. Eight ids map to slots 1 to 8, and mapBindings fills a
 * nine-slot array. Slots 1 to 8 go to RefreshListBinding16, and the ConstraintLayout root in slot
 * 0 is kept as rootLayout. No variables are bound, so invalidateAll sets dirtyFlags to 1,
 * executeBindings clears it to 0, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

public class RefreshListBinding17 extends RefreshListBinding16 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_view, 1);
        viewIds.put(R.id.refresh_header_layout, 2);
        viewIds.put(R.id.refresh_divider, 3);
        viewIds.put(R.id.refresh_tool_bar, 4);
        viewIds.put(R.id.refresh_content_layout, 5);
        viewIds.put(R.id.refresh_label, 6);
        viewIds.put(R.id.refresh_layout, 7);
        // refresh_list is the highest slot, 8, hence the array size of 9.
        viewIds.put(R.id.refresh_list, 8);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flags for pending bindings
    public long dirtyFlags = -1L;

    public RefreshListBinding17(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A view missing from the inflated tree leaves its slot null, and that null is passed on
        // unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }
    public RefreshListBinding17(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: header layout (2), content layout (5), list (8), SmartRefreshLayout
        // (7), toolbar (4), label (6), then the two plain Views top_view (1) and refresh_divider
        // (3). Those last two share the View type, so swapping them would still compile.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.moe.koutlet.widget.header.CommonToolBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the root found by mapBindings and is kept only in this class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The last step, taken after all fields are set and the root is tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no observed fields; 0 was passed as the field count.
        return false;
    }
}
