/*
 * Binds a five-view layout. mapBindings fills slot 0 with the root and slots 1 to 4 with the views
 * whose ids sViewsWithIds lists. The long constructor casts slots 1 to 4 into
 * ViewPagerListBinding's constructor and keeps slot 0 as rootLayout. invalidateAll sets the flag
 * word and requests a rebind, and executeBindings clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.util.viewpager.RecyclerViewAtViewPager2;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EmptyListBinding extends ViewPagerListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Example: pagerList maps to 2, so its view is read from bindings[2] and passed on as the
        // RecyclerViewAtViewPager2 argument.
        sViewsWithIds.put(ResourceIds.pagerRefreshLayout, 1);
        sViewsWithIds.put(ResourceIds.pagerList, 2);
        sViewsWithIds.put(ResourceIds.loadView, 3);
        sViewsWithIds.put(ResourceIds.emptyLayout, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public EmptyListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public EmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the superclass's parameter order, here slots 4, 3, 1, 2. Each cast
        // throws at runtime if the view with that id has another type.
        super(bindingComponent, root, 0
                , (EmptyView) bindings[4]
                , (GifCommonLoadView) bindings[3]
                , (SmartRefreshLayout) bindings[1]
                , (RecyclerViewAtViewPager2) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind request comes from a fully built
        // binding.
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for any field, so no observed change ever schedules a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
