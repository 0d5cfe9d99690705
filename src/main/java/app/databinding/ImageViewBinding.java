/*
 * Binds a small layout of one ImageView inside a ConstraintLayout root, both found by mapBindings
 * in a 2-slot array, with the image passed to the parent binding. The dirty flag only records
 * whether a rebind is pending, as nothing is bound to the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class ImageViewBinding extends ImageOnlyBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    public static final SparseIntArray sViewsWithIds
         = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.imageView, 1);
    }
    // views
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    public long mDirtyFlags = -1;
    public ImageViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 2 slots: slot 0 for the root and slot 1 for ResourceIds.imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ImageViewBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // The root is kept in this class rather than passed to the parent, and its tag is cleared
        // before setRootTag stores the binding on root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
        // With a local field count of 0 no observable is watched, so no field change can request a
        // rebind.
        return false;
    }
}
