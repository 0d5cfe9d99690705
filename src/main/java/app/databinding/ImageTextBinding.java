/*
 * Wraps a layout of two ImageViews and a TextView, found through mapBindings, plus an extra
 * subtitleText view looked up directly on root. The slotted views go to ImageTextBindingBase; this
 * class binds no variables and observes no fields. invalidateAll sets mDirtyFlags, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class ImageTextBinding extends ImageTextBindingBase {
    /**
     * Not in sViewsWithIds; filled by findViewById in the constructor, which gives null when root
     * has no view with that id.
     */
    public final android.widget.TextView subtitleText;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(ResourceIds.image_left, 1);
        sViewsWithIds.put(ResourceIds.text, 2);
        sViewsWithIds.put(ResourceIds.image_right, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root view and 1 to 3 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (image_left) and slot 3 (image_right) come first as the two ImageViews, then slot
        // 2 (text) as the TextView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        // Found by id on root, not through the slot array, and assigned only after the base
        // constructor has returned.
        this.subtitleText = root.findViewById(com.moe.koutlet.R.id.subtitleText);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding with the flags at 1 and a rebind requested.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets to 0, the only value for which hasPendingBindings returns false.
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
