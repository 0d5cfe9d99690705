/*
 * Binds a layout built from a SmartRefreshLayout, a RecyclerViewAtViewPager2, an EmptyView and a
 * GifCommonLoadView to the fields of EmptyLoadBinding, and keeps the top-level ConstraintLayout in
 * its own rootLayout field. The views are found once through viewIdMap into a 5-slot array. After
 * that, only dirtyFlags changes: it is 1 after construction and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.util.viewpager.RecyclerViewAtViewPager2;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EmptyStateBinding extends EmptyLoadBinding {

    public static final IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIdMap.put(ResourceIds.smartRefreshLayout, 1);
        viewIdMap.put(ResourceIds.pagerRecyclerView, 2);
        viewIdMap.put(ResourceIds.emptyView, 3);
        viewIdMap.put(ResourceIds.loadingView, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public EmptyStateBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slot 0 plus the four ids in viewIdMap, which are numbered 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the EmptyView from slot 3, the loading view from slot 4, the recycler
        // from slot 2 and the refresh layout from slot 1. This follows the parent's parameter list
        // rather than slot numbers.
        super(bindingComponent, root, 0
            , (EmptyView) bindings[3], (GifCommonLoadView) bindings[4]
            , (RecyclerViewAtViewPager2) bindings[2], (SmartRefreshLayout) bindings[1]);
        // Slot 0 is the only slot not filled from viewIdMap. This class keeps it itself instead of
        // passing it to the parent.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
         // This leaves a rebind pending, so hasPendingBindings reports true until executeBindings
         // clears the flag.
         invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so any change report is
        // ignored.
        return false;
    }
}
