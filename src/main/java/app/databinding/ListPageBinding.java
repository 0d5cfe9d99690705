/*
 * Maps eight views of a paged list screen into slots and passes them to RefreshListBinding22: two
 * ImageViews, three TextViews, an EmptyView, a RecyclerView and a SmartRefreshLayout. No variables
 * or observable fields are bound, so the binding's work comes down to the mDirtyFlags value. The
 * constructor's invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.ResourceIds;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ListPageBinding extends RefreshListBinding22 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // The ids get slots 1 to 8; the stored index, not the order of the put calls, decides
        // where each view lands.
        sViewsWithIds.put(ResourceIds.no_network, 1);
        sViewsWithIds.put(ResourceIds.go_top, 2);
        sViewsWithIds.put(ResourceIds.title, 3);
        sViewsWithIds.put(ResourceIds.total_page, 4);
        sViewsWithIds.put(ResourceIds.no_data_head, 5);
        sViewsWithIds.put(ResourceIds.refresh_layout, 6);
        sViewsWithIds.put(ResourceIds.list_view, 7);
        sViewsWithIds.put(ResourceIds.no_data, 8);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ListPageBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, since the indices run from 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ListPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base constructor's: slot 8 (no_data) goes first as the EmptyView,
        // then go_top at slot 2 before no_network at slot 1. Swapping those two indices would hand
        // the wrong view to a parameter of the same type with no cast error.
        super(bindingComponent, root, 0
                , (EmptyView) bindings[8]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[7]
                , (SmartRefreshLayout) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // Slot 0 is the only index not listed in sViewsWithIds and is kept as rootLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so the read sees their latest
        // write.
        synchronized (this) {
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
        // Called outside the lock, after the flag is already set.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variableId and returns true without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report returns false.
        return false;
    }
}
