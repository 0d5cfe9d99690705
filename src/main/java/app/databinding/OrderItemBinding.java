/*
 * Binds the order item layout through the ItemDetailBinding superclass. Eleven view ids map to
 * slots 1 to 11, and mapBindings fills a 12-slot array whose slot 0 is the root ConstraintLayout,
 * kept here as rootLayout10. After passing the slots up, the constructor clears the root's layout
 * tag, tags the root with this binding and marks it dirty. No variables or observable fields are
 * tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.moe.koutlet.ResourceIds;

public class OrderItemBinding extends ItemDetailBinding{
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views

    @NonNull
    public final ConstraintLayout rootLayout10;

    /**
     * Begins fully set (-1), so the binding reads as pending before its first execution.
     */
    public long mDirtyFlags = -1L;

    // view ids mapped to their binding indexes
    static {
        sViewsWithIds.put(ResourceIds.orderItemImage, 1);
        // The shared ids sit at slots 2 and 7 here; CouponItemBinding maps the same ids to 5 and
        // 3, so a slot number only has meaning within its own class.
        sViewsWithIds.put(ResourceIds.sharedItemText, 2);
        sViewsWithIds.put(ResourceIds.orderItemLayout, 3);
        sViewsWithIds.put(ResourceIds.orderItemText4, 4);
        sViewsWithIds.put(ResourceIds.orderItemText5, 5);
        sViewsWithIds.put(ResourceIds.orderItemText6, 6);
        sViewsWithIds.put(ResourceIds.sharedItemSubText, 7);
        sViewsWithIds.put(ResourceIds.orderItemText8, 8);
        sViewsWithIds.put(ResourceIds.orderItemText9, 9);
        sViewsWithIds.put(ResourceIds.orderItemText10, 10);
        sViewsWithIds.put(ResourceIds.orderItemText11, 11);
    }

    public OrderItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: eleven mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the inner layout, is passed first and slot 1, the image, second, following
        // ItemDetailBinding's parameter order; each cast must match the view really found at that
        // slot.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.moe.image.SimpleImageView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                );
        this.rootLayout10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used to recognise the root as slot 0.
        this.rootLayout10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only clears the flag; no view values are written.
                mDirtyFlags = 0x0L;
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
                mDirtyFlags = 0x1L;
            }
        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for any change, since zero local fields were registered with the superclass.
        return false;
    }
}
