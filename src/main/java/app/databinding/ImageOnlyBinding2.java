/*
 * Binds a layout with one image inside a root ConstraintLayout to ItemSingleImageBinding.
 * mapBindings fills two slots from the root: slot 0 becomes rootLayout and slot 1 is the image
 * passed to the parent constructor. Dirty flags only mark whether a rebind is pending;
 * executeBindings clears them and sets nothing on the views.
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

public class ImageOnlyBinding2 extends ItemSingleImageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // single_image is the only id in the table, so it alone takes slot 1.
        sViewsWithIds.put(ResourceIds.single_image, 1);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, so a rebind counts as pending until the first executeBindings sets 0.
     */
    public long mDirtyFlags = -1L;

    public ImageOnlyBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for single_image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ImageOnlyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to it.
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
        // Reports success for any variableId without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
