/*
 * Concrete binding that pairs a root ConstraintLayout with a toolbar and a frame container.
 * mapBindings fills a three-slot array from the root using viewIdMap, with slot 0 as the root, and
 * the array constructor passes slots 2 and 1 to FrameToolbarBinding3 in that order. There are no
 * binding variables, so dirtyFlags only records whether executeBindings has run since the last
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.widget.header.CommonToolBar;

public class ToolBarFrameBindingImpl extends FrameToolbarBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ResourceIds.tool_bar, 1);
        viewIdMap.put(ResourceIds.frame_container, 2);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ToolBarFrameBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    public ToolBarFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The frame container (slot 2) is passed before the toolbar (slot 1); the casts follow the
        // superclass parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (CommonToolBar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
