/*
 * Gives typed access to a layout built from a SmartRefreshLayout, an AppBarLayout with a
 * collapsing toolbar, a RecyclerView, an EmptyView, and toolbar icons and a title. The short
 * constructor's mapBindings call collects those views into an eleven-slot array keyed by
 * sViewsWithIds. The long constructor casts each slot to its widget class before passing it up.
 * There are no data variables, so binding work reduces to setting and clearing mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class CollapsingRefreshBinding extends AppBarRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // refreshLayout takes slot 1, but the long constructor passes it as the eighth view
        // argument, so table order and argument order differ.
        sViewsWithIds.put(ResourceIds.refreshLayout, 1);
        sViewsWithIds.put(ResourceIds.appBarLayout, 2);
        sViewsWithIds.put(ResourceIds.collapsingToolbarLayout, 3);
        sViewsWithIds.put(ResourceIds.headerBackground, 4);
        sViewsWithIds.put(ResourceIds.toolbar, 5);
        sViewsWithIds.put(ResourceIds.recyclerView, 6);
        sViewsWithIds.put(ResourceIds.emptyView, 7);
        sViewsWithIds.put(ResourceIds.leftIcon, 8);
        sViewsWithIds.put(ResourceIds.rightIcon, 9);
        sViewsWithIds.put(ResourceIds.titleText, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout mRootView;

    public CollapsingRefreshBinding(DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    public CollapsingRefreshBinding(final DataBindingComponent bindingComponent,
                                     final View root0, final Object[] bindings) {
        // Each cast checks the view class during construction. If the layout puts, say, a
        // FrameLayout where slot 1 expects a SmartRefreshLayout, a ClassCastException is thrown
        // here.
        super(bindingComponent, root0, 0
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
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root0);
        // Runs last so that the binding starts out with a pending pass already requested.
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
        // Uses the same lock as invalidateAll and hasPendingBindings, so reads and writes of the
        // flag do not interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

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
