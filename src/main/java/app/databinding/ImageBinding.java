/*
 * Binds a layout whose root is a SimpleImageView. Because sViewsWithIds is null, mapBindings fills
 * a one-slot array from the root alone, and the constructor hands bindings[0] to AvatarBinding.
 * The dirty flag is set by invalidateAll and cleared by executeBindings, and no view is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

public class ImageBinding extends AvatarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings collects no view by id beyond the root.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SimpleImageView) bindings[0]
        );
        // avatarImage is inherited from AvatarBinding; its tag is cleared before setRootTag stores
        // this binding on the root.
        this.avatarImage.setTag(null);
        setRootTag(root);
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
