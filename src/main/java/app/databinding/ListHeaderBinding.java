/*
 * Concrete binding for a list layout with a toolbar. It maps four view ids to array slots, lets
 * mapBindings fill those slots from the root, and passes the views on to HeaderListBinding. The
 * root LinearLayout sits in slot 0 and is kept in this class's own rootView field. A dirty flag is
 * set at construction and by invalidateAll, and executeBindings clears it without changing any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.widget.header.CommonToolBar;

public class ListHeaderBinding extends HeaderListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(com.moe.koutlet.ResourceIds.toolBar, 1);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.recyclerView, 2);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.checkBox, 3);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.titleText, 4);
    }

    @NonNull
    public final LinearLayout rootView;
    public long dirtyFlags = -1L;


    public ListHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public ListHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: checkBox is slot 3,
        // recyclerView is 2, titleText is 4 and toolBar is 1.
        super(bindingComponent, root, 0, (CheckBox) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[4], (CommonToolBar) bindings[1]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }
}
