/*
 * Binds a product item layout in which nine ids take slots 1–9 and the root takes slot 0 of the
 * ten-slot array from mapBindings. The constructor passes slots 1–9 to the superclass in that
 * superclass's parameter order and keeps slot 0 as mboundView0. With no variables, executeBindings
 * does no view work and only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class ProductItemBinding extends AvatarCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Example: ResourceIds.productCountDown maps to 7, so bindings[7] becomes the CountDownView
     * argument. A new id needs the next free slot and a larger array size.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.productImage, 1);
        sViewsWithIds.put(ResourceIds.productName, 2);
        sViewsWithIds.put(ResourceIds.productContent, 3);
        sViewsWithIds.put(ResourceIds.productLabelText, 4);
        sViewsWithIds.put(ResourceIds.productDescText, 5);
        sViewsWithIds.put(ResourceIds.productTipText, 6);
        sViewsWithIds.put(ResourceIds.productCountDown, 7);
        sViewsWithIds.put(ResourceIds.productSubtitle, 8);
        sViewsWithIds.put(ResourceIds.productIcon, 9);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProductItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ConstraintLayout at slot 3 comes first, then slots 1, 9, 8, 4, 5, 6, 2 and 7. Five
        // TextView arguments sit together, so reordering them still compiles.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.moe.image.SimpleImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.moe.base.widget.CountDownView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the root tag is set, replacing the all-ones start value with 1 and
        // scheduling the first binding pass.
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
            mDirtyFlags = 0L;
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
