/*
 * Binds a layout containing a CommonToolBar, two RecyclerViews and two TextViews to the fields of
 * DualRecyclerBinding, and keeps the top-level ConstraintLayout in rootLayout. mapBindings gathers
 * the views into a 6-slot array in one walk of the tree, and the second constructor casts and
 * forwards them. The only mutable state is dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.widget.header.CommonToolBar;

public class ListToolbarBinding extends DualRecyclerBinding {

    public static final IncludedLayouts includes = null;

    /**
     * Ids take slots 1 to 5, and slot 0 is reserved for the view kept as rootLayout, giving the
     * array size of 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIdMap.put(ResourceIds.toolBar, 1);
        viewIdMap.put(ResourceIds.topRecyclerView, 2);
        viewIdMap.put(ResourceIds.sectionTitleView, 3);
        viewIdMap.put(ResourceIds.sectionRecyclerView, 4);
        viewIdMap.put(ResourceIds.footerTextView, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ListToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    public ListToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both lists are RecyclerView, and slot 4 is passed before slot 2. Swapping those indices
        // would raise no cast error but would put each list in the other's field. The same holds
        // for the TextViews at slots 3 and 5.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4], (RecyclerView) bindings[2], (CommonToolBar) bindings[1]
            , (TextView) bindings[3], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Slot 0 was never matched through viewIdMap. Its tag is cleared before the binding is
        // stored on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // The flag is set under the lock, while requestRebind is called after the lock is
        // released.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist for this layout, so true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
