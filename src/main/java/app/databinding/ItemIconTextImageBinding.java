/*
 * Concrete ItemIconTextBinding. mapBindings collects the root and three views found by id into a
 * four-slot array. All four go to the superclass, including the root, because that class owns
 * rootLayout. After construction the only state is a dirty flag: invalidateAll sets it to 0x1 and
 * executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.moe.koutlet.ResourceIds;

public class ItemIconTextImageBinding extends ItemIconTextBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // leftIcon is slot 1, rightIcon slot 2 and titleText slot 3.
        viewsWithIds.put(ResourceIds.leftIcon, 1);
        viewsWithIds.put(ResourceIds.rightIcon, 2);
        viewsWithIds.put(ResourceIds.titleText, 3);
    }

    public ItemIconTextImageBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is three id entries plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public ItemIconTextImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a ConstraintLayout, or the cast throws. Slot 3 ends up in both titleText
        // and tvUsingLogo.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // rootLayout is the inherited field filled from bindings[0], so the root's tag can only be
        // cleared after super has stored it.
        this.rootLayout.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Leaves the flag at 0x1 and requests a rebind.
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
            // True while invalidateAll's 0x1 or the initial all-ones value is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the value and returns true for any id.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending state and writes nothing to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
