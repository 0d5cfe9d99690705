/*
 * Binds a layout whose root is a ConstraintLayout holding a refresh layout, an app bar, a
 * collapsing toolbar, header views, a list, an empty view and a loading view, and hands each found
 * view to the parent binding's constructor. The public constructor asks mapBindings to walk the
 * root and fill a 13-slot array, and the second constructor casts each slot to its widget type. No
 * variables or observable fields are bound, so the dirty flag only moves between pending after
 * invalidateAll and clear after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.ResourceIds;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AppBarBinding extends CollapsingToolbarBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
     * slots 1 to 12.
     */
    public static final SparseIntArray sViewsWithIds
         = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.refreshLayout, 1);
        sViewsWithIds.put(ResourceIds.appBarLayout, 2);
        sViewsWithIds.put(ResourceIds.collapsingToolbarLayout, 3);
        sViewsWithIds.put(ResourceIds.headerImage, 4);
        sViewsWithIds.put(ResourceIds.headerTitle, 5);
        sViewsWithIds.put(ResourceIds.toolbar, 6);
        sViewsWithIds.put(ResourceIds.recyclerView, 7);
        sViewsWithIds.put(ResourceIds.emptyView, 8);
        sViewsWithIds.put(ResourceIds.floatImage, 9);
        sViewsWithIds.put(ResourceIds.headerIcon, 10);
        sViewsWithIds.put(ResourceIds.nameText, 11);
        sViewsWithIds.put(ResourceIds.loadingView, 12);
    }
    // views
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;
    public AppBarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve ids mapped above, so adding an id means raising this size
        // too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AppBarBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (CollapsingToolbarLayout) bindings[3]
            , (EmptyView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (GifCommonLoadView) bindings[12]
            , (RecyclerView) bindings[7]
            , (ImageView) bindings[9]
            , (SmartRefreshLayout) bindings[1]
            , (Toolbar) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            );
        // The root's tag is cleared once mapBindings has read it, then setRootTag stores this
        // binding on root so it can be found from the view, and invalidateAll queues the first
        // pass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so a pass just clears the flag under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
        return false;
    }
}
