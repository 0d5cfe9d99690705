/*
 * Binds a layout whose root ConstraintLayout holds a CommonToolBar, a SmartRefreshLayout and a
 * RecyclerView, and passes the three views to RefreshListBinding19. mapBindings fills a four-slot
 * array from sViewsWithIds. The second constructor then casts the slots, clears the root tag,
 * stores this binding on the root and requests the first rebind. Dirty state is a single long,
 * mDirtyFlags, guarded by synchronizing on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.widget.header.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding20 extends RefreshListBinding19  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.toolBar, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.refreshLayout, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.refreshRecyclerView, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public RefreshListBinding20(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then toolbar, refresh layout and list at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding20(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants the list first, so the slots are passed in reverse, 3, 2, 1. A cast
        // throws ClassCastException if a view under one of these ids has another type.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (CommonToolBar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            mDirtyFlags = 0L;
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
        // Returns false, so this binding never reacts to changes in observed fields.
        return false;
    }
}
