/*
 * Binds a layout whose root is itself the RecyclerView to ItemListBinding. Because viewsWithIds is
 * null, mapBindings is asked for one slot, slot 0, which holds the root. That root is cast and
 * handed to the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerOnlyBinding extends ItemListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags = -1L;

    public RecyclerOnlyBinding(DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, viewsWithIds));
    }

    public RecyclerOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        // The tag is cleared on the inherited recyclerView field before setRootTag ties this
        // binding to root.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from its -1 initial value to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This only clears the flags, so hasPendingBindings returns false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
