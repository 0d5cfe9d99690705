/*
 * Concrete binding for the refresh-list layout: it maps the inflated tree into an array of views
 * and hands them to RefreshListBinding15. The static viewIdMap gives each view id an array slot,
 * mapBindings fills a nine-slot array from the root, and the array constructor casts each slot to
 * its type, with slot 0 as the root layout. dirtyFlags records whether a rebind is pending, but no
 * variables are declared, so executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.ResourceIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBindingImpl2 extends RefreshListBinding15 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // These slot numbers are the indexes used in the constructor below. For example,
        // text_first is slot 4 and arrives as textFirst, and slot 0 is left for the root.
        viewIdMap.put(ResourceIds.image_second, 1);
        viewIdMap.put(ResourceIds.image_first, 2);
        viewIdMap.put(ResourceIds.text_second, 3);
        viewIdMap.put(ResourceIds.text_first, 4);
        viewIdMap.put(ResourceIds.refresh_layout, 5);
        viewIdMap.put(ResourceIds.recycler_list, 6);
        viewIdMap.put(ResourceIds.container_layout, 7);
        viewIdMap.put(ResourceIds.text_title, 8);
    }
    /**
     * Starts at -1, which is non-zero, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public RefreshListBindingImpl2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold index 0 for the root plus the eight mapped ids. Passing null for
        // includes means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }
    public RefreshListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and calls requestRebind, which schedules executeBindings; that run
        // resets the flag to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Writes no view values. It only clears the pending flag, under the same lock that
        // hasPendingBindings and invalidateAll use.
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores both arguments and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so there are no observed fields
        // whose changes could call for a rebind.
        return false;
    }
}
