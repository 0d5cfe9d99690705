/*
 * Binds a layout with a CommonToolBar, a banner image, an info card, a RecyclerView and two
 * TextViews to the fields of ToolbarRecyclerBinding, and keeps the top-level ConstraintLayout in
 * rootLayout. One mapBindings pass fills a 7-slot array, and the second constructor casts the
 * slots and hands them to the parent. Only dirtyFlags changes afterwards, from 1 after
 * construction to 0 after executeBindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.widget.header.CommonToolBar;

public class ToolbarListBinding extends ToolbarRecyclerBinding {

    public static final IncludedLayouts includes = null;

    /**
     * Six ids fill slots 1 to 6, and with slot 0 that gives the array size of 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIdMap.put(ResourceIds.toolBar, 1);
        viewIdMap.put(ResourceIds.bannerImageView, 2);
        viewIdMap.put(ResourceIds.infoCardLayout, 3);
        viewIdMap.put(ResourceIds.itemRecyclerView, 4);
        viewIdMap.put(ResourceIds.countTextView, 5);
        viewIdMap.put(ResourceIds.moreTextView, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ToolbarListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    public ToolbarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes slot 6 (moreTextView) before slot 5 (countTextView). Both are TextView,
        // so mixing them up would raise no error but would swap the two fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3], (ImageView) bindings[2], (RecyclerView) bindings[4]
            , (CommonToolBar) bindings[1], (TextView) bindings[6], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Slot 0 is not in viewIdMap. Its tag is cleared and then root is tagged with this
        // binding.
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
        // This is read under the lock so that it sees a flag set by invalidateAll on another
        // thread.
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
        // Local field count 0 means no observable exists, so this always reports that nothing
        // needs rebinding.
        return false;
    }
}
