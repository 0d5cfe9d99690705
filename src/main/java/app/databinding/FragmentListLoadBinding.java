/*
 * Concrete binding for a refreshable list layout. It maps the root and four views found by id into
 * a five-slot array. The four views go to FragmentRefreshListBinding, which stores them as
 * emptyLayout, loadView, refreshLayout and recyclerView. After construction the single dirty flag
 * is 0x1 until executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.util.viewpager.RecyclerViewAtViewPager2;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentListLoadBinding extends FragmentRefreshListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(ResourceIds.refreshLayout, 1);
        viewsWithIds.put(ResourceIds.recyclerView, 2);
        viewsWithIds.put(ResourceIds.loadView, 3);
        // The view at emptyView's slot 4 becomes the superclass field emptyLayout; the other three
        // keep their names.
        viewsWithIds.put(ResourceIds.emptyView, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentListLoadBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: four id entries plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public FragmentListLoadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3, 1, 2 line up with the emptyLayout, loadView, refreshLayout and recyclerView
        // parameters. Slot 2 must hold a RecyclerViewAtViewPager2 or its cast throws.
        super(bindingComponent, root, 0
            , (EmptyView) bindings[4]
            , (GifCommonLoadView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerViewAtViewPager2) bindings[2]
            );
        // The root stays in this class as rootLayout; the superclass does not receive it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and queues a rebind.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without keeping the value.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag to 0, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
