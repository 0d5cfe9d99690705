/*
 * Binds a product info row with one image and four text views under a ConstraintLayout root.
 * mapBindings fills six slots: slots 1 to 5 go to the superclass, and slot 0 becomes rootLayout.
 * The rebind methods only toggle mDirtyFlags, since no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ProductInfoItemBinding extends ImageTextBinding9 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 5. The root occupies slot 0, which is why mapBindings is sized 6.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.m9, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.qp, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Bn, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Zo, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.em, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProductInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProductInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in superclass order 1, 5, 3, 4, 2, so the text view in slot 5 is
        // the second argument.
        super(bindingComponent, root, 0
            , (com.moe.image.SimpleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the one flag bit and calling requestRebind schedules executeBindings.
                // hasPendingBindings stays true until that pass clears the flag.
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
        // Any id is accepted and discarded, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
