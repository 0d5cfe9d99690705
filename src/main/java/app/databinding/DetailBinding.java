/*
 * Gathers the views of one layout into an array of slots by id, hands them to DetailBindingBase,
 * and binds no variables and writes nothing to the views. The first constructor builds the array
 * with mapBindings, and the second casts each slot to its view type. mDirtyFlags is the only
 * state: it is nonzero from construction until executeBindings clears it, and hasPendingBindings
 * reports exactly that.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.ResourceIds;

public class DetailBinding extends DetailBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed here and is read
     * back in the constructor as rootLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(ResourceIds.cover, 1);
        sViewsWithIds.put(ResourceIds.title, 2);
        sViewsWithIds.put(ResourceIds.log_time, 3);
        sViewsWithIds.put(ResourceIds.log_container, 4);
        sViewsWithIds.put(ResourceIds.jump_origin, 5);
        sViewsWithIds.put(ResourceIds.source, 6);
        sViewsWithIds.put(ResourceIds.transfer_test, 7);
    }
    /**
     * Nonzero means a rebind is pending; the -1 start value keeps that true even before
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DetailBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 gives slot 0 plus the seven indices 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4 (log_container)
        // comes first as the ConstraintLayout, and slot 1 (cover) is third as the SimpleImageView.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (ImageView) bindings[5]
                , (SimpleImageView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Sets the flags to 1 and asks for a rebind, so a new binding starts with work pending.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }
}
