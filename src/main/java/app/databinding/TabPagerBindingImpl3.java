/*
 * Builds a TabPagerBinding10 from an inflated view tree. mapBindings fills five slots: the
 * toolbar, frame, tab and pager ids at slots 1 to 4, and the root at slot 0. The constructor casts
 * the slots into the superclass's order. A dirty flag guarded by the object's lock tracks whether
 * a rebind is pending, and nothing is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

public class TabPagerBindingImpl3 extends TabPagerBinding10 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        //@formatter:off
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.frame_layout, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        //@formatter:on
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public long mDirtyFlags = -1;

    //@formatter:off
    public TabPagerBindingImpl3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TabPagerBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is frameLayout, tabLayout, toolBar, viewPager, so the slots go 2,
        // 3, 1, 4 rather than in table order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used on the root layout.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        setRootTag(root);
        invalidateAll();
    }
    //@formatter:off

    //region ViewDataBinding @formatter:on
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here; no view changes.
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
    //@formatter:off
    //endregion

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
