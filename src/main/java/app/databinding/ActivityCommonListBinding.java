/*
 * Maps a list layout with a bottom bar into typed views for ListPageBinding5, and tracks whether a
 * rebind is pending with one dirty flag. mapBindings fills an eleven-slot array with the root in
 * slot 0 and ten views by id. The second constructor casts those slots and forwards them, keeping
 * the root as rootLayout. invalidateAll then marks the binding dirty and requests a rebind, and
 * executeBindings answers that rebind by clearing the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityCommonListBinding extends ListPageBinding5 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // toolbar takes slot 1 and emptyView slot 10; these are the numbers the constructor below
        // indexes into.
        viewsWithIds.put(ResourceIds.toolbar, 1);
        viewsWithIds.put(ResourceIds.refreshLayout, 2);
        viewsWithIds.put(ResourceIds.recyclerView, 3);
        viewsWithIds.put(ResourceIds.bottomBarLayout, 4);
        viewsWithIds.put(ResourceIds.checkLayout, 5);
        viewsWithIds.put(ResourceIds.checkBox, 6);
        viewsWithIds.put(ResourceIds.checkText, 7);
        viewsWithIds.put(ResourceIds.bottomActionText, 8);
        viewsWithIds.put(ResourceIds.loadView, 9);
        viewsWithIds.put(ResourceIds.emptyView, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCommonListBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: ten id entries plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    public ActivityCommonListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot order. For example, bindings[6]
        // (checkBox) goes first and bindings[1] (toolbar) goes ninth. Changing the order on one
        // side without the other swaps views or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (EmptyView) bindings[10]
            , (GifCommonLoadView) bindings[9]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (CommonToolBar) bindings[1]
            , (TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is finished.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be found from the view.
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags ends construction at 0x1 with a rebind
        // queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x1 rather than cleared, so the binding stays pending until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variableId and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No local fields were registered (count 0 in super), so there is never a change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; the views keep whatever they were given elsewhere.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
