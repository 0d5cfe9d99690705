/*
 * Binds a layout with a toolbar, a content list, a header, a divider and a footer with two icons
 * and two texts, and it has no binding variables. The view-only constructor lets mapBindings fill
 * a 10-slot array from the id table. The array constructor casts the slots for
 * ProfileHeaderBinding5 and keeps slot 0 as the root. mDirtyFlags, guarded by the object lock, is
 * set by invalidateAll, cleared by executeBindings and tested by hasPendingBindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public class ToolbarListBinding3 extends ProfileHeaderBinding5
{
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine ids take slots 1 to 9, and the root takes slot 0, matching the count 10 given to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.toolbar, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.contentRecycler, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.headerLayout, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.divider, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.footerLayout, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.footerIconStart, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.footerIconEnd, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.footerTitle, 8);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.footerSubtitle, 9);
    }
    /**
     * Starts with all bits set and becomes 1 after the constructor's invalidateAll. Either value
     * counts as pending.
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
    public ToolbarListBinding3(final androidx.databinding.DataBindingComponent bindingComponent,
                               final android.view.View v, final java.lang.Object[] objects) {
        // ProfileHeaderBinding5's parameter order puts slot 4, the divider cast as a plain View,
        // first. A slot holding an unexpected type makes its cast throw ClassCastException.
        super(bindingComponent, v, 0
                , (android.view.View) objects[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[3]
                , (android.widget.ImageView) objects[6]
                , (android.widget.ImageView) objects[7]
                , (androidx.recyclerview.widget.RecyclerView) objects[2]
                , (com.moe.koutlet.widget.header.CommonToolBar) objects[1]
                , (android.widget.TextView) objects[9]
                , (android.widget.TextView) objects[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        rootLayout.setTag((java.lang.Object)null);
        setRootTag(v);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    public ToolbarListBinding3(final androidx.databinding.DataBindingComponent bindingComponent,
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
        // Any variable id is reported as set, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }
}
