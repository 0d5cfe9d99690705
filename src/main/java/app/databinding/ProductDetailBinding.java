/*
 * Binds an image-group item layout to ItemImageGroupBinding. Seven view ids map to slots 1 to 7,
 * mapBindings fills an eight-slot array from the root, and the constructor hands slots 1 to 7 to
 * the parent and keeps slot 0 as rootLayout11. As there are no variables, the dirty flags only
 * record a pending rebind and executeBindings changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.ResourceIds;

public class ProductDetailBinding extends ItemImageGroupBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers come only from this table. Slot 0, the root, is not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.group_layout, 1);
        sViewsWithIds.put(ResourceIds.group_first_image, 2);
        sViewsWithIds.put(ResourceIds.group_simple_image, 3);
        sViewsWithIds.put(ResourceIds.group_first_text, 4);
        sViewsWithIds.put(ResourceIds.group_second_text, 5);
        sViewsWithIds.put(ResourceIds.group_second_image, 6);
        sViewsWithIds.put(ResourceIds.group_third_image, 7);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout11;

    public long mDirtyFlags = -1L;

    public ProductDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order. group_third_image (slot 7) is passed before
        // group_second_image (slot 6), and group_second_text (slot 5) before group_first_text
        // (slot 4), so the parent's parameter order decides which field each view fills. A view of
        // another type under any of these ids makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (SimpleImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.rootLayout11 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root view.
        this.rootLayout11.setTag(null);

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
        // True for any variableId; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
