/*
 * Binds a row layout holding four TextViews and one plain View below a ConstraintLayout root. The
 * slot table feeds mapBindings, the array constructor passes the five mapped views to
 * FourTextBinding, and the remaining methods only manage a locked dirty flag, since the row has no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class InfoRowBinding extends FourTextBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // binding index of each view that has an id
    static {
        // The four TextViews take slots 1 to 4 and the plain View takes slot 5. Slot 0 is reserved
        // for the root.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.infoRowTextView1, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.infoRowTextView2, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.infoRowTextView3, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.infoRowTextView4, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.infoRowView, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout mRoot;
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public InfoRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public InfoRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed from slots 1, 3, 4, 2 and 5, in the order FourTextBinding's
        // constructor expects, so the superclass TextView parameters do not follow slot order.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (android.view.View) bindings[5]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
