/*
 * Binds the coupon item layout through the ThreeRowBinding superclass. Five view ids map to slots
 * 1 to 5, and mapBindings fills a 6-slot array whose slot 0 is the root ConstraintLayout. The
 * dirty flag works as in the other concrete bindings: set by invalidateAll, cleared by
 * executeBindings, and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.moe.koutlet.ResourceIds;

public class CouponItemBinding extends ThreeRowBinding{
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so a binding is pending until executeBindings first zeroes it.
     */
    public long mDirtyFlags = -1L;

    // view ids mapped to their binding indexes
    static {
        sViewsWithIds.put(ResourceIds.couponItemLayout1, 1);
        sViewsWithIds.put(ResourceIds.couponItemLayout2, 2);
        // These ids are shared names; OrderItemBinding also maps sharedItemSubText and
        // sharedItemText, but at different slots.
        sViewsWithIds.put(ResourceIds.sharedItemSubText, 3);
        sViewsWithIds.put(ResourceIds.couponItemText4, 4);
        sViewsWithIds.put(ResourceIds.sharedItemText, 5);
    }

    public CouponItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the five ids above plus slot 0 for the tagged root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the superclass as its first view, so this class declares no
        // root field of its own. The order 4 before 3 follows the superclass parameter list.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                );
        // clLuckyDraw is inherited; its tag is cleared before the root is tagged with this
        // binding.
        this.clLuckyDraw.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Returns true for every id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the local field count passed up was 0.
        return false;
    }
}
