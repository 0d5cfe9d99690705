/*
 * Binds a small layout holding a recycler, a header title and left and right icons, with no
 * binding variables. The view-only constructor has mapBindings fill a 5-slot array from the
 * four-entry id table. The array constructor passes the cast views to IconListBinding and keeps
 * slot 0 as the root. mDirtyFlags, guarded by the object lock, is set by invalidateAll, cleared by
 * executeBindings and tested by hasPendingBindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public class RecyclerBinding4 extends IconListBinding
{
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four ids take slots 1 to 4, and with root slot 0 that gives the count 5 used by
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.itemRecycler, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.headerTitle, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.leftIcon, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.rightIcon, 4);
    }
    /**
     * Starts with all bits set and is narrowed to 1 by invalidateAll. Either value makes
     * hasPendingBindings true.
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
    public RecyclerBinding4(final androidx.databinding.DataBindingComponent bindingComponent,
                            final android.view.View v, final java.lang.Object[] objects) {
        // IconListBinding takes the icons first, so slots 3 and 4 precede slots 1 and 2.
        super(bindingComponent, v, 0
                , (android.widget.ImageView) objects[3]
                , (android.widget.ImageView) objects[4]
                , (androidx.recyclerview.widget.RecyclerView) objects[1]
                , (android.widget.TextView) objects[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        rootLayout.setTag((java.lang.Object)null);
        setRootTag(v);
        // Leaves the flag at 1 and requests a rebind, so the binding reports pending work until
        // executeBindings clears it.
        invalidateAll();
    }

    public RecyclerBinding4(final androidx.databinding.DataBindingComponent bindingComponent,
                            @androidx.annotation.NonNull final android.view.View v) {
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 5, sIncludes, sViewsWithIds));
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
        // Any id is accepted and reported as set, and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
