/*
 * Binds a layout whose root ConstraintLayout holds a SmartRefreshLayout, a RecyclerView, a
 * GifCommonLoadView and an EmptyView, and passes them to EmptyListBinding3. Construction runs in
 * two steps. First, mapBindings fills a five-slot array by the ids in sViewsWithIds. Then the
 * second constructor casts each slot and hands it up. mDirtyFlags is the only state: invalidateAll
 * raises it and requests a rebind, and executeBindings lowers it again without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EmptyStateBinding2 extends EmptyListBinding3  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.emptyStateRefreshLayout, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.emptyStateRecyclerView, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.loadView, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.emptyView, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public EmptyStateBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root at 0 plus the four mapped ids at 1 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EmptyStateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in index order. The EmptyView from
        // slot 4 goes first and the RecyclerView from slot 2 goes last. A cast fails with
        // ClassCastException if the view at that id has another type.
        super(bindingComponent, root, 0
            , (EmptyView) bindings[4]
            , (GifCommonLoadView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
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
        // Called outside the lock, so only the flag write is guarded while the rebind is
        // scheduled.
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
        // Nothing is bound from variables here, so clearing the flag is the whole pass.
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
        return false;
    }
}
