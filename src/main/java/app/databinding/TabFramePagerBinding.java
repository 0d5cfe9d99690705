/*
 * Maps a CommonToolBar, a FrameLayout, a TabLayout and a ViewPager2 into slots and hands them to
 * FrameTabBinding2, keeping the slot-0 root as rootLayout. There are no variables or observed
 * fields. The only state is mDirtyFlags, which invalidateAll sets to 1 at construction and
 * executeBindings clears. hasPendingBindings is true whenever it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.widget.header.CommonToolBar;

public class TabFramePagerBinding extends FrameTabBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // toolbar, frame_container, tabs and view_pager take slots 1 to 4.
        sViewsWithIds.put(ResourceIds.toolbar, 1);
        sViewsWithIds.put(ResourceIds.frame_container, 2);
        sViewsWithIds.put(ResourceIds.tabs, 3);
        sViewsWithIds.put(ResourceIds.view_pager, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public TabFramePagerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, counting slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TabFramePagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // frame_container (slot 2) is first, then tabs (3), toolbar (1) and view_pager (4). Each
        // cast must match the view's real type, or the constructor throws a ClassCastException.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (TabLayout) bindings[3]
                , (CommonToolBar) bindings[1]
                , (ViewPager2) bindings[4]
        );
        // Slot 0, not keyed above, becomes rootLayout.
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
            // Clears the flag only; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variableId gets true, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
