/*
 * Binds a tabbed pager layout: a toolbar, a TabLayout, a ViewPager2 and a loading view under a
 * ConstraintLayout root. The id table drives mapBindings into a 5-slot array, the array
 * constructor passes the four views to TabPagerBinding4, and the remaining methods only track a
 * dirty flag under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.moe.base.widget.GifCommonLoadView;

public class TabPagerBinding5 extends TabPagerBinding4 {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // binding index of each view that has an id
    static {
        // The toolbar takes slot 1, the tabs slot 2, the pager slot 3 and the loading view slot 4.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.toolBar, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tabLayout, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.viewPager, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.loadView, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout mRoot;
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public TabPagerBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TabPagerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is loading view, tabs, toolbar and pager, which reads slots 4, 2, 1
        // and 3.
        super(bindingComponent, root, 0
                , (GifCommonLoadView) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // The first rebind is requested only after mRoot is assigned.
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
        // There are no observed fields, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the lock so that a later hasPendingBindings call reads 0.
            mDirtyFlags = 0;
        }
    }
}
