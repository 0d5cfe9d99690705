/*
 * Binds a list item layout whose root is a LinearLayout. mapBindings fills four slots with the
 * root and three views found by id. The constructor hands the three views to SectionBinding in
 * reverse slot order and keeps the root as rootLayout. The only state is one dirty flag, raised by
 * invalidateAll and lowered by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.moe.koutlet.ResourceIds;

public class ItemLinearListBinding extends SectionBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // emptyView is slot 1, itemList slot 2 and itemContainer slot 3.
        viewsWithIds.put(ResourceIds.emptyView, 1);
        viewsWithIds.put(ResourceIds.itemList, 2);
        viewsWithIds.put(ResourceIds.itemContainer, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemLinearListBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is three id entries plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public ItemLinearListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as slots 3, 2, 1: the itemContainer LinearLayout, the itemList RecyclerView, then
        // the emptyView LinearLayout. This is the order SectionBinding's constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root is cast to LinearLayout, so the cast fails if the layout's root changes type.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 after the field initializer has run, then requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the lock that every flag access in this class shares.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id; nothing is stored.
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
        // Clears the flag only.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
