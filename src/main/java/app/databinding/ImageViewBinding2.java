/*
 * Binds a layout whose only bound view is a SimpleImageView at the root. With viewIds null,
 * mapBindings fills a one-slot array from the root alone, and slot 0 goes to ImageBinding2. The
 * rebind cycle only toggles dirtyFlags: 1 after invalidateAll, 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ImageViewBinding2 extends ImageBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // No child ids are looked up, so no view beyond the root is captured.
        viewIds = null;
    }

    // dirty flags for pending bindings
    public long dirtyFlags = -1L;

    public ImageViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: bindings[0] is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }
    public ImageViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.moe.image.SimpleImageView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is scheduled only after the superclass fields are set
        // and the root is tagged.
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
            // True from construction until executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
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
