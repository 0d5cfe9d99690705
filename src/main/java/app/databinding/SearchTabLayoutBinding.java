/*
 * Binds a layout with a LinearLayout root holding a toolbar, search order view, tab layout,
 * ViewPager2 and fragment container. mapBindings fills a 6-slot array by sViewsWithIds, and the
 * constructor passes slots 5, 2, 3, 1, 4 to SearchTabBinding while keeping slot 0 as rootLayout.
 * With no variables or observed fields, mDirtyFlags is the only state: it is pending after
 * construction and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.widget.header.CommonToolBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchTabLayoutBinding extends SearchTabBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots start at 1 because slot 0 holds the LinearLayout root; ResourceIds.fragmentContainer
     * takes slot 5 even though it is passed first.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.toolbar, 1);
        sViewsWithIds.put(ResourceIds.searchOrderView, 2);
        sViewsWithIds.put(ResourceIds.tabLayout, 3);
        sViewsWithIds.put(ResourceIds.viewPager, 4);
        sViewsWithIds.put(ResourceIds.fragmentContainer, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public SearchTabLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                6, sIncludes, sViewsWithIds
        ));
    }

    public SearchTabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bindings[5], from ResourceIds.fragmentContainer, fills the first parameter,
        // matching the order SearchTabBinding requires.
        super(bindingComponent, root, 0
                , (androidx.fragment.app.FragmentContainerView) bindings[5]
                , (com.moe.koutlet.widget.search.SearchOrderView) bindings[2]
                , (TabLayout) bindings[3]
                , (CommonToolBar) bindings[1]
                , (ViewPager2) bindings[4]
        );
        // initialize components
        this.rootLayout =
                (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id as handled and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
