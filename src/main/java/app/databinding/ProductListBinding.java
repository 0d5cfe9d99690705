/*
 * Binds a list screen with image views, a RecyclerView and text views under a ConstraintLayout
 * root. mapBindings yields nine slots: eight go to the superclass, and slot 0 is kept as
 * rootLayout. The constructor ends with invalidateAll, which sets the single dirty bit and
 * requests a rebind. That rebind's executeBindings only clears the bit again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ProductListBinding extends RecyclerImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are found by id, and slot 0 is the root, making nine in total.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.A9, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.K9, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.bo, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.vf, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.C8, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Rl, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Sn, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.no, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProductListBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ProductListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameters: 5, 1, 2, 4, 6, 7, 3, 8. So the
        // RecyclerView from slot 4 is the fourth argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.moe.image.SimpleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // A rebind is pending exactly while mDirtyFlags is non-zero, and there are no child
        // bindings to poll.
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
        // Every call returns true, even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
