/*
 * Concrete binding for a layout with a ConstraintLayout root and fifteen id-bearing views: a
 * CommonToolBar and three groups of layouts, icons, arrows, titles and values. Construction has
 * two steps: mapBindings fills a 16-slot array from the inflated tree using sViewsWithIds, then
 * the array constructor casts each slot for ToolBarLayoutBinding2 and tags the root. A single
 * dirty flag, guarded by this object's monitor, tracks pending work. invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.header.CommonToolBar;

public class ToolbarImplBinding extends ToolBarLayoutBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Assigns each view id a slot from 1 to 15 with no gaps or repeats. Slot 0 is left for the
     * root, which mapBindings finds by its tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.toolBar, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.topItemLayout, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.topItemIcon, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.topItemArrow, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.middleItemLayout, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.middleItemIcon, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.middleItemArrow, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.middleItemTitle, 8);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.middleItemValue, 9);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.bottomItemLayout, 10);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.bottomItemDivider, 11);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.bottomItemTitle, 12);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.bottomItemValue, 13);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.bottomItemIcon, 14);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.bottomItemArrow, 15);
    }

    @NonNull
    public final ConstraintLayout mRootLayout;

    /**
     * Initialised to -1 so that every bit reads as dirty until invalidateAll in the constructor
     * sets it to 0x1. Any non-zero value means bindings are pending.
     */
    public long mDirtyFlags = -1;

    public ToolbarImplBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are the highest index here (15) plus slot 0 for the root. Adding a view means
        // taking slot 16 and raising this count to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16,
                sIncludes, sViewsWithIds));
    }
    public ToolbarImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order. bindings[2]
        // (topItemLayout) comes first, bindings[1] (toolBar) is cast to CommonToolBar, and
        // bindings[11] (bottomItemDivider) is passed as a plain View. Each cast must match the
        // inflated view's type, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[10], (ImageView) bindings[14], (ImageView) bindings[15],
                (ImageView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[7],
                (CommonToolBar) bindings[1], (TextView) bindings[9], (TextView) bindings[12],
                (TextView) bindings[8], (TextView) bindings[13], (View) bindings[11]);
        // The root is read from slot 0, its marker tag is cleared, and setRootTag stores this
        // binding on it before the first rebind is requested.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty flag; no view changes here. hasPendingBindings then reports false
        // until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
