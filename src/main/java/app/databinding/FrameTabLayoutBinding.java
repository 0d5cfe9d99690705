/*
 * Binds a layout whose ConstraintLayout root holds a toolbar, frame layout, tab layout and
 * ViewPager2. mapBindings fills an array by the sViewsWithIds table, and the three-argument
 * constructor hands slots 1 to 4 to FrameTabBinding and keeps slot 0 as rootLayout. With no
 * variables or observed fields, mDirtyFlags is the only state: invalidateAll marks it pending and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.widget.header.CommonToolBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameTabLayoutBinding extends FrameTabBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
     * four ids fill slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.toolbar, 1);
        sViewsWithIds.put(ResourceIds.frameLayout, 2);
        sViewsWithIds.put(ResourceIds.tabLayout, 3);
        sViewsWithIds.put(ResourceIds.viewPager, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public FrameTabLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 is the four mapped ids plus slot 0, so adding an id to sViewsWithIds
        // means raising this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                5, sIncludes, sViewsWithIds
        ));
    }

    public FrameTabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: ResourceIds.tabLayout maps to 3, so bindings[3] becomes the tabLayout argument;
        // the local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (TabLayout) bindings[3]
                , (CommonToolBar) bindings[1]
                , (ViewPager2) bindings[4]
        );
        // initialize components
        this.rootLayout =
                (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Leaves mDirtyFlags at 1, so the scheduled pass sees pending bindings and runs
        // executeBindings.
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
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
