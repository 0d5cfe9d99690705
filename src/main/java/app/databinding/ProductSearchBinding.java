/*
 * Binds a product search page under a LinearLayout root: a common toolbar, a search product view,
 * a top list, three option entries with their texts and icons, and a ViewPager2. mapBindings fills
 * a 13-slot array, and the second constructor casts slots 1 to 12 for the parent binding and keeps
 * slot 0 as rootLayout. No variables are bound, so the binding only tracks whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.moe.koutlet.widget.search.SearchProductView;

public class ProductSearchBinding extends SearchPageBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * The first option has a layout and a text (slots 4 and 5) but no icon, while the second and
     * third also have icons (slots 8 and 11).
     */
    public static final SparseIntArray sViewsWithIds
         = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.commonToolBar, 1);
        sViewsWithIds.put(ResourceIds.searchProductView, 2);
        sViewsWithIds.put(ResourceIds.topRecyclerView, 3);
        sViewsWithIds.put(ResourceIds.firstOptionLayout, 4);
        sViewsWithIds.put(ResourceIds.firstOptionText, 5);
        sViewsWithIds.put(ResourceIds.secondOptionLayout, 6);
        sViewsWithIds.put(ResourceIds.secondOptionText, 7);
        sViewsWithIds.put(ResourceIds.secondOptionIcon, 8);
        sViewsWithIds.put(ResourceIds.thirdOptionLayout, 9);
        sViewsWithIds.put(ResourceIds.thirdOptionText, 10);
        sViewsWithIds.put(ResourceIds.thirdOptionIcon, 11);
        sViewsWithIds.put(ResourceIds.viewPager, 12);
    }
    // views
    
    @NonNull
    public final LinearLayout rootLayout;
    
    public long mDirtyFlags = -1;
    public ProductSearchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 13 slots: the root and the twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ProductSearchBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // The casts must match the widgets in the layout, since a different view type at a slot
        // would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[3]
            , (SearchProductView) bindings[2]
            , (CommonToolBar) bindings[1]
            , (ViewPager2) bindings[12]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag ties this binding to root and invalidateAll
        // queues the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers both the -1 from construction and the 1 from invalidateAll.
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
