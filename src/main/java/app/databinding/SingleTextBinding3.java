/*
 * Binds a layout made of a single TextView and passes it to TitleBinding as its title view. No
 * view ids are mapped, so mapBindings returns a one-slot array holding only the root. That slot is
 * both the root and the bound TextView. The constructor clears its tag, stores this binding on it
 * and marks the binding dirty for its first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding3 extends TitleBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null here, because the root is the only view bound and needs no id.
        sViewsWithIds = null;
    }

    public SingleTextBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 1: slot 0 alone, for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SingleTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to TextView, so the layout's root must be a TextView or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // the root view is the bound text view itself
        titleText.setTag(null);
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

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // The same true is returned for every variableId, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
