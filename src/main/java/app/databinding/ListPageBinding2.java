/*
 * Binds a list page layout with an app bar, a top list, an option bar of four option entries, a
 * summary text, a refresh layout wrapping the main list, and empty and loading views. mapBindings
 * walks the root into a 16-slot array, and the second constructor casts slots 1 to 15 in the order
 * the parent binding's constructor expects. Slot 0 becomes the ConstraintLayout root kept here.
 * invalidateAll and executeBindings only move the dirty flag, because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.ResourceIds;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ListPageBinding2 extends AppBarRecyclerBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * An option's layout, text and icon take neighbouring slots; for example, the third option
     * uses 6, 7 and 8, and the constructor below must cast by these same numbers.
     */
    public static final SparseIntArray sViewsWithIds
         = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.appBarLayout, 1);
        sViewsWithIds.put(ResourceIds.topRecyclerView, 2);
        sViewsWithIds.put(ResourceIds.optionBarLayout, 3);
        sViewsWithIds.put(ResourceIds.firstOptionText, 4);
        sViewsWithIds.put(ResourceIds.secondOptionText, 5);
        sViewsWithIds.put(ResourceIds.thirdOptionLayout, 6);
        sViewsWithIds.put(ResourceIds.thirdOptionText, 7);
        sViewsWithIds.put(ResourceIds.thirdOptionIcon, 8);
        sViewsWithIds.put(ResourceIds.fourthOptionLayout, 9);
        sViewsWithIds.put(ResourceIds.fourthOptionText, 10);
        sViewsWithIds.put(ResourceIds.summaryText, 11);
        sViewsWithIds.put(ResourceIds.refreshLayout, 12);
        sViewsWithIds.put(ResourceIds.recyclerView, 13);
        sViewsWithIds.put(ResourceIds.emptyView, 14);
        sViewsWithIds.put(ResourceIds.loadingView, 15);
    }
    // views
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    public long mDirtyFlags = -1;
    public ListPageBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen ids; for example, loadingView at slot 15 is the last
        // valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ListPageBinding2(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the two RecyclerViews
        // at slots 2 and 13 must not be swapped.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (EmptyView) bindings[14]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (GifCommonLoadView) bindings[15]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[13]
            , (SmartRefreshLayout) bindings[12]
            , (TextView) bindings[11]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a first pass is queued for the new binding.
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
            // Nonzero means a pass is still owed, whether the -1 from construction or the 1 from
            // invalidateAll.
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
