/*
 * Fills a SimpleImageBinding from a layout made of a single SimpleImageView that is itself the
 * root. With viewsWithIds null, mapBindings returns a one-slot array holding only the root. That
 * view goes to the superclass as imageView, so there is no separate root field. dirtyFlags is set
 * by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

public class SimpleImageBinding2 extends SimpleImageBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Null because no view other than the root needs mapping.
        viewsWithIds = null;
    }

    public SimpleImageBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root, which is also the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    public SimpleImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleImageView)bindings[0]);
        // imageView is the root here, so its tag is the one cleared.
        imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // nothing to bind, just clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Zero means the last executeBindings has run with nothing since.
            if(dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Set before requesting, so the pass finds the binding dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields; always false.
        return false;
    }
}
