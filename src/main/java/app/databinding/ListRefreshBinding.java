/*
 * Binds a refreshable list layout with a toolbar, an empty view, a loading view and a bottom bar
 * with a check box, and it has no binding variables. The view-only constructor lets mapBindings
 * fill a 10-slot array using the id table. The array constructor casts the slots for
 * SelectListBinding and keeps slot 0 as the root. mDirtyFlags, guarded by the object lock, is set
 * by invalidateAll, cleared by executeBindings and tested by hasPendingBindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public class ListRefreshBinding extends SelectListBinding
{
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.toolbar, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.emptyView, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.refreshLayout, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listRecycler, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.bottomBar, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.checkBox, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.checkLabel, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.actionLabel, 8);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.loadingView, 9);
    }
    /**
     * All bits are set at first, and the flag is 1 after the constructor's invalidateAll. Both
     * values count as pending.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @java.lang.Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @java.lang.Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

//<editor-fold desc="constructors">
    public ListRefreshBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                              final android.view.View v, final java.lang.Object[] objects) {
        // Casts follow SelectListBinding's parameter order, so slot 6, the check box, goes first.
        // A slot holding a different view type throws ClassCastException.
        super(bindingComponent, v, 0
                , (android.widget.CheckBox) objects[6]
                , (android.widget.TextView) objects[7]
                , (android.widget.TextView) objects[8]
                , (com.moe.uibase.widget.EmptyView) objects[2]
                , (androidx.recyclerview.widget.RecyclerView) objects[4]
                , (com.moe.base.widget.GifCommonLoadView) objects[9]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) objects[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[5]
                , (com.moe.koutlet.widget.header.CommonToolBar) objects[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        rootLayout.setTag((java.lang.Object)null);
        setRootTag(v);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    public ListRefreshBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                              @androidx.annotation.NonNull final android.view.View v) {
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 10, sIncludes, sViewsWithIds));
    }
//</editor-fold>

//<editor-fold desc="invalidateAll">
    @java.lang.Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
//</editor-fold>

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never trigger a rebind.
        return false;
    }
}
