/*
 * Concrete binding for a ConstraintLayout root with three TextViews found by id. mapBindings fills
 * a four-slot array. The long constructor reorders the slots into first, second, third before
 * passing them to BaseThreeTextBinding, and keeps the root as rootLayout. With no bound variables,
 * the remaining methods only track a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class TripleTextBinding extends BaseThreeTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order first, third, second, so tripleTextThird is slot 2 and
        // tripleTextSecond is slot 3.
        sViewsWithIds.put(ResourceIds.tripleTextFirst, 1);
        sViewsWithIds.put(ResourceIds.tripleTextThird, 2);
        sViewsWithIds.put(ResourceIds.tripleTextSecond, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public TripleTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TripleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reading slots 1, 3, 2 restores the order, so the base receives tripleTextFirst,
        // tripleTextSecond and tripleTextThird in that sequence.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
