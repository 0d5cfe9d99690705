/*
 * Binds a layout's root and eleven views found by id to typed references, and keeps one dirty flag
 * that tells whether a rebind is pending. The first constructor uses mapBindings to gather the
 * views into a twelve-slot array. The second constructor casts those slots and passes them to
 * MainBinding, keeping slot 0 as rootLayout. Construction ends with invalidateAll, which marks the
 * binding dirty and requests a rebind; executeBindings clears the flag, and hasPendingBindings
 * reports whether it is still set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.widget.checkin.CheckInView;
import com.moe.koutlet.widget.header.CommonToolBar;

/**
 * There are no binding variables or observed fields, so once constructed, mDirtyFlags only moves
 * between 0x1 after invalidation and 0 after executeBindings.
 */
public class ActivityCheckInBinding extends MainBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is always the root,
        // so numbering starts at 1 and the array needs one slot more than there are entries.
        viewsWithIds.put(ResourceIds.appBarLayout, 1);
        viewsWithIds.put(ResourceIds.headerImage, 2);
        viewsWithIds.put(ResourceIds.headerDivider, 3);
        viewsWithIds.put(ResourceIds.entryLayout, 4);
        viewsWithIds.put(ResourceIds.entryIcon, 5);
        viewsWithIds.put(ResourceIds.checkInTitleText, 6);
        viewsWithIds.put(ResourceIds.checkInSubtitleText, 7);
        viewsWithIds.put(ResourceIds.checkInView, 8);
        viewsWithIds.put(ResourceIds.fragmentContainer, 9);
        viewsWithIds.put(ResourceIds.bottomDivider, 10);
        viewsWithIds.put(ResourceIds.toolbar, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCheckInBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven id entries above plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public ActivityCheckInBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. For example,
        // bindings[4] (entryLayout) comes fourth and bindings[2] (headerImage) fifth. Each index
        // must match the viewsWithIds entry for the view that parameter expects, and a layout view
        // of another type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (CheckInView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            , (CommonToolBar) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag now that the views have been mapped.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the view can be resolved back to it later.
        setRootTag(root);
        // Instance initializers run before this constructor body, so this call replaces the
        // all-ones initial value of mDirtyFlags with 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags in this class locks on this, so the flag written here is
        // seen by hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the ViewDataBinding base to schedule a pass that ends in executeBindings. The flag
        // is set first, so hasPendingBindings is already true while that pass is queued.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending: either 0x1 from invalidateAll or the all-ones initial
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and does not keep the value.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, because the constructor registered zero local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view values are written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
