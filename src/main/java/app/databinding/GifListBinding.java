/*
 * Collects four views by id and hands them to EmptyLoadBinding: a SmartRefreshLayout, a
 * RecyclerViewAtViewPager2, an EmptyView and a GifCommonLoadView. No variables or observable
 * fields are bound. mapBindings fills the slot array from sViewsWithIds, the second constructor
 * casts each slot, and invalidateAll then marks a rebind as pending. executeBindings writes no
 * view; it only clears mDirtyFlags, the single piece of state that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.util.viewpager.RecyclerViewAtViewPager2;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GifListBinding extends EmptyLoadBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // Slots 1 to 4; a SparseIntArray keeps one slot per key, so two equal ids would leave only
        // the later slot.
        sViewsWithIds.put(ResourceIds.pic_refresh_layout, 1);
        sViewsWithIds.put(ResourceIds.pic_list, 2);
        sViewsWithIds.put(ResourceIds.no_data, 3);
        sViewsWithIds.put(ResourceIds.load_view, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public GifListBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public GifListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 3 (no_data) is passed first as the
        // EmptyView, and slot 1 (pic_refresh_layout) last as the SmartRefreshLayout.
        super(bindingComponent, root, 0
                , (EmptyView) bindings[3]
                , (GifCommonLoadView) bindings[4]
                , (RecyclerViewAtViewPager2) bindings[2]
                , (SmartRefreshLayout) bindings[1]
        );
        // Slot 0 holds the view not keyed in sViewsWithIds and becomes rootLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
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
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view values are set here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variableId is answered with true, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
