/*
 * Binds a host layout made of a title, an icon and a fragment container inside a LinearLayout
 * root. Three ids map to slots 1 to 3 of a four-slot array built by mapBindings. Slots 1 to 3 go
 * to FragmentHostBinding4, and slot 0 becomes rootLayout. invalidateAll, hasPendingBindings and
 * executeBindings share only dirtyFlags, which is 1 after an invalidate and 0 after a rebind,
 * since the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

public class FragmentHostBinding5 extends FragmentHostBinding4 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.host_title, 1);
        viewIds.put(R.id.host_icon, 2);
        // host_container is the last slot, 3, so the array needs 4 entries.
        viewIds.put(R.id.host_container, 3);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // dirty flags for pending bindings
    public long dirtyFlags = -1L;

    public FragmentHostBinding5(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    public FragmentHostBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is icon (slot 2), title (slot 1), container (slot 3). This matches the
        // superclass parameters rather than the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root's tag after the root's own tag is cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until the first executeBindings, so a new binding reports
            // pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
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
