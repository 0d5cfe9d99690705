/*
 * Binds the fragment-container layout. mapBindings collects the root and the container view into
 * an array, the array constructor passes the container to BaseFragmentContainerBinding, and the
 * root is kept here. No variables or observed fields are bound, so dirtyFlags only records whether
 * a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class FragmentContainerBinding extends BaseFragmentContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The container goes to slot 1. Slot 0 of the array holds the layout root, so mapBindings
        // is asked for 2 slots.
        viewsWithIds.put(ResourceIds.fragmentContainer, 1);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public FragmentContainerBinding(DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, viewsWithIds));
    }

    public FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The layout tag is cleared before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock and schedules executeBindings, which only
        // resets dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
