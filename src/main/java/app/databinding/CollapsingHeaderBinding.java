/*
 * Binds a collapsing app bar screen: an app bar with a collapsing toolbar, header image, toolbar,
 * icons and title text above a refreshable recycler with an empty view. mapBindings fills an
 * eleven-slot array from the ids below. The three-argument constructor hands ten of those views to
 * AppBarListBinding and keeps slot 0 as the root layout. invalidateAll then marks the binding
 * dirty and schedules a rebind. The dirty flag is the only state; executeBindings clears it and
 * touches no views, because no variables or observable fields are bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

@SuppressWarnings("unchecked")
public class CollapsingHeaderBinding extends AppBarListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten ids map to slots 1 to 10, with slot 0 kept for the root, which gives the eleven-slot
        // array used by the two-argument constructor. Adding an id means changing that count and
        // the slot reads below together.
        sViewsWithIds.put(ResourceIds.app_bar_refresh_layout, 1);
        sViewsWithIds.put(ResourceIds.app_bar_layout, 2);
        sViewsWithIds.put(ResourceIds.collapsing_toolbar_layout, 3);
        sViewsWithIds.put(ResourceIds.app_bar_image, 4);
        sViewsWithIds.put(ResourceIds.toolbar, 5);
        sViewsWithIds.put(ResourceIds.app_bar_recycler_view, 6);
        sViewsWithIds.put(ResourceIds.empty_view, 7);
        sViewsWithIds.put(ResourceIds.app_bar_icon, 8);
        sViewsWithIds.put(ResourceIds.app_bar_side_icon, 9);
        sViewsWithIds.put(ResourceIds.app_bar_text, 10);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public CollapsingHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CollapsingHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list, not slot order. For example, the app bar
        // (slot 2) comes first and the refresh layout (slot 1) eighth. Each cast must match the
        // view type the layout has at that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.moe.uibase.widget.EmptyView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled rebind sees a fully built binding.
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
            // A nonzero flag means a rebind was requested and executeBindings has not yet run. The
            // initial -1 also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and value while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // triggers a rebind.
        return false;
    }
}
