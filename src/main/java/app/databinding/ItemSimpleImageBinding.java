/*
 * Concrete ItemImageBinding for a layout whose root view is itself the SimpleImageView. With no id
 * table and a one-slot array, mapBindings yields only the root, which becomes the inherited image
 * field. Its only state is a dirty flag, set by invalidateAll during construction and cleared by
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public class ItemSimpleImageBinding extends ItemImageBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // null because no view other than the root is looked up by id.
        viewsWithIds = null;
    }

    public ItemSimpleImageBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 holds only the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    public ItemSimpleImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to SimpleImageView, so the layout root must be one or the cast throws.
        super(bindingComponent, root, 0
            , (com.moe.image.SimpleImageView) bindings[0]
            );
        // image is the root here, so this clears the root's own tag.
        this.image.setTag(null);
        // Stores this binding on that same root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1 before a rebind is requested.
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

    /**
     * Accepts any id and keeps nothing.
     */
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
        // Clears the flag; nothing is written to the image.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
