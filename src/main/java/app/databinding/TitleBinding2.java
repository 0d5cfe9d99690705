/*
 * Binds a layout made of one TextView root and passes it to TitleTextBinding2. Holds no variables
 * or observed fields, so its update cycle only raises and clears a single dirty bit under a lock
 * on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleBinding2 extends TitleTextBinding2 {

    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * Null because no child view needs an id lookup, which leaves mapBindings a single slot for
     * the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    public TitleBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }
    public TitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The root reaches the superclass as textView, so this clears the root's plain tag before
        // setRootTag attaches the binding to it.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so every change notification is ignored and nothing is
        // marked dirty.
        return false;
    }
}
