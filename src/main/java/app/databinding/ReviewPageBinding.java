/*
 * Binds a seven-view layout with a LinearLayout root. mapBindings fills slot 0 with the root and
 * slots 1 to 6 with the views listed in sViewsWithIds. The long constructor casts slots 1 to 6
 * into ReviewListBinding and keeps slot 0 as rootLayout. The dirty flag word is set by
 * invalidateAll, which also requests a rebind, and cleared by executeBindings, which binds no
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.moe.koutlet.widget.header.ReviewHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReviewPageBinding extends ReviewListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(ResourceIds.toolBar, 1);
        // Slot 2, for emptyLayout, is cast to LinearLayout in the constructor, so that view must
        // be a LinearLayout or construction throws ClassCastException.
        sViewsWithIds.put(ResourceIds.emptyLayout, 2);
        sViewsWithIds.put(ResourceIds.reviewHeader, 3);
        sViewsWithIds.put(ResourceIds.refreshLayout, 4);
        sViewsWithIds.put(ResourceIds.reviewList, 5);
        sViewsWithIds.put(ResourceIds.loadView, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ReviewPageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ReviewPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in ReviewListBinding's parameter order, 2, 6, 4, 3, 5, 1, not in slot
        // order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (GifCommonLoadView) bindings[6]
                , (SmartRefreshLayout) bindings[4]
                , (ReviewHeader) bindings[3]
                , (RecyclerView) bindings[5]
                , (CommonToolBar) bindings[1]
        );
        // Slot 0 is cast to LinearLayout, so the layout's root must be one.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
     * Returns false for every field, so no observed change leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
