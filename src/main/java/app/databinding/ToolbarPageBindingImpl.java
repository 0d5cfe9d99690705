/*
 * Binds a layout with a ConstraintLayout root, a CommonToolBar and four entries, each made of a
 * ConstraintLayout and an ImageView. The single-view constructor has mapBindings place the views
 * into a 10-slot array keyed by sViewsWithIds. The array constructor then casts each slot for
 * ToolbarPageBinding, tags the root and marks the binding dirty. Dirty state is one long guarded
 * by this object's monitor. executeBindings resets it without touching any view, since the binding
 * evaluates no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.header.CommonToolBar;

public class ToolbarPageBindingImpl extends ToolbarPageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 9 go to the toolbar and the four entry layout and icon pairs. Slot 0 is the root,
     * which is found by its tag rather than through this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.toolBar, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.firstEntryLayout, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.firstEntryIcon, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.secondEntryLayout, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.secondEntryIcon, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.thirdEntryLayout, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.thirdEntryIcon, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.fourthEntryLayout, 8);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.fourthEntryIcon, 9);
    }

    @NonNull
    public final ConstraintLayout mRootLayout;

    /**
     * -1 sets every bit, so the binding counts as dirty from creation until executeBindings runs.
     */
    public long mDirtyFlags = -1;

    public ToolbarPageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the highest slot (9) plus one for the root. A new view needs slot 10 and
        // a count of 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }
    public ToolbarPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows ToolbarPageBinding's parameters. The third entry layout (slot 6) comes
        // first and the toolbar (slot 1) comes last. A mismatched cast throws ClassCastException,
        // and an id missing from the layout leaves its argument null.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[8], (ImageView) bindings[7],
                (ImageView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[9], (CommonToolBar) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Called after the root is tagged, so the first rebind request goes to a fully built
        // binding.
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
        // Sets the flag to zero under the lock and does nothing else. No variable or observable
        // feeds this layout's views.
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
