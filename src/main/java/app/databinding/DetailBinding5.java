/*
 * Binds a detail card layout that has no binding variables. The view-only constructor has
 * mapBindings fill a 15-slot array from the inflated tree, using the static id table. The array
 * constructor then casts each slot, hands the views to GridCardBinding and keeps slot 0 as the
 * root layout. Dirty state lives in mDirtyFlags under this object's lock: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public class DetailBinding5 extends GridCardBinding
{
    /**
     * Null because this layout resolves no included binding layouts, so mapBindings gets no
     * include table to walk.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fourteen ids take slots 1 to 14, and slot 0 is left for the root. Slot numbers must stay
     * below the count 15 passed to mapBindings and match the indexes the array constructor reads.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailCover, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailIcon, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTitle, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailList, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailInfoLayout, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailMoreLayout, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailMoreIcon, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailMoreText, 8);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailActionLayout, 9);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailActionIcon, 10);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailActionText, 11);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailExtraIcon, 12);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailExtraText, 13);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailButton, 14);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 1, so
     * hasPendingBindings returns true in both states until executeBindings runs.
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
    public DetailBinding5(final androidx.databinding.DataBindingComponent bindingComponent,
                          final android.view.View v, final java.lang.Object[] objects) {
        // Arguments follow GridCardBinding's parameter order, not slot order, so objects[14] comes
        // first. Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, v, 0
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) objects[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[6]
                , (android.widget.ImageView) objects[2]
                , (android.widget.ImageView) objects[10]
                , (android.widget.ImageView) objects[12]
                , (com.moe.image.SimpleImageView) objects[1]
                , (android.widget.ImageView) objects[7]
                , (androidx.recyclerview.widget.RecyclerView) objects[4]
                , (android.widget.TextView) objects[3]
                , (android.widget.TextView) objects[11]
                , (android.widget.TextView) objects[13]
                , (android.widget.TextView) objects[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to the root view so
        // it can be looked up from that view later.
        rootLayout.setTag((java.lang.Object)null);
        setRootTag(v);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    public DetailBinding5(final androidx.databinding.DataBindingComponent bindingComponent,
                          @androidx.annotation.NonNull final android.view.View v) {
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 15, sIncludes, sViewsWithIds));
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
        // Accepts any variable id without storing the value and always reports the variable as
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
