/*
 * Binds a tab-pager layout in which a title, an icon, sliding tabs and a ViewPager take slots 1–4
 * and the root QMUIRoundFrameLayout takes slot 0. The constructor forwards slots 2, 3, 1 and 4 to
 * the superclass before storing the root. Dirty tracking is a single flag word that invalidateAll
 * raises and executeBindings clears, with no variable or field observation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public class TabPagerBinding3 extends TabPagerBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.tabPagerTitle, 1);
        sViewsWithIds.put(ResourceIds.tabPagerIcon, 2);
        sViewsWithIds.put(ResourceIds.slidingTabs, 3);
        sViewsWithIds.put(ResourceIds.viewPager, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final QMUIRoundFrameLayout mboundView0;

    public TabPagerBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids, the largest being viewPager at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // The cast must match the layout's root view type; a different root class would throw
        // ClassCastException here.
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[0];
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

    /**
     * Reports success for any id and keeps no reference to the value.
     */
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
