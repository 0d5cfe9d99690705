/*
 * Binds a layout made of a CommonToolBar and a FrameLayout to the fields of ToolbarFrameBinding,
 * and keeps the top-level LinearLayout in rootLayout. The views are gathered once into a 3-slot
 * array and cast in the second constructor. The binding has no variables, so its only state is
 * dirtyFlags, which is set to 1 when invalidated and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.widget.header.CommonToolBar;

public class ToolbarFrameBinding2 extends ToolbarFrameBinding {

    public static final IncludedLayouts includes = null;

    /**
     * Two ids take slots 1 and 2, and slot 0 is the view stored as rootLayout, so mapBindings
     * receives a size of 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIdMap.put(ResourceIds.toolBar, 1);
        viewIdMap.put(ResourceIds.containerLayout, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public ToolbarFrameBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public ToolbarFrameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar must be a CommonToolBar and the container a FrameLayout, or the cast throws.
        super(bindingComponent, root, 0
            , (CommonToolBar) bindings[1], (FrameLayout) bindings[2]);
        // Unlike the other slots, slot 0 is cast to LinearLayout here.
        this.rootLayout = (LinearLayout) bindings[0];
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
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids are handled, and true is returned regardless of the arguments.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
